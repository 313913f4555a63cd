package com.lorvelia.steward.ui.index.cases.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;

import java.util.List;

/**
 * The case detail's material drawer: section titles, and entries that go to their material.
 */
public class CaseMainRecyclerAdapter extends RecyclerView.Adapter<CaseMainRecyclerAdapter.ItemHolder> {
    private final List<CaseMainItem> items;
    private RecyclerItemClickListener itemClickListener;

    public CaseMainRecyclerAdapter(List<CaseMainItem> items) {
        this.items = items;
    }

    public void setItemClickListener(RecyclerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.case_item_drawer, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        final CaseMainItem item = items.get(position);
        holder.nameView.setText(item.getName());
        boolean title = item.getType() == 1;
        holder.nameView.setTypeface(title ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        holder.lineView.setVisibility(item.getType() == 3 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(title ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.OnClickRecyclerViewItem(item.getIndex());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final View lineView;

        ItemHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txt_case_drawer_name);
            lineView = itemView.findViewById(R.id.view_case_drawer_line);
        }
    }

    public interface RecyclerItemClickListener {
        void OnClickRecyclerViewItem(int pos);
    }
}

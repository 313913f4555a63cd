/*
 * Single-choice RecyclerView adapter for a list of filters. Each row's bold title is selected when
 * its position equals lastPosition, and label filters also show a formatted title and an optional
 * remarks line. A click moves the selected flag from the previous item to the clicked one, records
 * the new position and passes the item to the listener.
 */
package com.lorvelia.housekeeper.company.decoration.filter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.decoration.entity.TLabelFilter;

import java.util.List;

public class TSingleFilterAdapter<T extends TBaseFilter> extends RecyclerView.Adapter<TSingleFilterAdapter.FilterViewHolder> {

    /**
     * Index of the chosen row. It starts at 0, so the first row shows as selected before any
     * click.
     */
    public int lastPosition = 0;

    public TSingleFilterAdapter(List<T> filterList) {
        this.mFilterList = filterList;
    }

    List<T> mFilterList;

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mFilterList == null ? 0 : mFilterList.size();
    }

    @Override
    @NonNull
    public TSingleFilterAdapter.FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.decoration_company_filter_single_item, parent, false);
        return new TSingleFilterAdapter.FilterViewHolder(contentView);
    }

    private ItemClickListener onItemClickListener;

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        TBaseFilter item = mFilterList.get(position);
        // A click updates lastPosition without notifying the adapter, so the highlight moves only
        // when rows are rebound.
        holder.titleView.setSelected(lastPosition == position);
        holder.titleView.getPaint().setFakeBoldText(true);
        if (item instanceof TLabelFilter) {
            TLabelFilter filter = (TLabelFilter) item;
            holder.titleView.setText(filter.getTitleFromat());
            // The remarks line is hidden when remarks is null or empty.
            holder.descriptionView.setVisibility(TextUtils.isEmpty(filter.remarks) ? View.GONE : View.VISIBLE);
            holder.descriptionView.setText(filter.remarks);
        } else {
            holder.titleView.setText(item.getValue());
            holder.descriptionView.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the old index is out of range for the current list, the click is ignored. The
                // new index is the position captured at bind time.
                if (lastPosition >= 0 && lastPosition < mFilterList.size()) {
                    mFilterList.get(lastPosition).setSelected(false);
                    lastPosition = position;
                    item.setSelected(true);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(item);
                    }
                }
            }
        });
    }


    /**
     * Holds the title button and description view, each looked up once per inflated row.
     */
    static class FilterViewHolder extends RecyclerView.ViewHolder {
        TextView descriptionView;

        public FilterViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.filter_txt_title);
            descriptionView = itemView.findViewById(R.id.filter_txt_description);
        }

        TMUIRoundButton titleView;
    }
}

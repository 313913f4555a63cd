package com.lorvelia.steward.ui.index.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.ui.index.cases.adapter.CaseAdapterCallbacks.CaseAdapterListener;

import java.util.List;

/**
 * A tab of the case detail: a clear head row as tall as the page's header, whose address and
 * quote parts are tapped through it, then a row per item of the tab.
 */
public abstract class CaseTabAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_ITEM = 1;

    protected final Context context;
    protected final List<T> items;
    private CaseAdapterListener headItemListener;

    protected CaseTabAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void setHeadItemListener(CaseAdapterListener headItemListener) {
        this.headItemListener = headItemListener;
    }

    protected abstract int getItemLayout();

    protected abstract void bindItem(View view, int row);

    /** The rows below the head row: one per item. */
    protected int getRowCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEAD : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEAD) {
            View head = inflater.inflate(R.layout.case_item_head, parent, false);
            head.findViewById(R.id.layout_case_head_address).setOnClickListener(new HeadClick(1));
            head.findViewById(R.id.layout_case_head_pay).setOnClickListener(new HeadClick(2));
            return new RecyclerView.ViewHolder(head) {
            };
        }
        return new RecyclerView.ViewHolder(inflater.inflate(getItemLayout(), parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position > 0) {
            bindItem(holder.itemView, position - 1);
        }
    }

    @Override
    public int getItemCount() {
        return getRowCount() + 1;
    }

    private class HeadClick implements View.OnClickListener {
        private final int type;

        HeadClick(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            if (headItemListener != null) {
                headItemListener.onHeadItemClick(type);
            }
        }
    }
}

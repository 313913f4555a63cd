/*
 * Shows a single-choice list of label filters, binding each row's title, optional remark and check
 * mark from the filter's selected flag. A row click clears the selected flag at lastPosition,
 * marks the clicked filter, stores its position, and reports it to the ItemClickListener. The
 * adapter changes only the model flags on click; rows show the new selection the next time they
 * are bound.
 */
package com.lorvelia.housekeeper.company.decoration;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.decoration.entity.TLabelFilter;
import com.lorvelia.housekeeper.company.decoration.filter.ItemClickListener;

import java.util.List;

public class TSingleFilterAdapter extends RecyclerView.Adapter<TSingleFilterAdapter.ItemViewHolder2> {
    List<TLabelFilter> mFilterList;
    /**
     * Position of the filter whose selected flag the next click clears; it starts at 0 and is
     * public, so callers can set it to match a preselected filter.
     */
    public int lastPosition = 0;
    private ItemClickListener onItemClickListener;

    public TSingleFilterAdapter(List<TLabelFilter> filterList) {
        this.mFilterList = filterList;
    }

    @Override
    public int getItemCount() {
        return mFilterList == null ? 0 : mFilterList.size();
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder2 holder, int position) {
        TLabelFilter tLabelFilter = mFilterList.get(position);
        holder.titleView.setSelected(tLabelFilter.isSelected());
        holder.titleView.setText(tLabelFilter.getValue());
        holder.selectView.setVisibility(tLabelFilter.isSelected() ? View.VISIBLE : View.GONE);
        // The remark row is hidden when remarks is null or empty.
        holder.descriptionView.setVisibility(TextUtils.isEmpty(tLabelFilter.remarks) ? View.GONE : View.VISIBLE);
        holder.descriptionView.setText(tLabelFilter.remarks);
        // The listener captures this bind's position and filter, so a click acts on the row as it
        // was when it was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消上次的选中状态
                if (lastPosition >= 0 && lastPosition < mFilterList.size()) {
                    // Clearing first and then setting keeps at most one filter selected when
                    // clicks are the only thing changing the flags; clicking the selected row
                    // clears and sets the same flag, leaving it selected.
                    mFilterList.get(lastPosition).setSelected(false);
                    //设置本次点击的位置为选中状态
                    lastPosition = position;
                    tLabelFilter.setSelected(true);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(tLabelFilter);
                    }
                }
            }
        });

    }

    @NonNull
    @Override
    public ItemViewHolder2 onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.decoration_company_filter_single_item, viewGroup, false);
        return new ItemViewHolder2(view);
    }

    /**
     * Holds the title, description and check-mark views found once at creation, so binding does no
     * lookups.
     */
    static class ItemViewHolder2 extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView descriptionView;
        View selectView;

        public ItemViewHolder2(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.filter_txt_title);
            descriptionView = itemView.findViewById(R.id.filter_txt_description);
            selectView = itemView.findViewById(R.id.filter_iv_select);
        }
    }

}

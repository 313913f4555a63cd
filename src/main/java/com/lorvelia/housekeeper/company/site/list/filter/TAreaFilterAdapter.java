/*
 * Renders areas as rows and highlights the one whose townid equals mSelectedId, giving it a white
 * background while other rows get light grey. Clicks are forwarded to OnAreaClickListener. A click
 * does not change the selection here: the owner calls updateSelectedId and then refreshes the
 * adapter so the highlight moves.
 */
package com.lorvelia.housekeeper.company.site.list.filter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.company.entity.site.TSiteListFilterItem;

import java.util.List;

public class TAreaFilterAdapter extends RecyclerView.Adapter<TAreaFilterAdapter.AreaViewHolder> {
    /**
     * It starts at 0, so an area whose townid is 0 is highlighted before any selection is made.
     */
    public int mSelectedId = 0;
    /**
     * The list is held by reference, so the owner's later edits show after a notify call.
     */
    private final List<TSiteListFilterItem.Area> mDataSource;
    private OnAreaClickListener onItemClickListener;

    public TAreaFilterAdapter(List<TSiteListFilterItem.Area> dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    public void setOnItemClickListener(OnAreaClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only stores the id. Rows already bound keep their old highlight until they are rebound.
     */
    public void updateSelectedId(int selectedId) {
        mSelectedId = selectedId;
    }

    @Override
    public void onBindViewHolder(AreaViewHolder holder, int position) {
        TSiteListFilterItem.Area area = mDataSource.get(position);
        holder.textView.setText(area.townname);
        holder.textView.setSelected(mSelectedId == area.townid);
        // The background reads the selected state set on the line above, so these two steps must
        // stay in this order.
        holder.itemView.setBackgroundColor(holder.textView.isSelected() ? Color.WHITE : Color.parseColor("#F6F6F6"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The area was captured at bind time, so the click reports the item this row
                    // showed when it was bound.
                    onItemClickListener.onAreaSelected(area);
                }
            }
        });
    }

    @Override
    public AreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.company_site_area_filter_item, parent, false);
        return new AreaViewHolder(view);
    }

    static class AreaViewHolder extends RecyclerView.ViewHolder {
        TCustomPingFangRegularTextView textView;

        public AreaViewHolder(View itemView) {
            super(itemView);
            // The cast assumes the inflated layout's root view is the custom text view. Any other
            // root throws ClassCastException.
            textView = (TCustomPingFangRegularTextView) itemView;
        }
    }

    public interface OnAreaClickListener {
        void onAreaSelected(TSiteListFilterItem.Area area);
    }
}

/*
 * Renders one area's addresses as selectable rows, marking the row whose id equals mSelectedId.
 * Unlike the area adapter, a click sets the selection itself and rebinds every row. It then
 * reports both the area from updateCurrArea and the clicked address, so the owner should call
 * updateCurrArea before the list is shown.
 */
package com.lorvelia.housekeeper.company.site.list.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.company.entity.site.TSiteListFilterItem;

import java.util.List;

public class TCommunityFilterAdapter extends RecyclerView.Adapter<TCommunityFilterAdapter.CommunityViewHolder> {
    /**
     * Defaults to 0, so an address with id 0 shows as selected at first.
     */
    public int mSelectedId;
    List<TSiteListFilterItem.Address> mAddresses;
    private OnCommunityClickListener onItemClickListener;
    /**
     * Reported with each click. It stays null until updateCurrArea is called, and a click before
     * that passes a null area.
     */
    private TSiteListFilterItem.Area mCurrArea;

    public TCommunityFilterAdapter(List<TSiteListFilterItem.Address> addresses) {
        mAddresses = addresses;
    }

    @Override
    public int getItemCount() {
        return mAddresses.size();
    }

    public void setOnItemClickListener(OnCommunityClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void updateCurrArea(TSiteListFilterItem.Area area) {
        mCurrArea = area;
    }

    /**
     * Only stores the id, so a refresh is needed to change the rows already bound.
     */
    public void updateSeletedId(int selectedId) {
        mSelectedId = selectedId;
    }

    @Override
    public void onBindViewHolder(CommunityViewHolder holder, int position) {
        TSiteListFilterItem.Address address = mAddresses.get(position);
        holder.textView.setText(address.name);
        holder.textView.setSelected(address.id == mSelectedId);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click does nothing, not even move the selection.
                if (onItemClickListener != null) {
                    mSelectedId = address.id;
                    onItemClickListener.onAddressSelected(mCurrArea, address);
                    // Rebinding the whole list clears the mark on the row that was selected
                    // before.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public CommunityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.company_site_community_filter_item, parent, false);
        return new CommunityViewHolder(view);
    }

    static class CommunityViewHolder extends RecyclerView.ViewHolder {
        TCustomPingFangRegularTextView textView;

        public CommunityViewHolder(View itemView) {
            super(itemView);
            textView = (TCustomPingFangRegularTextView) itemView;
        }
    }

    public interface OnCommunityClickListener {
        void onAddressSelected(TSiteListFilterItem.Area area, TSiteListFilterItem.Address address);
    }
}

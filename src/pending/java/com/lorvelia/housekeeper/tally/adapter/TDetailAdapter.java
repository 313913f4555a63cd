/*
 * Shows one row per second-level entry from a list that the caller owns and shares, filling in
 * name, brand, spec and total price from tally_item_tally_detail, and hands the tapped entry to
 * the listener given at construction. The list is read at bind time, not copied, so its owner must
 * change it in place and then call a notify method.
 */
package com.lorvelia.housekeeper.tally.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.index.TallyData2;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.tally.fragment.TDetailFragment;

import external.annotation.nullness.NonNullMarker;

import java.util.List;

/**
 * @desc 二级分类明细适配器
 */
public class TDetailAdapter extends RecyclerView.Adapter<TDetailAdapter.ViewHolder> {

    private TDetailFragment.OnDetailItemClickListener listener;
    private List<TallyData2.CategoryListBean.DataBean> detailList;

    public TDetailAdapter(List<TallyData2.CategoryListBean.DataBean> detailList, TDetailFragment.OnDetailItemClickListener listener) {
        this.detailList = detailList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind is ever requested for it.
        return detailList == null ? 0 : detailList.size();
    }

    @Override
    public void onBindViewHolder(@NonNullMarker ViewHolder holder, int position) {
        final TallyData2.CategoryListBean.DataBean detail = detailList.get(position);

        holder.name.setText(detail.getName());
        holder.brand.setText(detail.getBrand());
        holder.size.setText(detail.getSpec());
        // Concatenation puts the currency sign before the raw string, so a null total shows as
        // ￥null.
        holder.price.setText("￥" + detail.getTotal_price());
        // The lambda captures this row's entry, so a recycled holder reports whichever entry it
        // was last bound to.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(detail));

    }

    @NonNullMarker
    @Override
    public ViewHolder onCreateViewHolder(@NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tally_item_tally_detail, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name, size, price;
        TextView brand;

        public ViewHolder(View item) {
            super(item);
            name = item.findViewById(R.id.name);
            brand = item.findViewById(R.id.brand);
            size = item.findViewById(R.id.size);
            price = item.findViewById(R.id.price);
        }
    }


}

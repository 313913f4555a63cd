/*
 * RecyclerView adapter for the entries of one category: each row shows an entry's name, brand,
 * spec and total price after a yuan sign. Tapping a row hands that row's entry to the listener
 * given to the constructor.
 */
package com.lorvelia.tally.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.tally.R;
import com.lorvelia.tally.TallyData2;
import com.lorvelia.tally.fragment.TDetailFragment;

import java.util.List;

public class TDetailAdapter extends RecyclerView.Adapter<TDetailAdapter.ViewHolder> {
    private final List<TallyData2.CategoryListBean.DataBean> detailList;
    /**
     * Called directly on every row tap, so it must not be null.
     */
    private final TDetailFragment.DetailClickListener listener;

    public TDetailAdapter(List<TallyData2.CategoryListBean.DataBean> detailList, TDetailFragment.DetailClickListener listener) {
        this.detailList = detailList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the item gets layout parameters
        // suited to the parent while RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tally_item_tally_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TallyData2.CategoryListBean.DataBean bean = detailList.get(position);

        holder.name.setText(bean.getName());
        holder.brand.setText(bean.getBrand());
        holder.size.setText(bean.getSpec());
        holder.price.setText("￥" + bean.getTotal_price());
        // The click listener is replaced on every bind, so a recycled holder reports the entry now
        // in its row rather than the one it showed before.
        holder.itemView.setOnClickListener(v -> listener.onDetailClick(bean));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with a null list.
        return detailList == null ? 0 : detailList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name, size, price;
        TextView brand;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            brand = view.findViewById(R.id.brand);
            size = view.findViewById(R.id.size);
            price = view.findViewById(R.id.price);
        }
    }
}

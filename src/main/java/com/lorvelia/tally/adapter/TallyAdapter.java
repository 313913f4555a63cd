/*
 * RecyclerView adapter for the category summary: each row shows a color bar, the category name,
 * how many entries it has and the formatted category total. Tapping a row hands its category to
 * the listener. The color and price strings come straight from the data and are parsed on every
 * bind.
 */
package com.lorvelia.tally.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.tally.R;
import com.lorvelia.tally.TallyData2;
import com.lorvelia.tally.fragment.TSummaryFragment;

import java.util.List;

import app.tally.PieSliceBuilder;

public class TallyAdapter extends RecyclerView.Adapter<TallyAdapter.ViewHolder> {
    private final List<TallyData2.CategoryListBean> dataList;
    private final TSummaryFragment.CategoryClickListener listener;

    // 构造方法接收数据和点击监听器
    public TallyAdapter(List<TallyData2.CategoryListBean> dataList,
                        TSummaryFragment.CategoryClickListener listener) {
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tally_item_tally, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TallyData2.CategoryListBean bean = dataList.get(position);

        // Color.parseColor throws IllegalArgumentException when the string is not a color it
        // accepts, so every category needs a valid color.
        holder.prefix.setBackgroundColor(Color.parseColor(bean.getColor()));
        // With null data the count text is cleared, so a recycled holder does not keep the
        // previous row's count.
        if (bean.getData() != null) {
            // For a category with 3 entries this reads 共计3笔.
            holder.txtAmount.setText("共计" + bean.getData().size() + "笔");
        } else {
            holder.txtAmount.setText("");
        }
        // Double.parseDouble throws on a null or non-numeric string, so category_price must hold a
        // number.
        holder.txtPrice.setText(PieSliceBuilder.formatPrice(1, Double.parseDouble(bean.getCategory_price())));
        holder.txtTitle.setText(bean.getCategory_1_name());

        // 点击事件
        holder.itemView.setOnClickListener(v -> listener.onCategoryClick(bean));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return dataList != null ? dataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View prefix;
        TextView txtAmount;
        public TextView txtTitle;
        TextView txtPrice;

        public ViewHolder(View view) {
            super(view);
            prefix = view.findViewById(R.id.prefix);
            txtAmount = view.findViewById(R.id.txt_amount);
            txtTitle = view.findViewById(R.id.txt_title);
            txtPrice = view.findViewById(R.id.txt_price);
        }
    }
}

/*
 * Renders one row per first-level category: a color bar, the entry count, the formatted category
 * total and the category name. Tapping a row passes the whole category to the listener. Like the
 * detail list, the data list is held by reference, and the fragment refreshes it in place.
 */
package com.lorvelia.housekeeper.tally.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.index.TallyData2;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.tally.util.PriceFormatter;
import com.lorvelia.housekeeper.tally.fragment.TSummaryFragment;

import external.annotation.nullness.NonNullMarker;

import java.util.List;

/**
 * @说明 : 一级分类
 */

public class TallyAdapter extends RecyclerView.Adapter<TallyAdapter.ViewHolder> {

    private List<TallyData2.CategoryListBean> dataList;
    private TSummaryFragment.OnCategoryClickListener listener;

    public TallyAdapter(List<TallyData2.CategoryListBean> dataList, TSummaryFragment.OnCategoryClickListener listener) {
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNullMarker ViewHolder holder, int position) {
        TallyData2.CategoryListBean category = dataList.get(position);
        // Color.parseColor throws IllegalArgumentException for a malformed color string, so every
        // category must carry a parseable color such as a #RRGGBB value.
        holder.prefix.setBackgroundColor(Color.parseColor(category.getColor()));

        // With no entry list the count text is cleared, so a recycled holder does not keep the
        // previous row's count.
        if (category.getData() != null) {
            // A category with 3 entries shows the count 3 between the fixed prefix and suffix
            // text.
            holder.txtAmount.setText("共计" + category.getData().size() + "笔");
        } else {
            holder.txtAmount.setText("");
        }
        // The total arrives as a string and is parsed first, so a non-numeric value throws
        // NumberFormatException before any formatting happens.
        holder.txtPrice.setText(PriceFormatter.format(1, Double.parseDouble(category.getCategory_price())));
        holder.txtTitle.setText(category.getCategory_1_name());

        // Only the category is passed on; the fragment's listener is what turns it into its
        // first-level id.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(category));
    }

    @Override
    @NonNullMarker
    public TallyAdapter.ViewHolder onCreateViewHolder(@NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tally_item_tally, parent, false);
        return new TallyAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View prefix;
        TextView txtAmount, txtPrice;
        public TextView txtTitle;

        public ViewHolder(View item) {
            super(item);
            prefix = item.findViewById(R.id.prefix);
            txtAmount = item.findViewById(R.id.txt_amount);
            txtTitle = item.findViewById(R.id.txt_title);
            txtPrice = item.findViewById(R.id.txt_price);
        }
    }
}

/*
 * Binds one searched designer into a recycled row of the paging adapter: name, location,
 * appointment count, order and comment counts, price label and avatar. setSortPosition decides
 * whether order and comment counts appear. convert reads it at bind time, so the setting affects
 * rows bound after it changes.
 */
package com.lorvelia.housekeeper.company.designbook.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.shejiben.entity.designerbean.TDesigner;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.TBaseQuickPagingAdapter;
import com.lorvelia.housekeeper.base.paging.PagingConfig;

import imageload.ImageLoader;

public class TBookDesignSearchAdapter extends TBaseQuickPagingAdapter<TDesigner, BaseViewHolder> {

    public TBookDesignSearchAdapter(@NonNull RecyclerView recyclerView, @NonNull PagingConfig config) {
        super(recyclerView, config, R.layout.company_design_book_designer_item);
    }

    /**
     * Starts at -1. Only the value 0 hides the order and comment counts, and every other value
     * shows them.
     */
    private int sortPosition = -1;

    public void setSortPosition(int sortPosition) {
        this.sortPosition = sortPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, TDesigner item) {
        holder.setText(R.id.textView_name, item.nick);
        // Falls back to the unknown-city text when either part is empty or contains a slash.
        // Otherwise province and city are joined by a tab, so shen A and city B give "A\tB".
        if (TextUtils.isEmpty(item.shen) || TextUtils.isEmpty(item.city)
                || item.shen.contains("/") || item.city.contains("/")) {
            holder.setText(R.id.textView_city, "城市未知");
        } else {
            holder.setText(R.id.textView_city, item.shen + "\t" + item.city);
        }

        holder.setText(R.id.tv_appointment_num, String.valueOf(item.yuyueNum));

        // Both branches set text and visibility because the holder is reused and must not keep
        // another row's state.
        if (sortPosition == 0) {
            holder.setText(R.id.tv_order_num, "");
            holder.setVisible(R.id.tv_order, false);
            holder.setText(R.id.tv_comment_num, "");
            holder.setVisible(R.id.tv_comment, false);
        } else {
            holder.setText(R.id.tv_order_num, String.valueOf(item.qiandanNum));
            holder.setVisible(R.id.tv_order, true);
            holder.setText(R.id.tv_comment_num, String.valueOf(item.appraiseNum));
            holder.setVisible(R.id.tv_comment, true);
        }

        // Only an exact negotiable label takes the negotiable branch; any other value,
        // including null or empty, is shown as the price.
        if ("面议".equals(item.priceRange) || "收费面议".equals(item.priceRange)) {
            // Each branch sets both price layouts, so a recycled row that was shown as negotiable
            // gets its price layout back, and the reverse also holds.
            LinearLayout layoutRange0 = holder.getView(R.id.linearLayout_priceRange0);
            if (layoutRange0.getVisibility() == View.VISIBLE) {
                layoutRange0.setVisibility(View.GONE);
            }
            holder.setVisible(R.id.linearLayout_priceRange1, true);
        } else {
            LinearLayout linearLayout = holder.getView(R.id.linearLayout_priceRange1);
            if (linearLayout.getVisibility() == View.VISIBLE) {
                linearLayout.setVisibility(View.GONE);
            }
            LinearLayout layout = holder.getView(R.id.linearLayout_priceRange0);
            if (layout.getVisibility() == View.GONE) {
                layout.setVisibility(View.VISIBLE);
            }
            holder.setText(R.id.textView_priceRange, item.priceRange);
        }

        ImageView headerView = holder.getView(R.id.imageView_head);
        // The avatar comes from facePic and is loaded with the loader's default options into this
        // row's ImageView.
        ImageLoader.with(headerView)
                .load(item.facePic)
                .applyDefaultOptions()
                .into(headerView);
    }
}

/*
 * Binds designer records into paged list rows showing avatar, name, location, counts and price
 * range. sortPosition, set from outside, decides whether order and comment counts appear; it is
 * read during each bind, so it affects rows as they are next bound. Page loading itself is driven
 * by the TBaseQuickPagingAdapter base with the caller's PagingConfig.
 */
package com.lorvelia.housekeeper.company.designbook;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.TBaseQuickPagingAdapter;
import com.lorvelia.housekeeper.company.entity.TDesignBookDesigner;

import imageload.ImageLoader;

public class TBookDesignerListAdapter extends TBaseQuickPagingAdapter<TDesignBookDesigner, BaseViewHolder> {

    /**
     * Defaults to 0, which hides the order and comment counts.
     */
    private int sortPosition;

    public TBookDesignerListAdapter(@NonNull RecyclerView mRecyclerView, @NonNull PagingConfig config) {
        super(mRecyclerView, config, R.layout.company_design_book_designer_item);
    }

    public void setSortPosition(int sortPosition) {
        this.sortPosition = sortPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, TDesignBookDesigner item) {
        ImageView imageView = helper.getView(R.id.imageView_head);
        ImageLoader.with(imageView)
                .load(item.avatarUrl)
                .circleCrop()
                .into(imageView);
        helper.setText(R.id.textView_name, item.nickname);

        // Either part empty or containing a slash gives the fixed unknown-city label; e.g.
        // province "X" with city "a/b" shows the label, while "X" and "Y" shows "X", a tab, then
        // "Y".
        if (TextUtils.isEmpty(item.province) || TextUtils.isEmpty(item.city) || item.province.contains("/") || item.city.contains("/")) {
            helper.setText(R.id.textView_city, "城市未知");
        } else {
            helper.setText(R.id.textView_city, item.province + "\t" + item.city);
        }

        helper.setText(R.id.tv_appointment_num, String.valueOf(item.reserveNum));
        // At sort position 0 only the appointment count shows, and the order and comment numbers
        // are cleared with their labels hidden; any other position shows all three counts.
        if (sortPosition == 0) {
            helper.setText(R.id.tv_order_num, "");
            helper.setVisible(R.id.tv_order, false);
            helper.setText(R.id.tv_comment_num, "");
            helper.setVisible(R.id.tv_comment, false);
        } else {
            helper.setText(R.id.tv_appointment_num, String.valueOf(item.reserveNum));
            helper.setText(R.id.tv_order_num, String.valueOf(item.signingNum));
            helper.setVisible(R.id.tv_order, true);
            helper.setText(R.id.tv_comment_num, String.valueOf(item.appraiseNum));
            helper.setVisible(R.id.tv_comment, true);
        }

        String priceRange = item.priceRange;
        // A price range containing 面议 (negotiable) shows the second layout and hides the numeric
        // one; otherwise the second is hidden and the numeric one shows the text. Each branch sets
        // both layouts, so a recycled row never shows both.
        if (priceRange != null && priceRange.contains("面议")) {
            LinearLayout priceRangeView = helper.getView(R.id.linearLayout_priceRange0);
            if (priceRangeView.getVisibility() == View.VISIBLE) {
                priceRangeView.setVisibility(View.GONE);
            }
            helper.setVisible(R.id.linearLayout_priceRange1, true);
        } else {
            LinearLayout priceRangeView = helper.getView(R.id.linearLayout_priceRange1);
            if (priceRangeView.getVisibility() == View.VISIBLE) {
                priceRangeView.setVisibility(View.GONE);
            }
            priceRangeView = helper.getView(R.id.linearLayout_priceRange0);
            if (priceRangeView.getVisibility() == View.GONE) {
                priceRangeView.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.textView_priceRange, String.valueOf(item.priceRange));
        }
    }
}

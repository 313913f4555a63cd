/*
 * Fills one topic row of a strategy detail list with a cover image, a title and hot info. The
 * constructor looks up the three views once, and each bindData call refills them from the bean.
 * Any exception while binding is swallowed, which leaves the views showing whatever they held
 * before.
 */
package com.lorvelia.housekeeper.strategy.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.strategy.bean.TStrategyDetailInfoResponse;

import imageload.ImageLoader;

public class TStrategyDetailOldTopicHolder extends TStrategyDetailBaseHolder<TStrategyDetailInfoResponse.DetailBean> {

    ImageView ivCover;
    TCustomTypefaceTextView tvTitle;
    TCustomTypefaceTextView tvHotInfo;
    public TStrategyDetailOldTopicHolder(@NonNull View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.layout_item_strategy_detail_cate_for_old_topic_title);
        ivCover = itemView.findViewById(R.id.layout_item_strategy_detail_cate_for_old_topic_cover_iv);
        tvHotInfo = itemView.findViewById(R.id.layout_item_strategy_detail_cate_for_old_topic_hot_info_tv);
    }

    @Override
    public void bindData(TStrategyDetailInfoResponse.DetailBean data) {
        // A missing cover info shows the placeholder image; the title and hot info are still set.
        try {
            // A null bean throws here, before any view changes. The catch block then skips the
            // title and hot info too, so a recycled row keeps its previous item's text.
            ImageLoader.with(this.itemView.getContext())
                    .load(data.getCoverInfo() == null ? null : data.getCoverInfo().getImgUrl())
                    .placeholder(R.drawable.logo_default_img_load)
                    .into(ivCover);

            tvTitle.setText(data.getTitle());
            tvHotInfo.setText(data.getHot());
        } catch (Exception e) {

        }
    }

}

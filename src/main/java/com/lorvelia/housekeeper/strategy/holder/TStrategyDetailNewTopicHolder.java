/*
 * Binds a new-topic row, which shows only a rounded cover, the hot info and the title from a
 * DetailBean, using its own view ids rather than the shared case layout.
 */
package com.lorvelia.housekeeper.strategy.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.strategy.bean.TStrategyDetailInfoResponse;

import imageload.ImageLoader;

public class TStrategyDetailNewTopicHolder extends TStrategyDetailBaseHolder<TStrategyDetailInfoResponse.DetailBean> {

    TCustomTypefaceTextView tvTitle;
    ImageView ivCover;
    TCustomTypefaceTextView tvHotInfo;

    public TStrategyDetailNewTopicHolder(@NonNull View itemView) {
        super(itemView);

        tvTitle      =  itemView.findViewById(R.id.layout_item_strategy_detail_cate_for_new_topic_title);
        ivCover      =  itemView.findViewById(R.id.layout_item_strategy_detail_cate_for_new_topic_cover_iv);
        tvHotInfo = itemView.findViewById(R.id.layout_item_strategy_detail_cate_for_new_topic_hot_info_tv);

    }

    @Override
    public void bindData(TStrategyDetailInfoResponse.DetailBean detailBean) {
        // A null item is skipped, leaving the previous binding in place.
        if (detailBean == null){
            return;
        }
        try {

            // The cover is loaded first; if the bean has no cover info the exception ends binding
            // in the catch, and the two text fields keep their old values.
            ImageLoader.with(itemView.getContext()).load(detailBean.getCoverInfo().getImgUrl()).roundedCorners(2).placeholder(R.drawable.logo_default_img_load).into(ivCover);
            tvHotInfo.setText(detailBean.getHot());
            tvTitle.setText(detailBean.getTitle());
        }catch (Exception e){

        }
    }
}

/*
 * Binds an old strategy row of the detail list: title, author name and hot info as text, a cover
 * with rounded corners, a circular author avatar, and a circular identity badge when the author's
 * identify status is 1 and a badge URL is present. The views are found once in the constructor,
 * and bindData sets both badge states itself rather than hiding the badge up front.
 */
package com.lorvelia.housekeeper.strategy.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.strategy.bean.TStrategyDetailInfoResponse;

import image.callback.LoadCallback;
import imageload.ImageLoader;

public class TStrategyDetailOldStrategyHolder extends TStrategyDetailBaseHolder<TStrategyDetailInfoResponse.DetailBean> {
    /**
     * Looked up with the same ids as the company, designer and diary holders, so they share one
     * detail item layout.
     */
    TCustomTypefaceTextView tvTitle;
    TCustomTypefaceTextView tvAuthorName;
    ImageView ivCover;
    ImageView ivAuthorIcon;
    ImageView ivAuthorIdentityIcon;
    TCustomTypefaceTextView tvHotInfo;

    public TStrategyDetailOldStrategyHolder(@NonNull View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.layout_item_strategy_detail_cate_title);
        tvAuthorName = itemView.findViewById(R.id.layout_item_strategy_detail_cate_author_name_tv);
        ivCover = itemView.findViewById(R.id.layout_item_strategy_detail_cate_cover_iv);
        ivAuthorIcon = itemView.findViewById(R.id.layout_item_strategy_detail_cate_author_icon_iv);
        ivAuthorIdentityIcon = itemView.findViewById(R.id.layout_item_strategy_detail_cate_author_identity_iv);
        tvHotInfo = itemView.findViewById(R.id.layout_item_strategy_detail_cate_collect_num_tv);
    }

    @Override
    public void bindData(TStrategyDetailInfoResponse.DetailBean detailBean) {
        // No null check on the item: a null bean throws at the title and the catch leaves the row
        // untouched.
        try {
            tvTitle.setText(detailBean.getTitle());
            // A null author only blanks the name; the cover still loads, but the avatar call then
            // throws and the badge branch is never reached.
            tvAuthorName.setText(detailBean.getAuthor() != null ? detailBean.getAuthor().getName() : "");
            tvHotInfo.setText(detailBean.getHot());
            // Cover uses corner radius 2 with a placeholder drawable while loading.
            ImageLoader.with(itemView.getContext()).load(detailBean.getCoverInfo().getImgUrl()).roundedCorners(2).placeholder(R.drawable.logo_default_img_load).into(ivCover);
            ImageLoader.with(itemView.getContext()).load(detailBean.getAuthor().getImgUrl()).circleCrop().into(ivAuthorIcon);

            String identityImg = detailBean.getAuthor().getIdentify().getImgUrl();
            // The badge is shown for verified authors and hidden otherwise, so a recycled holder
            // does not keep a stale badge.
            if (detailBean.getAuthor().getIdentify().getStatus() == 1 && !TextUtils.isEmpty(identityImg)) {
                ivAuthorIdentityIcon.setVisibility(View.VISIBLE);

                // The circular badge is loaded after the view is made visible; onError reverts it
                // to GONE if the image cannot be loaded.
                ImageLoader.with(itemView.getContext()).load(identityImg).circleCrop()
                        .listener(new LoadCallback() {
                            @Override
                            public void onReady() {

                            }

                            @Override
                            public void onError(String errorMessage) {
                                ivAuthorIdentityIcon.setVisibility(View.GONE);
                            }
                        }).into(ivAuthorIdentityIcon);
            } else {
                ivAuthorIdentityIcon.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

}

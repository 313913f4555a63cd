/*
 * Binds each banner data item to an image view: it loads the item's image with a placeholder,
 * registers a click on the image, and sizes it to screen width with an aspect ratio taken from the
 * public ratio field.
 */
package com.lorvelia.housekeeper.material.content.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.community.entity.TopicFeed;

import java.util.List;

import imageload.ImageLoader;

import app.toolkit.ScreenUtils;

public class TSelectedContentBannerAdapter extends BaseQuickAdapter<TopicFeed.SetBean.DataBean, BaseViewHolder> {

    /**
     * Read on every bind as the image aspect ratio; it stays 0 until a caller assigns it.
     */
    public double ratio;

    public TSelectedContentBannerAdapter(@Nullable List<TopicFeed.SetBean.DataBean> data) {
        super(R.layout.adapter_img_selected_content, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TopicFeed.SetBean.DataBean item) {

        ImageLoader.with(mContext).load(item.imgUrl).placeholder(R.drawable.logo_default_img_load).into(helper.getView(R.id.iv_img));

        helper.addOnClickListener(R.id.iv_img);

        ImageView imageView = helper.getView(R.id.iv_img);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();

        try {

            // The first item uses ratio as is; later items fall back to 3:4 when ratio is below
            // 0.75, so 0.5 gives "3:4" while 1.2 gives "1.2".
            if (helper.getLayoutPosition() == 0) {
                layoutParams.width = ScreenUtils.getScreenWidth();
                layoutParams.dimensionRatio = String.valueOf(ratio);

            } else {
                layoutParams.width = ScreenUtils.getScreenWidth();
                if (ratio < 0.75) {
                    layoutParams.dimensionRatio = "3:4";
                } else {
                    layoutParams.dimensionRatio = String.valueOf(ratio);
                }
            }

        } catch (Exception e) {

            // If anything inside the block throws, the image falls back to a 3:4 ratio.
            layoutParams.dimensionRatio = "3:4";
        }

        // Setting the params again makes the view lay itself out with the new width and ratio.
        imageView.setLayoutParams(layoutParams);
    }
}

/*
 * Item provider for view type 1 in TAIQuickAnswerAdapter, showing a picture option with its
 * caption that changes look when selected.
 */
package com.lorvelia.im.ui.chat.ai.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.im.R;
import com.lorvelia.im.ui.chat.ai.data.QuickAnswerStyleItem;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import imageload.ImageLoader;

public class QuickAnswerStyleProvider extends BaseItemProvider<QuickAnswerStyleItem, BaseViewHolder> {

    @Override
    public int viewType() {
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.item_quick_answer_style;
    }

    @Override
    public void convert(BaseViewHolder helper, QuickAnswerStyleItem data, int position) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        // The picture is center-cropped with rounded corners of radius 12.
        ImageLoader.withContext(mContext).radius(12).scaleType(TSDKScaleType.CenterCrop).load(data.getPicUrl()).into(ivPic);

        // Selection switches both the title colour (dark when selected, grey otherwise) and the
        // container background. Rebinding after toggling getSelected is what updates the look.
        helper.setText(R.id.tv_title, data.getContent())
                .setTextColor(R.id.tv_title, Color.parseColor(data.getSelected() ? "#333533" : "#979997"))
                .setBackgroundRes(R.id.ll_bg, data.getSelected() ? R.drawable.bg_quick_answer_selected : R.drawable.bg_quick_answer_normal);


    }
}

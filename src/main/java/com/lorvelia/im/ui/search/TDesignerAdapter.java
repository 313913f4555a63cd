/*
 * Binds each designer into a list row: avatar, name, years of experience with a suffix, position
 * name, and a check icon chosen from the item's check flag. Clicks on item_designer are reported
 * as child clicks, so selection is handled by the fragment's child-click listener.
 */
package com.lorvelia.im.ui.search;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.TDesignerInfo;

import java.util.List;

import imageload.ImageLoader;

public class TDesignerAdapter extends BaseQuickAdapter<TDesignerInfo, TDesignerAdapter.ViewHolder> {

    public TDesignerAdapter(int layoutResId, @Nullable List<TDesignerInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, TDesignerInfo item) {

        // item_designer taps reach TDesignerFragment's OnItemChildClickListener.
        helper.addOnClickListener(R.id.item_designer);
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        ImageView ivCheck = helper.getView(R.id.iv_check);

        // The check flag on the item is the source of truth. TDesignerFragment loads the same
        // im_icon_check_off when it clears a visible row, so both paths look alike.
        if (item.getCheck()) {
            ImageLoader.with(helper.itemView.getContext())
                    .load(R.drawable.im_icon_check_on)
                    .into(ivCheck);
        } else {
            ImageLoader.with(helper.itemView.getContext())
                    .load(R.drawable.im_icon_check_off)
                    .into(ivCheck);
        }
        // The avatar is requested as a bitmap.
        ImageLoader.with(helper.itemView.getContext())
                .asBitmap()
                .load(item.getHeadImgUrl())
                .into(ivAvatar);
        helper.setText(R.id.tv_name, item.getName());
        // A value of 5, for example, shows as 5 followed by the suffix.
        helper.setText(R.id.tv_working_years, item.getWorkExper() + "年经验");
        helper.setText(R.id.tv_designer_label, item.getPositionName());
    }

    public class ViewHolder extends BaseViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

}

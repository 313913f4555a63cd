/*
 * Binds entrance icons with a title and an image, sized so five fit across the screen at a fixed
 * 71dp height.
 */
package com.lorvelia.housekeeper.community.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.entity.AppEntrance;

import common.DensityUtil;
import app.toolkit.ScreenUtils;
import imageload.ImageLoader;

public class KingKongAdapter extends BaseQuickAdapter<AppEntrance.EntrancesBean, BaseViewHolder> {

    private final int mItemWidth;
    private final int mItemHeight;

    public KingKongAdapter() {
        super(R.layout.community_item_kingkong, null);
        // Integer division drops the remainder. Example: 1080px at density 3 gives (1080 - 96) / 5
        // = 196px, leaving 4px unused.
        mItemWidth = (ScreenUtils.getScreenWidth() - DensityUtil.dp2px(32)) / 5;
        mItemHeight = DensityUtil.dp2px(71);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AppEntrance.EntrancesBean entrancesBean) {

        // Params are rebuilt on each bind so every recycled cell gets the fixed size.
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(mItemWidth,mItemHeight));

        holder.setText(R.id.tv_icon_title, entrancesBean.getTitle());
        // Loaded with the adapter's context and no placeholder, so the icon stays empty until the
        // image arrives.
        ImageLoader.with(mContext).load(entrancesBean.getImgUrl()).into(holder.getView(R.id.iv_icon));

    }
}

/*
 * Binds a row of followed authors, each showing a name, an avatar and a live-status badge. The
 * item width is computed once in the constructor and shared by every row. The badge background is
 * recoloured on every bind.
 */
package com.lorvelia.housekeeper.community.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.round.RoundGradientDrawable;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.community.entity.PersonFollow;
import com.lorvelia.housekeeper.community.view.LiveHeadView;

import common.DensityUtil;
import app.toolkit.ScreenUtils;
import imageload.ImageLoader;

public class FollowPersonAdapter extends BaseQuickAdapter<PersonFollow, BaseViewHolder> {

    /**
     * A single instance is assigned to every item view this adapter binds.
     */
    private final ViewGroup.LayoutParams mLayoutParams;

    public FollowPersonAdapter() {
        super(R.layout.community_item_follow_person, null);
        // Screen width minus 80dp, divided by 4.5, so four and a half items fit across. Example: a
        // 1080px screen at density 3 gives (1080 - 240) / 4.5 = 186.67, which truncates to 186px.
        int mItemWidth = (int) ((ScreenUtils.getScreenWidth() - DensityUtil.dp2px(80)) / 4.5F);
        mLayoutParams = new ViewGroup.LayoutParams(mItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PersonFollow personFollow) {
        // Set on every bind because recycled views may carry other params.
        holder.itemView.setLayoutParams(mLayoutParams);
        TMUIRoundButton roundButton = holder.getView(R.id.tv_live_status);
        // The cast requires the badge layout to use a RoundGradientDrawable as its background. Any
        // other drawable throws ClassCastException.
        RoundGradientDrawable drawable = (RoundGradientDrawable) roundButton.getBackground();
        drawable.setOrientation(GradientDrawable.Orientation.BL_TR);
        // A three-stop gradient running from bottom-left to top-right, set on the drawable
        // instance of this holder's badge.
        drawable.setColors(new int[]{Color.parseColor("#FA3C77"), Color.parseColor("#FF426D"), Color.parseColor("#FF5A48")});
        holder.setText(R.id.tv_name,personFollow.authorName);

        // The avatar goes into the image view nested inside the head view, not into the head view
        // itself.
        ImageLoader.with(mContext).load(personFollow.authorAvatar).into(holder.<LiveHeadView>getView(R.id.view_head).getIvImage());

    }

}

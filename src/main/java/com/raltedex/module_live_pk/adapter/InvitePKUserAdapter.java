/*
 * Adapter that lists users who can be invited to a PK. Each row shows an avatar, a badge icon, a
 * nickname and a signature. A tap on the row's invite button is passed on to the callback set
 * through setSelectUserCallback, along with the row position and user. That callback must be set
 * before any invite button is tapped, because the click handler calls it without a null check.
 */
package com.raltedex.module_live_pk.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.view.ComBoldTextView;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.callback.ItemClickListener;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import imageload.ImageLoader;

/**
 * 邀请PK用户
 */
public class InvitePKUserAdapter extends FSimpleRecyclerAdapter<UserModel>
{
    /**
     * Receives the bound position, the user and the clicked view. It stays null until the setter
     * is called.
     */
    private ItemClickListener<UserModel> mSelectUserCallback;

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        // Every view type uses the same row layout.
        return R.layout.pk_item_invite_pk_user;
    }

    public void setSelectUserCallback(ItemClickListener<UserModel> mSelectUserCallback)
    {
        this.mSelectUserCallback = mSelectUserCallback;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<UserModel> viewHolder, final int position, final UserModel data)
    {
        ImageView ivHeadImage = viewHolder.findViewById(R.id.iv_head_image);
        ImageView ivHeadImageIcon = viewHolder.findViewById(R.id.iv_head_image_icon);
        ComBoldTextView tvNickName = viewHolder.findViewById(R.id.tv_nickname);
        TextView tvSign = viewHolder.findViewById(R.id.tv_sign);
        TextView tvInvite = viewHolder.findViewById(R.id.tv_invite);

        // The avatar and the badge icon are loaded through two separate image requests into their
        // own image views.
        ImageLoader.with(getContext())
                .load(data.getHead_image())
                .build()
                .into(ivHeadImage);

        ImageLoader.with(getContext())
                .load(data.getV_icon())
                .build()
                .into(ivHeadImageIcon);

        tvNickName.setText(data.getNick_name());
        tvSign.setText(data.getSignature());

        // A new listener is attached on every bind. Because rows are recycled, the listener always
        // reports the user bound in this pass, not one from an earlier bind.
        tvInvite.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Throws if no callback was set.
                mSelectUserCallback.onItemClick(position, data, v);
            }
        });
    }
}

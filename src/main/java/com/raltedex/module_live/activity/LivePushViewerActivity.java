package com.raltedex.module_live.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.raltedex.live.databinding.ActLivePushViewerBinding;
import com.raltedex.live.databinding.ViewRoomCloseBinding;
import com.raltedex.live.databinding.ViewRoomInfoBinding;
import com.raltedex.live.databinding.ViewRoomMsgBinding;
import com.raltedex.live.databinding.ViewRoomViewerBottomBinding;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.common.image.AvatarTransform;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.appview.RoomViewerFinishView;

/**
 * A room as its viewer sees it: the room's video under its info (creator, title, viewers), messages and
 * bottom bar; a room no longer live shows its finish view.
 */
public class LivePushViewerActivity extends LiveActivity implements ILiveActivity
{
    private ActLivePushViewerBinding mBinding;
    private ViewRoomInfoBinding mRoomInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = ActLivePushViewerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mRoomInfo = ViewRoomInfoBinding.inflate(getLayoutInflater(), mBinding.rlScrollLayout.flLiveRoomInfo, true);
        final ViewRoomCloseBinding close = ViewRoomCloseBinding.inflate(getLayoutInflater());
        mBinding.rlScrollLayout.flLiveRoomInfo.addView(close.getRoot(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        close.viewCloseRoom.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        ViewRoomMsgBinding.inflate(getLayoutInflater(), mBinding.rlScrollLayout.flLiveMsg, true);
        ViewRoomViewerBottomBinding.inflate(getLayoutInflater(), mBinding.rlScrollLayout.flLiveBottomMenu, true);

        getViewerBusiness().requestRoomInfo();
    }

    @Override
    public void bsRequestRoomInfoComplete(Video_get_videoResponse model)
    {
        final UserModel creator = model.getPodcast() == null ? null : model.getPodcast().getUser();
        if (model.getLive_in() == 0 && creator != null)
        {
            final RoomViewerFinishView finish = new RoomViewerFinishView(this, null);
            finish.setViewerNumber(model.getWatch_number());
            mBinding.getRoot().addView(finish, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return;
        }
        mRoomInfo.tvVideoTitle.setText(model.getTitle());
        mRoomInfo.tvViewerNumber.setText(String.valueOf(model.getWatch_number()));
        if (creator != null)
        {
            Glide.with(this).load(creator.getHead_image()).transform(new AvatarTransform()).into(mRoomInfo.ivHeadImage);
        }
        getPlaySDK().setRenderView(mBinding.viewVideo);
        getPlaySDK().setUrl(model.getPlay_url());
        getPlaySDK().play();
    }
}

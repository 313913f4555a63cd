package com.raltedex.module_live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtenor.tmui.common.util.ToastUtil;
import com.raltedex.live.R;
import com.raltedex.live.databinding.ActLivePushViewerBinding;
import com.raltedex.live.databinding.ViewRoomCloseBinding;
import com.raltedex.live.databinding.ViewRoomHeartBinding;
import com.raltedex.live.databinding.ViewRoomInfoBinding;
import com.raltedex.live.databinding.ViewRoomViewerBottomBinding;
import com.raltedex.live.dialog.LiveUserInfoDialog;
import com.raltedex.live.model.ShareModel;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.model.custommsg.CustomMsgText;
import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.live.module.common.image.AvatarTransform;
import com.raltedex.live.module.common.interfaces.CallbackListener;
import com.raltedex.live.module.common.interfaces.InteractionData;
import com.raltedex.live.module.common.interfaces.LiveInteractionCommunication;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.view.HeartLayout;
import com.raltedex.module_live.adapter.viewholder.MsgViewHolder;
import com.raltedex.module_live.appview.RoomGiftPlayView;
import com.raltedex.module_live.appview.RoomMsgView;
import com.raltedex.module_live.appview.RoomPopMsgControlView;
import com.raltedex.module_live.appview.RoomSendGiftView;
import com.raltedex.module_live.appview.RoomSeqGiftControlView;
import com.raltedex.module_live.appview.RoomViewerFinishView;
import com.raltedex.module_live.appview.RoomViewerJoinNormalControlView;
import com.sd.lib.im.msg.IMMessage;

import app.live.guard.action.ActionGuard;
import core.lib.common.im.IMManager;

/**
 * A room as its viewer sees it: the room's video under its info (creator, title, viewers), messages and
 * bottom bar; a room no longer live shows its finish view. The viewer joins the room's group, whose messages
 * the list shows (a join its join row, a big gift its animation), and tells the group it joined; a text typed in
 * the bottom bar goes to the group, a gift through the gift panel to the live server, which posts it to the group,
 * whose gifts play in the gift rows and whose pop messages pop across the room; the creator's head opens the
 * creator's card, and its follow follows the creator. A tap on the live room's video shows a heart rising in its
 * heart area.
 */
public class LivePushViewerActivity extends LiveActivity implements ILiveActivity
{
    private ActLivePushViewerBinding mBinding;
    private ViewRoomInfoBinding mRoomInfo;
    private ViewRoomViewerBottomBinding mBottom;
    private RoomSendGiftView mSendGiftView;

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
        final RoomMsgView msgView = new RoomMsgView(this, null);
        msgView.setUserClickCallback(new MsgViewHolder.UserClickCallback()
        {
            @Override
            public void onUserClick(UserModel user)
            {
                new LiveUserInfoDialog(LivePushViewerActivity.this, user.getUser_id()).show();
            }
        });
        mBinding.rlScrollLayout.flLiveMsg.addView(msgView);
        mBinding.rlScrollLayout.flLiveGiftPlay.addView(new RoomGiftPlayView(this, null));
        mBinding.rlScrollLayout.flLiveViewerJoinRoom.addView(new RoomViewerJoinNormalControlView(this, null));
        mBinding.rlScrollLayout.flLiveGiftGif.addView(new RoomSeqGiftControlView(this, null));
        mBinding.rlScrollLayout.flLivePopMsg.addView(new RoomPopMsgControlView(this, null));
        mBottom = ViewRoomViewerBottomBinding.inflate(getLayoutInflater(), mBinding.rlScrollLayout.flLiveBottomMenu, true);
        mBottom.menuSendMsg.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                openSendMsg(v.getText().toString());
                return true;
            }
        });
        mBottom.menuSendGift.setImageResId(R.drawable.ic_company_shop_gift);
        mBottom.menuSendGift.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mSendGiftView == null)
                {
                    mSendGiftView = new RoomSendGiftView(LivePushViewerActivity.this, null);
                    mBinding.rlScrollLayout.flLiveSendGift.addView(mSendGiftView);
                    mSendGiftView.release();
                } else
                {
                    mSendGiftView.setVisibility(View.VISIBLE);
                }
            }
        });

        getViewerBusiness().requestRoomInfo();
    }

    /**
     * Sends the typed text to the room's group; an empty one is not sent.
     */
    @Override
    public void openSendMsg(String msg)
    {
        if (TextUtils.isEmpty(msg.trim()))
        {
            return;
        }
        final CustomMsgText text = new CustomMsgText();
        text.setText(msg.trim());
        getViewerIM().sendGroupMsg(text, new IMManager.SendCallback()
        {
            @Override
            public void onSuccess(IMMessage sent)
            {
                mBottom.menuSendMsg.setText("");
            }

            @Override
            public void onError(int code, String desc)
            {
                ToastUtil.show(desc);
            }
        });
    }

    @Override
    public void bsRequestRoomInfoComplete(final Video_get_videoResponse model)
    {
        final UserModel creator = model.getPodcast() == null ? null : model.getPodcast().getUser();
        final View.OnClickListener openCreator = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                new LiveUserInfoDialog(LivePushViewerActivity.this, creator.getUser_id()).show();
            }
        };
        if (model.getLive_in() == 0)
        {
            final RoomViewerFinishView finish = new RoomViewerFinishView(this, null);
            finish.setViewerNumber(model.getWatch_number());
            if (creator != null)
            {
                finish.findViewById(R.id.civ_head_img).setOnClickListener(openCreator);
            }
            finish.setClickShareListener(new RoomViewerFinishView.OnShareClickListener()
            {
                @Override
                public void onShareClick()
                {
                    final ShareModel share = model.getShare() == null ? new ShareModel() : model.getShare();
                    final InteractionData data = new InteractionData();
                    data.setShareInfo(new InteractionData.ShareInfo(share.getShare_url(), share.getShare_imageUrl(),
                            share.getShare_title(), share.getShare_content()));
                    ActionGuard.shareHandler.handle(data);
                }
            });
            mBinding.getRoot().addView(finish, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return;
        }
        mRoomInfo.tvVideoTitle.setText(model.getTitle());
        mRoomInfo.tvViewerNumber.setText(String.valueOf(model.getWatch_number()));
        if (creator != null)
        {
            Glide.with(this).load(creator.getHead_image()).transform(new AvatarTransform()).into(mRoomInfo.ivHeadImage);
            mRoomInfo.llClickCreater.setOnClickListener(openCreator);
            mRoomInfo.llFollow.setVisibility(View.VISIBLE);
            mRoomInfo.llFollow.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    LiveInteractionCommunication.mInstance.setCallbackListener(new CallbackListener()
                    {
                        @Override
                        public void onCallback(int operation, InteractionData data)
                        {
                            if (operation == 6 && data.isSuccess())
                            {
                                mRoomInfo.llFollow.setVisibility(View.GONE);
                            }
                        }
                    });
                    final InteractionData params = new InteractionData();
                    params.setUserId(creator.getUser_id());
                    LiveInteractionCommunication.mInstance.getLiveInteractionListener().onInteraction(6, params);
                }
            });
        }
        mBottom.menuSendGift.setVisibility(View.VISIBLE);
        final HeartLayout heart = ViewRoomHeartBinding.inflate(getLayoutInflater(), mBinding.rlScrollLayout.flLiveHeart, true).viewHeart;
        // the room's layer over the video takes a tap on the video
        mBinding.rlRootView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                heart.addHeart();
            }
        });
        if (model.getGroup_id() != null)
        {
            // joined once the message list is on the screen, which lists the group's messages
            mBinding.rlScrollLayout.flLiveMsg.post(new Runnable()
            {
                @Override
                public void run()
                {
                    IMManager.getInstance().joinGroup(model.getGroup_id());
                    getViewerIM().sendGroupMsg(new CustomMsgViewerJoin(), null);
                }
            });
        }
        getPlaySDK().setRenderView(mBinding.viewVideo);
        getPlaySDK().setUrl(model.getPlay_url());
        getPlaySDK().play();
    }
}

package com.raltedex.module_live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.obtenor.tmui.common.util.ToastUtil;
import com.raltedex.live.databinding.ActLivePushCreaterBinding;
import com.raltedex.live.databinding.ViewRoomCloseBinding;
import com.raltedex.live.databinding.ViewRoomInfoBinding;
import com.raltedex.live.databinding.ViewRoomSendMsgBinding;
import com.raltedex.live.model.ShareModel;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.model.custommsg.CustomMsgPopMsg;
import com.raltedex.live.model.custommsg.CustomMsgText;
import com.raltedex.live.module.common.image.AvatarTransform;
import com.raltedex.live.module.common.interfaces.InteractionData;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live.appview.RoomCreaterBottomView;
import com.raltedex.module_live.appview.RoomCreaterFinishView;
import com.raltedex.module_live.appview.RoomGiftPlayView;
import com.raltedex.module_live.appview.RoomMsgView;
import com.raltedex.module_live.appview.RoomSeqGiftControlView;
import com.raltedex.module_live.appview.RoomViewerJoinNormalControlView;
import com.raltedex.module_live.appview.RoomPopMsgControlView;
import com.raltedex.module_live.model.Video_end_videoResponse;
import com.sd.lib.im.msg.IMMessage;

import app.live.guard.action.ActionGuard;
import app.live.room.data.LiveInterface;
import core.lib.common.im.IMManager;
import core.live.room.state.LiveConfig;

/**
 * A room as its creator sees it after 开直播: the camera's preview under the room's info (title, viewers), its
 * messages, gifts, pop messages and joining viewers, the creator's bottom menu and the message bar, whose text goes to
 * the room's group (as a pop message with its switch on); 关闭 ends the show and shows the creator's finish view.
 */
public class LivePushCreaterActivity extends LiveActivity implements ILiveActivity
{
    private ActLivePushCreaterBinding mBinding;
    private ViewRoomInfoBinding mRoomInfo;
    private ViewRoomSendMsgBinding mSendMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LiveConfig.getInstance().setCreator(true);
        mBinding = ActLivePushCreaterBinding.inflate(getLayoutInflater());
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
                endLive();
            }
        });
        mBinding.rlScrollLayout.flLiveMsg.addView(new RoomMsgView(this, null));
        mBinding.rlScrollLayout.flLiveViewerJoinRoom.addView(new RoomViewerJoinNormalControlView(this, null));
        mBinding.rlScrollLayout.flLiveGiftGif.addView(new RoomSeqGiftControlView(this, null));
        mBinding.rlScrollLayout.flLiveGiftPlay.addView(new RoomGiftPlayView(this, null));
        mBinding.rlScrollLayout.flLivePopMsg.addView(new RoomPopMsgControlView(this, null));
        mBinding.rlScrollLayout.flLiveBottomMenu.addView(new RoomCreaterBottomView(this, null));
        mSendMsg = ViewRoomSendMsgBinding.inflate(getLayoutInflater(), mBinding.rlScrollLayout.flLiveSendMsg, true);
        mSendMsg.tvSend.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openSendMsg(mSendMsg.etContent.getText().toString());
            }
        });

        getPushSDK().setRenderView(mBinding.viewVideo);
        getPushSDK().prepare();
        getCreatorBusiness().requestRoomInfo();
    }

    /**
     * Sends the typed text to the room's group, as a pop message with the bar's switch on; an empty one is not sent.
     */
    @Override
    public void openSendMsg(String msg)
    {
        if (TextUtils.isEmpty(msg.trim()))
        {
            return;
        }
        final CustomMsg data;
        if (mSendMsg.sbPop.isChecked())
        {
            final CustomMsgPopMsg pop = new CustomMsgPopMsg();
            pop.setDesc(msg.trim());
            data = pop;
        } else
        {
            final CustomMsgText text = new CustomMsgText();
            text.setText(msg.trim());
            data = text;
        }
        getCreatorIM().sendGroupMsg(data, new IMManager.SendCallback()
        {
            @Override
            public void onSuccess(IMMessage sent)
            {
                mSendMsg.etContent.setText("");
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
        LiveConfig.getInstance().markShowTime();
        mRoomInfo.tvVideoTitle.setText(model.getTitle());
        mRoomInfo.tvViewerNumber.setText(String.valueOf(model.getWatch_number()));
        if (model.getPodcast() != null && model.getPodcast().getUser() != null)
        {
            Glide.with(this).load(model.getPodcast().getUser().getHead_image()).transform(new AvatarTransform()).into(mRoomInfo.ivHeadImage);
        }
        if (model.getGroup_id() != null)
        {
            // joined once the message list is on the screen, which lists the group's messages
            mBinding.rlScrollLayout.flLiveMsg.post(new Runnable()
            {
                @Override
                public void run()
                {
                    IMManager.getInstance().joinGroup(model.getGroup_id());
                }
            });
        }
    }

    /**
     * Ends the show at the live server; its answer fills the finish view, which covers the room.
     */
    private void endLive()
    {
        getPushSDK().destroy();
        LiveInterface.requestEndVideo(LiveConfig.getInstance().getRoomId(), new HttpCallback<Video_end_videoResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (!getActModel().isOk() || LiveConfig.getInstance().getRoomInfo() == null)
                {
                    finish();
                    return;
                }
                final RoomCreaterFinishView finish = new RoomCreaterFinishView(LivePushCreaterActivity.this, null);
                finish.bindEndInfo(getActModel());
                finish.setClickListener(new RoomCreaterFinishView.FinishListener()
                {
                    @Override
                    public void onShare()
                    {
                        final ShareModel share = LiveConfig.getInstance().getRoomInfo().getShare() == null
                                ? new ShareModel() : LiveConfig.getInstance().getRoomInfo().getShare();
                        final InteractionData data = new InteractionData();
                        data.setShareInfo(new InteractionData.ShareInfo(share.getShare_url(), share.getShare_imageUrl(),
                                share.getShare_title(), share.getShare_content()));
                        ActionGuard.shareHandler.handle(data);
                    }
                });
                mBinding.getRoot().addView(finish, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        });
    }
}

/*
 * Serves as the base screen for a live room. It owns the viewer and creator business objects,
 * their IM counterparts and the playback SDK, and creates each one on first request using the
 * activity's stream tag. onCreate reads the room id, publishes it to LiveConfig and registers the
 * activity with the event center, the play registry, the app-state monitor and the network
 * receiver. onDestroy releases whatever was created, quits the IM group, resets LiveConfig and
 * undoes all four registrations. Most callbacks have empty bodies for subclasses to fill in.
 */
package com.raltedex.module_live.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.CallSuper;

import lib.live.room.business.BusinessCallbacks;
import lib.live.room.business.CreatorBusiness;
import lib.live.room.business.ViewerBusiness;
import lib.live.room.business.im.CreatorIM;
import lib.live.room.business.im.ViewerIM;
import core.live.room.state.LiveConfig;
import core.lib.common.im.IMManager;
import lib.common.im.event.EventCenter;
import lib.common.im.event.listener.EventListener;

import com.app.common.stream.PlaySDKRegistry;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.interfaces.LiveInteractionCommunication;
import com.raltedex.live.module.livesdk.tencent.play.TencentPlaySDK;
import com.raltedex.live.module.livesdk.tencent.push.TencentLivePusher;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.IMMessage;
import com.sd.lib.receiver.FNetworkReceiver;
import com.sd.libcore.app.AppStateMonitor;
import com.obtenor.tmui.common.util.ToastUtil;
import com.lorvelia.tianeye.callback.RoomInfoListener;

public class LiveActivity extends BaseActivity implements RoomInfoListener, LiveMsgListener, AppStateMonitor.Listener, EventListener, BusinessCallbacks.Listener
{
    public static final String EXTRA_ROOM_ID = "extra_room_id";

    /**
     * Set in onCreate from EXTRA_ROOM_ID, with 0 when the extra is absent, and read by the
     * business getters only at the moment they create their objects.
     */
    private int mRoomId;

    private ViewerBusiness mViewerBusiness;
    private CreatorBusiness mCreatorBusiness;
    private CreatorIM mCreatorIM;
    private ViewerIM mViewerIM;

    /**
     * 拉流
     **/
    private TencentPlaySDK mPlaySDK;

    /**
     * Forwards connectivity changes to the overridable onNetworkChanged method; it is registered
     * in onCreate and unregistered in onDestroy.
     */
    private final FNetworkReceiver mNetworkReceiver = new FNetworkReceiver()
    {
        @Override
        protected void onNetworkChanged(final int networkStatus)
        {
            LiveActivity.this.onNetworkChanged(networkStatus);
        }
    };

    public final ViewerBusiness getViewerBusiness()
    {
        // The room id is copied only at creation, so calling this before onCreate ties the
        // business to room 0 even after mRoomId is set later; getCreatorBusiness behaves the same
        // way.
        if (mViewerBusiness == null)
        {
            mViewerBusiness = new ViewerBusiness(getStreamTag());
            mViewerBusiness.setRoomId(mRoomId);
        }
        return mViewerBusiness;
    }

    public final CreatorBusiness getCreatorBusiness()
    {
        if (mCreatorBusiness == null)
        {
            mCreatorBusiness = new CreatorBusiness(getStreamTag());
            mCreatorBusiness.setRoomId(mRoomId);
        }
        return mCreatorBusiness;
    }

    public ViewerIM getViewerIM()
    {
        if (mViewerIM == null)
        {
            mViewerIM = new ViewerIM(getStreamTag());
        }
        return mViewerIM;
    }

    public CreatorIM getCreatorIM()
    {
        if (mCreatorIM == null)
        {
            mCreatorIM = new CreatorIM(getStreamTag());
        }
        return mCreatorIM;
    }

    protected TencentPlaySDK getPlaySDK()
    {
        if (mPlaySDK == null)
        {
            mPlaySDK = new TencentPlaySDK(getStreamTag());
            // The volume of 0.2 is applied once at creation; later calls return the same instance
            // with whatever volume it has since been given.
            mPlaySDK.setVolume(0.2F);
        }
        return mPlaySDK;
    }
    protected TencentLivePusher getPushSDK()
    {
        // Returns the shared pusher instance; unlike the other members it is not released or
        // cleared in onDestroy.
        return TencentLivePusher.getInstance();
    }

    @Override
    public boolean ignoreMsg(IMMessage msg)
    {
        final String group_id = LiveConfig.getInstance().getGroupId();
        final String bigGroupId = msg.getConversation().getId();
        // Only group messages can be ignored. A group message is dropped when its conversation id
        // differs from LiveConfig's group id, so with group id "A" a group message from "B"
        // returns true. A null group id drops every group message, while non-group messages always
        // pass.
        return msg.getConversation().getType() == FIMConversationType.Group && !bigGroupId.equals(group_id);
    }

    /**
     * Empty hook for subclasses to set up IM; nothing here calls it.
     */
    protected void initIM()
    {

    }

    @Override
    public void openSendMsg(String msg)
    {

    }

    @Override
    public Bundle onLifeBundle()
    {
        return null;
    }

    protected void sdkStopLinkMic()
    {
    }

    protected void sdkResumeVideo()
    {

    }

    protected void sdkPauseVideo()
    {

    }

    protected void sdkEnableAudio(boolean enable)
    {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Keeps the display awake for as long as this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The id is published to LiveConfig so code outside this activity sees the same room.
        mRoomId = getIntent().getIntExtra(EXTRA_ROOM_ID, 0);
        LiveConfig.getInstance().setRoomId(mRoomId);
        EventCenter.getInstance().register(this);
        PlaySDKRegistry.getInstance().register(this, this);
        AppStateMonitor.getInstance().register(this);
        mNetworkReceiver.register(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        if (mCreatorBusiness != null)
        {
            mCreatorBusiness.release();
            mCreatorBusiness = null;
        }

        if (mViewerBusiness != null)
        {
            mViewerBusiness.release();
            mViewerBusiness = null;
        }

        if (mCreatorIM != null)
        {
            mCreatorIM.release();
            mCreatorIM = null;
        }

        if (mViewerIM != null)
        {
            mViewerIM.release();
            mViewerIM = null;
        }

        if (mPlaySDK != null)
        {
            mPlaySDK.destroy();
            mPlaySDK = null;
        }

        // The group id is read before reset runs, so the joined group can still be quit.
        if (LiveConfig.getInstance().getGroupId() != null)
        {
            IMManager.getInstance().quitGroup(LiveConfig.getInstance().getGroupId());
        }
        LiveConfig.getInstance().reset();
        LiveInteractionCommunication.mInstance.setCallbackListener(null);
        EventCenter.getInstance().unregister(this);
        PlaySDKRegistry.getInstance().unregister(this);
        AppStateMonitor.getInstance().unregister(this);
        mNetworkReceiver.unregister(this);
    }

    public void onNetworkChanged(int networkStatus)
    {
        // The passed status is not consulted: connectivity is queried again, and the retry toast
        // is shown only when no network is connected.
        if (!FNetworkReceiver.isNetworkConnected(getActivity()))
        {
            ToastUtil.show("当前网络不稳定，正在重试中");
        }
    }

    @Override
    public void onBackground()
    {

    }

    @Override
    public void onForeground()
    {

    }

    @Override
    @CallSuper
    public void onReceiveMsg(IMMessage im)
    {

    }

    @Override
    public void bsRequestRoomInfoComplete(Video_get_videoResponse model){}
}

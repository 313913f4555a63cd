/*
 * Runs the viewer side of link mic. A LinkMicBusiness tagged with the stream activity receives the
 * IM messages and activity resume/pause forwarded here, and five callbacks bound to
 * PlaySDKRegistry react to link-mic info, pause/resume, push errors, reject/stop/request changes
 * and push-state changes. Link-mic info stores an acc play URL and fills a lazily created
 * RoomLinkMicGroupView. A push error switches the player to that URL, and a stop switches it back
 * to the room's normal play URL. setPlaySDK must be called before either switch, since both use
 * playSDK directly.
 */
package com.raltedex.module_live.appview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import core.kit.app.service.ServiceLocator;
import core.kit.lib.listener.BaseListener;
import com.app.common.stream.PlaySDKRegistry;
import config.ConfigManager;
import core.live.room.business.linkmic.LinkMicBusiness;
import core.live.room.business.linkmic.LinkMicPlayCallbacks;
import core.live.room.business.stream.PushStreamCallback;
import core.live.room.state.LiveConfig;

import com.obtenor.tmui.common.util.ToastUtil;
import com.raltedex.live.dialog.LinkMicRequestDialog;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.model.custommsg.CustomMsgRejectLinkMic;
import com.raltedex.live.model.custommsg.data.DataLinkMicInfoModel;
import com.raltedex.live.module.livesdk.push.IPushSDK;
import com.raltedex.live.module.livesdk.tencent.play.TencentPlaySDK;
import com.raltedex.live.module.log.ViewerLogger;
import com.raltedex.module_live.appview.linkmic.RoomLinkMicGroupView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogMenuView;

/**
 * 观众连麦逻辑
 */
public class RoomViewerLinkMicControlView extends RoomControlView
{
    /**
     * Set only through setPlaySDK; playAccUrl and playNormalUrl both call it without a null check.
     */
    private TencentPlaySDK playSDK;

    private RoomLinkMicGroupView linkMicGroupView;
    private final LinkMicBusiness business;

    /**
     * Taken from the latest link-mic info; it is cleared when link mic stops after the acc URL was
     * played.
     */
    private String accUrl;
    /**
     * Keeps playAccUrl from restarting the player on repeated push errors, and tells
     * onLinkMicStopped whether it must switch back.
     */
    private boolean accUrlPlaying = false;

    private LinkMicRequestDialog dialog;

    /* *******************************************CallbackListener start***************************************************************** */

    // 互动消息代理
    private final LinkMicPlayCallbacks.InfoCallback micInfoCallback = new LinkMicPlayCallbacks.InfoCallback()
    {
        @Override
        public void onLinkMicInfo(DataLinkMicInfoModel response)
        {
            accUrl = response.getPlay_rtmp_acc();
            // The first info creates the group view and adds it; that view is what lets playAccUrl
            // proceed.
            getLinkMicGroupView().setData(response);
        }

        @Override
        public Object getTagForStream(Class<? extends BaseListener> baseListener)
        {
            return getStreamTagActivity();
        }
    };

    // 互动状态代理
    private final LinkMicPlayCallbacks.StateCallback linkMicStateCallback = new LinkMicPlayCallbacks.StateCallback()
    {
        @Override
        public void onPauseLinkMic()
        {
            // Pause and resume also create the group view if it does not exist yet.
            getLinkMicGroupView().pause();
        }

        @Override
        public void onResumeLinkMic()
        {
            getLinkMicGroupView().resume2();
        }

        @Override
        public Object getTagForStream(Class<? extends BaseListener> baseListener)
        {
            return getStreamTagActivity();
        }
    };

    // 推流出错时播放连麦地址
    private final IPushSDK.PushErrorListener pushErrorListener = new IPushSDK.PushErrorListener()
    {
        @Override
        public void onPushError()
        {
            playAccUrl();
        }

        @Override
        public Object getTagForStream(Class<? extends stream.Stream> baseListener)
        {
            // Returns null, unlike the other callbacks, which return the stream tag activity.
            return null;
        }
    };

    // 连麦相关的消息代理
    private final LinkMicBusiness.Callback rejectCallback = new LinkMicBusiness.Callback()
    {
        @Override
        public void onError(String errorMessage)
        {
            ToastUtil.show(errorMessage);
        }

        @Override
        public void onRejectLinkMic(CustomMsgRejectLinkMic msg)
        {
            // Only a request dialog that is currently showing is updated; its text is replaced by
            // the rejection message.
            if (dialog != null && dialog.getDialoger().isShowing())
            {
                dialog.setTextContent(msg.getMsg());
                dialog.getDialoger().a(1000L);
            }
        }

        @Override
        public void onLinkMicStopped(final String tip)
        {
            // This creates the group view if none exists, then destroys it.
            getLinkMicGroupView().destroy();
            if (!TextUtils.isEmpty(tip))
            {
                ToastUtil.show(tip);
            }
            // Switches back only when the acc URL was actually in use. Clearing accUrl means a
            // later push error does nothing until new link-mic info arrives.
            if (accUrlPlaying)
            {
                // 切换回普通播放地址
                playNormalUrl();
                accUrlPlaying = false;
                accUrl = null;
            }
        }

        @Override
        public void onRequestingChanged(boolean requesting)
        {
            // Every change dismisses the previous dialog, so at most one request dialog from this
            // callback is open; a change to false only dismisses.
            if (dialog != null)
            {
                dialog.getDialoger().dismiss();
            }
            if (requesting)
            {
                dialog = new LinkMicRequestDialog(getActivity());
                // The dialog's button callback cancels the pending request through the business.
                dialog.a(new com.sd.lib.dialogview.b_2.a_2()
                {
                    @Override
                    public void a(View v, com.sd.lib.dialogview.b_2 item)
                    {
                        super.a(v, item);
                        business.cancelRequest();
                    }
                });
                dialog.getDialoger().show();
            }
        }

        @Override
        public Object getTagForStream(Class<? extends BaseListener> baseListener)
        {
            return getStreamTagActivity();
        }
    };

    // 推流状态回调，关闭连麦
    private final PushStreamCallback streamCallback = new PushStreamCallback()
    {
        @Override
        public void onPushStateChanged(boolean success)
        {
            // A failed push stops link mic.
            if (!success)
            {
                business.stopLinkMic(true);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends BaseListener> baseListener)
        {
            return getStreamTagActivity();
        }
    };

    /* *******************************************CallbackListener end***************************************************************** */

    public RoomViewerLinkMicControlView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Tagged with the same stream activity that the callbacks return, and bound together with
        // this view below.
        business = new LinkMicBusiness(getStreamTagActivity());

        PlaySDKRegistry.getInstance().bind(micInfoCallback, this);
        PlaySDKRegistry.getInstance().bind(linkMicStateCallback, this);
        PlaySDKRegistry.getInstance().bind(pushErrorListener, this);
        PlaySDKRegistry.getInstance().bind(rejectCallback, this);
        PlaySDKRegistry.getInstance().bind(streamCallback, this);
    }

    public void setPlaySDK(TencentPlaySDK playSDK)
    {
        this.playSDK = playSDK;
    }

    /**
     * Creates the group view on first use and adds it as a child once; later calls return the same
     * instance.
     */
    private RoomLinkMicGroupView getLinkMicGroupView()
    {
        if (linkMicGroupView == null)
        {
            linkMicGroupView = new RoomLinkMicGroupView(getContext(), null);
            addView(linkMicGroupView);
        }
        return linkMicGroupView;
    }

    /**
     * Destroys the group view only if one was created, without creating it, then destroys the
     * business.
     */
    private void destroyLinkMic()
    {
        if (linkMicGroupView != null)
        {
            linkMicGroupView.destroy();
        }
        business.destroy();
    }

    /**
     * 播放连麦地址
     */
    private void playAccUrl()
    {
        // No group view means no link-mic info has arrived yet, so there is nothing to switch to.
        if (linkMicGroupView == null)
        {
            return;
        }
        if (TextUtils.isEmpty(accUrl))
        {
            return;
        }
        if (!accUrlPlaying)
        {
            ServiceLocator.get(ViewerLogger.class).info("playAccUrl");
            // The business is told about the switch, with the current config, before the player is
            // restarted.
            business.onPlayAccUrl(ConfigManager.getInstance().getConfig());
            // 播放连麦
            playSDK.stop();
            // The player is stopped before acc mode and the URL change, then restarted. The normal
            // path sets the URL before turning acc mode off.
            playSDK.setAccMode(true);
            playSDK.setUrl(accUrl);
            playSDK.play();
            accUrlPlaying = true;
        }
    }

    /**
     * 播放普通地址
     */
    private void playNormalUrl()
    {
        // With no room info or an empty play URL the player is left as it is; onLinkMicStopped
        // still resets its acc state afterwards.
        Video_get_videoResponse response = LiveConfig.getInstance().getRoomInfo();
        if (response == null)
        {
            return;
        }
        String url = response.getPlay_url();
        if (TextUtils.isEmpty(url))
        {
            return;
        }
        ServiceLocator.get(ViewerLogger.class).info("playNormalUrl");
        playSDK.stop();
        playSDK.setUrl(url);
        playSDK.setAccMode(false);
        playSDK.play();
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        super.onActivityDestroyed(activity);
        destroyLinkMic();
    }

    @Override
    public void onReceiveMsg(com.sd.lib.im.msg.b_2 msg)
    {
        super.onReceiveMsg(msg);

        business.onReceiveMsg(msg);
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        super.onActivityResumed(activity);
        // Resume and pause are forwarded to the business after the base class handles them.
        getBusiness().onResume();
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
        super.onActivityPaused(activity);
        getBusiness().onPause();
    }

    public LinkMicBusiness getBusiness()
    {
        return business;
    }

    public void showLinkMicDialog()
    {
        // When the business reports link mic active, a bottom menu with one close item is shown;
        // otherwise a confirm dialog offers to request link mic.
        boolean requesting = business.isLinkMic();
        if (requesting)
        {
            // 连麦中
            FDialogMenuView dialog = new FDialogMenuView(getActivity());
            dialog.a(new Object[]{"关闭连麦"});
            dialog.a(new com.sd.lib.dialogview.c_2.a_2()
            {
                @Override
                public void a(View v, int position, com.sd.lib.dialogview.c_2 item)
                {
                    super.a(v, position, item);
                    // 关闭连麦
                    business.stopLinkMic(true);
                    // Stops link mic, then marks the stop as user-initiated.
                    business.setClosedByUser(true);
                }
            });
            dialog.getDialoger().a(true);
            dialog.getDialoger().d(Gravity.BOTTOM);
            dialog.getDialoger().show();
        } else
        {
            // 申请连麦，弹出确认对话框
            FDialogConfirmView dialog = new FDialogConfirmView(getActivity());
            dialog.setTextContent("是否请求与主播连麦？");
            dialog.a(new com.sd.lib.dialogview.b_2.a_2()
            {
                @Override
                public void b(View v, com.sd.lib.dialogview.b_2 item)
                {
                    super.b(v, item);
                    // The user-closed mark is cleared before the new request is sent.
                    business.setClosedByUser(false);
                    // 请求连麦
                    business.requestLinkMic();
                }
            });
            dialog.getDialoger().show();
        }
    }
}

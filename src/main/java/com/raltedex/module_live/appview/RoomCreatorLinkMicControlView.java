/*
 * Drives the streamer side of co-hosting (link-mic) in a live room. The constructor binds a set of
 * listeners to PlaySDKRegistry, and each one routes stream events to a CreatorLinkMicManager, to a
 * lazily built RoomLinkMicGroupView that shows the co-hosts, or to the shared TencentLivePusher
 * preview. Apply requests reach the apply listener, which shows a LinkMicApplyDialog whose buttons
 * call acceptApply or rejectApply on the manager. Tapping a co-host in the group view opens an
 * invite dialog whose confirm closes that co-host's link. Incoming IM messages are forwarded to
 * the manager, and both activity destruction and any push state change end the session through
 * release().
 */
package com.raltedex.module_live.appview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import core.kit.lib.listener.BaseListener;
import com.app.common.stream.PlaySDKRegistry;
import lib.live.room.business.CreatorBusiness;
import com.live.core.app.linkmic.CreatorLinkMicManager;
import com.live.core.app.linkmic.LinkMicStreams;

import com.raltedex.live.dialog.LinkMicApplyDialog;
import com.raltedex.live.dialog.LinkMicInviteDialog;
import com.raltedex.live.model.custommsg.CustomMsgApplyLinkMic;
import com.raltedex.live.model.custommsg.data.DataLinkMicInfoModel;
import com.raltedex.live.module.livesdk.tencent.push.TencentLivePusher;
import com.raltedex.module_live.appview.linkmic.RoomLinkMicGroupView;

/**
 * 主播端连麦界面逻辑视图
 */
public class RoomCreatorLinkMicControlView extends RoomControlView
{
    private RoomLinkMicGroupView linkMicGroupView;
    private LinkMicApplyDialog linkMicDialog;

    /**
     * The shared pusher singleton; only the push listener below touches it here, toggling its
     * local preview.
     */
    private TencentLivePusher pusher = TencentLivePusher.getInstance();

    /**
     * Feeds each link-mic info model into the group view, which is created and added as a child
     * the first time info arrives.
     */
    private final LinkMicStreams.InfoListener linkMicInfoListener = new LinkMicStreams.InfoListener()
    {
        @Override
        public void onLinkMicInfo(DataLinkMicInfoModel model)
        {
            getLinkMicGroupView().setData(model);
        }

        @Override
        public Object getTagForStream(Class<? extends BaseListener> cls)
        {
            // Every listener in this class returns the same value from getStreamTagActivity(), so
            // all of them report one shared tag to the registry.
            return getStreamTagActivity();
        }
    };

    private final LinkMicStreams.StateListener linkMicStateListener = new LinkMicStreams.StateListener()
    {
        @Override
        public void onPause()
        {
            getLinkMicGroupView().pause();
        }

        @Override
        public void onResume()
        {
            // Undoes the pause above on the same group view instance; both go through
            // getLinkMicGroupView(), so either may create the view if it does not exist yet.
            getLinkMicGroupView().resume2();
        }

        @Override
        public Object getTagForStream(Class<? extends BaseListener> cls)
        {
            return getStreamTagActivity();
        }
    };

    private final LinkMicStreams.PushListener linkMicPushListener = new LinkMicStreams.PushListener()
    {
        @Override
        public void onPushChanged(boolean openCameraOnly)
        {
            // true stops the pusher's local preview and false starts it again, so the preview
            // follows whatever the stream reports.
            if (openCameraOnly)
            {
                pusher.stopPreview();
            } else
            {
                pusher.startPreview();
            }
        }

        @Override
        public Object getTagForStream(Class<? extends BaseListener> cls)
        {
            return getStreamTagActivity();
        }
    };

    /**
     * Lets the manager query and control the apply dialog; only the most recently shown dialog is
     * tracked in linkMicDialog.
     */
    private final CreatorLinkMicManager.ApplyListener linkMicApplyListener = new CreatorLinkMicManager.ApplyListener()
    {
        @Override
        public boolean isApplyEnabled()
        {
            return linkMicManager.isApplyEnabled();
        }

        @Override
        public boolean isApplyDialogShowing()
        {
            // Reports false both before any dialog was created and after dismissApplyDialog has
            // cleared the reference.
            if (linkMicDialog != null)
            {
                return linkMicDialog.getDialoger().isShowing();
            }
            return false;
        }

        @Override
        public void dismissApplyDialog()
        {
            if (linkMicDialog != null)
            {
                linkMicDialog.getDialoger().dismiss();
                // Clearing the reference makes isApplyDialogShowing return false and means the
                // next apply builds a fresh dialog.
                linkMicDialog = null;
            }
        }

        @Override
        public void showApplyDialog(final CustomMsgApplyLinkMic msg)
        {
            // The sender id is captured in a final local, so the accept and reject callbacks
            // answer the user who sent this particular message even if a later apply replaces
            // linkMicDialog.
            final String userId = msg.getSender().getUser_id();
            linkMicDialog = new LinkMicApplyDialog(getActivity(), msg);
            linkMicDialog.setClickListener(new LinkMicApplyDialog.ClickListener()
            {
                @Override
                public void onClickReject()
                {
                    //拒绝连麦
                    linkMicManager.rejectApply(userId, "主播拒绝了你的连麦请求");
                }

                @Override
                public void onClickAccept()
                {
                    //同意连麦
                    linkMicManager.acceptApply(userId);
                }
            });
            linkMicDialog.getDialoger().show();
        }

        @Override
        public void onLinkMicStopped()
        {
            // Tears down the co-host views when the manager reports that the link has ended.
            getLinkMicGroupView().destroy();
        }

        @Override
        public Object getTagForStream(Class<? extends BaseListener> cls)
        {
            return getStreamTagActivity();
        }
    };

    /**
     * Forwards the streamer's own stream start and stop events to the manager unchanged.
     */
    private final CreatorBusiness.LinkMicEventListener linkMicEventListener = new CreatorBusiness.LinkMicEventListener()
    {
        @Override
        public void onStreamStart()
        {
            linkMicManager.onStreamStart();
        }

        @Override
        public void onStreamStop()
        {
            linkMicManager.onStreamStop();
        }

        @Override
        public Object getTagForStream(Class<? extends BaseListener> cls)
        {
            return getStreamTagActivity();
        }
    };

    private final CreatorBusiness.PushStateListener pushStateListener = new CreatorBusiness.PushStateListener()
    {
        @Override
        public Object getTagForStream(Class<? extends BaseListener> listenerClass)
        {
            return getStreamTagActivity();
        }

        @Override
        public void onPushStateChanged(boolean openCameraOnly)
        {
            // Any push state change ends link-mic entirely, whatever the openCameraOnly value is.
            release();
        }
    };

    /**
     * Builds the group view on the first call, wires its callbacks and adds it as a child; later
     * calls return the same instance, including one that has been destroyed.
     */
    private RoomLinkMicGroupView getLinkMicGroupView()
    {
        if (linkMicGroupView == null)
        {
            linkMicGroupView = new RoomLinkMicGroupView(getContext(), null);
            linkMicGroupView.setCallback(new RoomLinkMicGroupView.RoomGroupCallback()
            {
                @Override
                public void onItemClick(String userId)
                {
                    // Tapping a co-host first asks for confirmation; confirming passes the
                    // dialog's id and true to the manager's closeLinkMic.
                    LinkMicInviteDialog dialog = new LinkMicInviteDialog(getActivity(), userId);
                    dialog.setCallback(new LinkMicInviteDialog.Callback()
                    {
                        @Override
                        public void onConfirm(View view, String id)
                        {
                            linkMicManager.closeLinkMic(id, true);
                        }
                    });
                    dialog.show();
                }

                @Override
                public void onPlayRetry(String userId)
                {
                }
            });
            addView(linkMicGroupView);
        }
        return linkMicGroupView;
    }

    /**
     * 关闭连麦，释放资源
     */
    private void release()
    {
        // The group view is only destroyed if it was ever created, so release does not build one
        // just to tear it down; the manager is destroyed in every case.
        if (linkMicGroupView != null)
        {
            linkMicGroupView.destroy();
        }
        linkMicManager.destroy();
    }

    /**
     * Built during field initialization, after the super constructor has run; the listeners above
     * only reach it when they are invoked, which happens after construction.
     */
    private final CreatorLinkMicManager linkMicManager = new CreatorLinkMicManager(getStreamTagActivity());

    @Override
    public void onReceiveMsg(com.sd.lib.im.msg.b_2 msg)
    {
        super.onReceiveMsg(msg);
        // The base class handles the message first, then every message is also handed to the
        // manager.
        linkMicManager.onReceiveMsg(msg);
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        super.onActivityDestroyed(activity);
        release();
    }

    public RoomCreatorLinkMicControlView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Registers all six listeners with the registry, passing this view alongside each one.
        PlaySDKRegistry.getInstance().bind(linkMicInfoListener, this);
        PlaySDKRegistry.getInstance().bind(linkMicStateListener, this);
        PlaySDKRegistry.getInstance().bind(linkMicPushListener, this);
        PlaySDKRegistry.getInstance().bind(linkMicApplyListener, this);
        PlaySDKRegistry.getInstance().bind(linkMicEventListener, this);

        PlaySDKRegistry.getInstance().bind(pushStateListener, this);
    }
}

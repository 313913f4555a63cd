/*
 * Drives the room creator's side of a PK link-up: it reacts to the stop button, the PK menu and
 * RoomCreatorPKBusiness callbacks by showing or closing the invite, connecting and incoming-invite
 * dialogs, and it hosts a play view for the other streamer. Each dialog is built lazily by its
 * getter and cached in a field. The field is cleared when the dialog closes, so the next getter
 * call builds a fresh instance with its listeners attached. The callback objects are listener
 * fields handed to d_2.b().a in the constructor, IM messages reach pkBusiness through
 * onReceiveMsg, and activity pause, resume and destroy are passed on to the play view and the
 * business object.
 */
package com.raltedex.module_live_pk.appview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import c.k.a.g.d_2;

import com.obtenor.tmui.common.util.ToastUtil;
import com.raltedex.live.R;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.appview.linkmic.RoomLinkMicPlayView;
import com.raltedex.module_live_pk.business.RoomCreatorPKBusiness;
import com.raltedex.module_live_pk.business.RoomPKBusiness;
import com.raltedex.module_live_pk.immsg.CustomMsgCancelInvitePK;
import com.raltedex.module_live_pk.immsg.CustomMsgInvitePK;
import com.raltedex.module_live_pk.model.InvitePKRandomResponse;
import com.raltedex.module_live_pk.model.PKParamsModel;
import com.live.common.business.RoomVideoBusiness;
import com.live.pk.dialog.InvitePKUserDialog;
import com.live.pk.dialog.PKConnectingDialog;
import com.live.pk.dialog.ReceivePKDialog;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogMenuView;
import com.sd.lib.utils.u;

import stream.Stream;

import java.util.List;

public class RoomCreatorPKControlView extends RoomPKControlView {
    private PKConnectingDialog pkConnectingDialog; //连接对话框
    private ReceivePKDialog receivePKDialog; //收到pk邀请对话框

    /**
     * Button that opens the stop confirmation; only stopPKListener changes its visibility.
     */
    private View stopPKView;

    /**
     * Dialog callbacks, showPKMenu and the message path all call into this one instance, which is
     * destroyed with the activity.
     */
    private final RoomCreatorPKBusiness pkBusiness = new RoomCreatorPKBusiness(getStreamTagActivity());
    private InvitePKUserDialog invitePKUserDialog;

    /**
     * startLinkMicPlay creates this view only while the field is null, and releaseLinkMicPlayView
     * destroys it and clears the field.
     */
    private RoomLinkMicPlayView linkMicPlayView;

    public RoomCreatorPKControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stopPKView = findViewById(R.id.iv_stop_pk);
        stopPKView.setOnClickListener(this);

        // The listener fields are passed here together with this view; field initializers run
        // after super() and before this body, so none of them is null yet.
        d_2.b().a(randomInviteListener, this);
        d_2.b().a(pkConnectingListener, this);
        d_2.b().a(pkEndListener, this);
        d_2.b().a(pkOtherUserListener, this);
        d_2.b().a(receivePKListener, this);
        d_2.b().a(cancelInviteListener, this);
        d_2.b().a(pkAcceptListener, this);
        d_2.b().a(stopPKListener, this);
        d_2.b().a(pkParamsListener, this);

        // This listener belongs to RoomVideoBusiness, not the PK business, and tears down the PK
        // UI when the stream reloads.
        d_2.b().a(videoStateListener, this);
    }

    /**
     * 邀请主播对话框
     */
    private InvitePKUserDialog getInvitePKUserDialog() {
        if (invitePKUserDialog == null) {
            invitePKUserDialog = new InvitePKUserDialog(getActivity());
            invitePKUserDialog.setUserSelectListener(new InvitePKUserDialog.UserSelectListener() {
                @Override
                public void onUserSelected(final UserModel user) {
                    // 用户选择了一个主播
                    pkBusiness.inviteUser(user);
                    // The connecting dialog appears right after the invite is sent, titled as an
                    // invite, before the business reports anything back.
                    getPKConnectingDialog().setTitle("邀请主播");
                    getPKConnectingDialog().show();
                }
            });
            // Both callbacks stop the invite, but only this one also drops the cached dialog, so a
            // later getter call creates a new one.
            invitePKUserDialog.a(new com.sd.lib.dialoger.b_2.c_2() {
                @Override
                public void a(com.sd.lib.dialoger.b_2 dialoger) {
                    pkBusiness.stopInvite();
                    invitePKUserDialog = null;
                }
            });
            // This callback stops the invite but keeps the cached instance, so the same dialog can
            // be shown again.
            invitePKUserDialog.a(new com.sd.lib.dialoger.b_2.d_2() {
                @Override
                public void a(com.sd.lib.dialoger.b_2 dialoger) {
                    pkBusiness.stopInvite();
                }
            });
        }
        return invitePKUserDialog;
    }

    private PKConnectingDialog getPKConnectingDialog() {
        if (pkConnectingDialog == null) {
            pkConnectingDialog = new PKConnectingDialog(getActivity());
            pkConnectingDialog.setCancelListener(new PKConnectingDialog.CancelListener() {
                @Override
                public void onCancel() {
                    // Cancelling from the connecting dialog withdraws the pending invite in the
                    // business.
                    pkBusiness.cancelInviting();
                }
            });
            pkConnectingDialog.a(new com.sd.lib.dialoger.b_2.c_2() {
                @Override
                public void a(com.sd.lib.dialoger.b_2 dialoger) {
                    // Clearing the field lets dismissPKConnectingDialog and the getter treat the
                    // dialog as gone.
                    pkConnectingDialog = null;
                }
            });
        }
        return pkConnectingDialog;
    }

    private ReceivePKDialog getReceivePKDialog() {
        if (receivePKDialog == null) {
            receivePKDialog = new ReceivePKDialog(getActivity());
            // Accept and reject go straight to the business, so the dialog itself holds no PK
            // state.
            receivePKDialog.setReceiveListener(new ReceivePKDialog.ReceiveListener() {
                @Override
                public void onAccept() {
                    pkBusiness.acceptPK();
                }

                @Override
                public void onReject() {
                    pkBusiness.rejectPK();
                }
            });
            receivePKDialog.a(new com.sd.lib.dialoger.b_2.c_2() {
                @Override
                public void a(com.sd.lib.dialoger.b_2 dialoger) {
                    receivePKDialog = null;
                }
            });
        }
        return receivePKDialog;
    }

    /**
     * Dismisses and forgets the cached dialog; with no cached dialog it does nothing, so callers
     * can invoke it at any time, as can the two helpers below.
     */
    private void dismissInvitePKDialog() {
        if (invitePKUserDialog != null) {
            invitePKUserDialog.dismiss();
            invitePKUserDialog = null;
        }
    }

    private void dismissPKConnectingDialog() {
        if (pkConnectingDialog != null) {
            pkConnectingDialog.dismiss();
            pkConnectingDialog = null;
        }
    }

    private void dismissReceivePKDialog() {
        if (receivePKDialog != null) {
            receivePKDialog.dismiss();
            receivePKDialog = null;
        }
    }

    /**
     * Destroys the play view and nulls the field, which lets startLinkMicPlay create a new one for
     * the next PK.
     */
    private void releaseLinkMicPlayView() {
        if (linkMicPlayView != null) {
            linkMicPlayView.destroy();
            linkMicPlayView = null;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The base cleanup runs first, then the play view and the business object are destroyed.
        super.onActivityDestroyed(activity);
        if (linkMicPlayView != null) {
            linkMicPlayView.destroy();
        }
        pkBusiness.destroy();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        if (linkMicPlayView != null) {
            // The other streamer's playback follows the activity's pause and resume, and this is
            // skipped when no play view exists.
            linkMicPlayView.pause();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        if (linkMicPlayView != null) {
            linkMicPlayView.resume2();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the stop button is handled here; other clicks are left to the base class.
        if (v == stopPKView) {
            showStopPKConfirm();
        }
    }

    @Override
    public void onReceiveMsg(com.sd.lib.im.msg.b_2 message) {
        super.onReceiveMsg(message);
        // The cast assumes every incoming message is an IMMessage; any other b_2 implementation
        // throws ClassCastException.
        pkBusiness.onReceiveMsg((com.sd.lib.im.msg.IMMessage) message);
    }

    @Override
    protected void resetPKView() {
        // Besides the base reset, this drops the play view and passes MATCH_PARENT sizes and 0 to
        // the u helpers. These values are the counterparts of the container size and padding that
        // onPKStateChanged passes.
        super.resetPKView();
        releaseLinkMicPlayView();

        // view_video is looked up in the activity, outside this view, and the null check lets
        // layouts without it skip the resize.
        View view_video = getActivity().findViewById(R.id.view_video);
        if (view_video != null) {
            u.d(view_video, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            u.g(view_video, 0);
        }
    }

    /**
     * 显示关闭连麦菜单或邀请主播对话框
     */
    public void showPKMenu() {
        // There are three cases. During PK a bottom menu offers to stop it. When idle with an
        // invite pending, a toast is shown. When idle otherwise, the invite dialog opens. Any
        // other business state does nothing.
        if (pkBusiness.isPK()) {
            FDialogMenuView dialogview = new FDialogMenuView(getActivity());
            dialogview.a(new Object[]{"关闭连麦"});
            dialogview.a(new com.sd.lib.dialogview.c_2.a_2() {
                @Override
                public void a(View itemView, int pos, com.sd.lib.dialogview.c_2 tag) {
                    super.a(itemView, pos, tag);
                    pkBusiness.stopPK();
                }
            });

            dialogview.getDialoger().a(true);
            dialogview.getDialoger().d(Gravity.BOTTOM);
            dialogview.getDialoger().show();

            Window dialogWindow = dialogview.getDialoger().c();
            // Bottom gravity and zero decor padding make the menu sit flush against the bottom and
            // side edges of the screen.
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            }
        } else if (pkBusiness.isIdle()) {
            if (pkBusiness.hasPendingInvite()) {
                ToastUtil.show("当前正在连麦中");
            } else {
                // Any stale invite dialog is dropped before prepareInvite, so the getter builds a
                // new instance with fresh listeners.
                dismissInvitePKDialog();
                pkBusiness.prepareInvite();
                getInvitePKUserDialog().show();
            }
        }
    }

    public boolean isPKInProgress() {
        if (pkBusiness != null) {
            return pkBusiness.isPK();
        }
        return false;
    }

    // 随机邀请监听器
    private final RoomCreatorPKBusiness.RandomMatchListener randomInviteListener = new RoomCreatorPKBusiness.RandomMatchListener() {
        @Override
        public void onMatchSuccess(InvitePKRandomResponse response) {
            // On success the matched list goes straight to the business. On error the message is
            // toasted and the connecting dialog closed.
            pkBusiness.setRandomUserList(response.getList());
        }

        @Override
        public void showMatchError(String error) {
            ToastUtil.show(error);
            dismissPKConnectingDialog();
        }

        // getTagForStream returns the same activity tag object that pkBusiness was built with, as
        // it does in each listener below.
        @Override
        public Object getTagForStream(Class<? extends Stream> parent) {
            return getStreamTagActivity();
        }
    };

    // 已点击邀请时监听器
    private final RoomCreatorPKBusiness.LianmaiTimesListener inviteListener = new RoomCreatorPKBusiness.LianmaiTimesListener() {
        @Override
        public void onLianmaiTimes(List<String> times) {
            dismissInvitePKDialog();
            getInvitePKUserDialog().show();
        }

        @Override
        public Object getTagForStream(Class<? extends Stream> parent) {
            return getStreamTagActivity();
        }
    };

    // 邀请pk过程中监听器
    private final RoomCreatorPKBusiness.InviteStartListener pkConnectingListener = new RoomCreatorPKBusiness.InviteStartListener() {
        @Override
        public void onInviteStarted(UserModel other) {
            // setUser and show act on one instance because the getter returns the cached dialog,
            // creating it first if needed.
            getPKConnectingDialog().setUser(other);
            getPKConnectingDialog().show();
        }

        @Override
        public Object getTagForStream(Class<? extends Stream> parent) {
            return getStreamTagActivity();
        }
    };

    // 邀请结束
    private final RoomCreatorPKBusiness.InviteErrorListener pkEndListener = new RoomCreatorPKBusiness.InviteErrorListener() {
        @Override
        public void showInviteError(String error) {
            // The error text is not shown; the connecting dialog is just closed.
            dismissPKConnectingDialog();
        }

        @Override
        public Object getTagForStream(Class<? extends Stream> parent) {
            return getStreamTagActivity();
        }
    };

    // 对方回应pk时的监听器
    private final RoomCreatorPKBusiness.InviteResponseListener pkOtherUserListener = new RoomCreatorPKBusiness.InviteResponseListener() {
        @Override
        public void onInviteAccepted(UserModel other) {
            setPKOtherUserInfo(other);
        }

        @Override
        public void onInviteRejected(String info) {
            // A rejection closes the connecting dialog and shows a confirm dialog titled 申请失败,
            // with the reply's info as its body.
            dismissPKConnectingDialog();
            FDialogConfirmView dialogview = new FDialogConfirmView(getActivity());
            dialogview.a("申请失败");
            dialogview.b(null);
            dialogview.setTextContent(info);
            dialogview.getDialoger().show();
        }

        @Override
        public Object getTagForStream(Class<? extends Stream> parent) {
            return getStreamTagActivity();
        }
    };

    // 收到邀请pk时的监听器
    private final RoomCreatorPKBusiness.InvitePKListener receivePKListener = new RoomCreatorPKBusiness.InvitePKListener() {
        @Override
        public void onInvitePK(CustomMsgInvitePK msg) {
            // If a second invite arrives while the dialog is open, the cached instance is reused
            // and its message replaced.
            getReceivePKDialog().setInviteMsg(msg);
            getReceivePKDialog().show();
        }

        @Override
        public Object getTagForStream(Class<? extends Stream> parent) {
            return getStreamTagActivity();
        }
    };

    // 取消邀请的监听器
    private final RoomCreatorPKBusiness.CancelInviteListener cancelInviteListener = new RoomCreatorPKBusiness.CancelInviteListener() {
        @Override
        public void onCancelInvite(CustomMsgCancelInvitePK msg) {
            // When the inviter withdraws, the incoming-invite dialog is closed and its field
            // cleared.
            dismissReceivePKDialog();
        }

        @Override
        public Object getTagForStream(Class<? extends Stream> parent) {
            return getStreamTagActivity();
        }
    };

    // 开始PK时的监听器
    private final RoomCreatorPKBusiness.PKStartListener pkAcceptListener = new RoomCreatorPKBusiness.PKStartListener() {
        @Override
        public void onPKStarted(UserModel other) {
            // Accepted invites and started PKs both fill the other streamer's info through the
            // same base method.
            setPKOtherUserInfo(other);
        }

        @Override
        public void showStartError(String error) {
            ToastUtil.show(error);
        }

        @Override
        public Object getTagForStream(Class<? extends Stream> parent) {
            return getStreamTagActivity();
        }
    };

    // 关闭PK按钮显示的监听器
    private final RoomCreatorPKBusiness.PKResultListener stopPKListener = new RoomCreatorPKBusiness.PKResultListener() {
        @Override
        public void setResultVisible(boolean visible) {
            // The business alone decides when the stop button shows; GONE removes it from layout
            // rather than just hiding it.
            stopPKView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        @Override
        public Object getTagForStream(Class<? extends Stream> parent) {
            return getStreamTagActivity();
        }
    };

    // 查询pk的直播rtmp地址的监听器
    private final RoomCreatorPKBusiness.PKMicListener pkParamsListener = new RoomCreatorPKBusiness.PKMicListener() {
        @Override
        public void onPKParams(PKParamsModel model) {
            // getPlayItem may return null, which startLinkMicPlay ignores.
            PKParamsModel.Item pkItem = model.getPlayItem();
            startLinkMicPlay(pkItem);
        }

        @Override
        public Object getTagForStream(Class<? extends Stream> parent) {
            return getStreamTagActivity();
        }
    };

    //视频流重新加载的监听器
    private final RoomVideoBusiness.ReloadListener videoStateListener = new RoomVideoBusiness.ReloadListener() {
        @Override
        public void onReload(boolean reloading) {
            // The reloading flag is ignored, so any reload tears down the play view and all three
            // dialogs.
            releaseLinkMicPlayView();
            dismissInvitePKDialog();
            dismissPKConnectingDialog();
            dismissReceivePKDialog();
        }

        @Override
        public Object getTagForStream(Class<? extends Stream> parent) {
            return getStreamTagActivity();
        }
    };

    /**
     * 启动连麦界面
     */
    private void startLinkMicPlay(PKParamsModel.Item item) {
        // Returns early when there is no item or a play view already exists, so repeated params
        // callbacks never add a second view to the other container.
        if (item == null) {
            return;
        }
        if (linkMicPlayView != null) {
            return;
        }
        linkMicPlayView = new RoomLinkMicPlayView(getActivity(), null);
        linkMicPlayView.setCallback(new RoomLinkMicPlayView.PlayRetryListener() {
            @Override
            public void onRetry() {
            }
        });
        // The view plays the item's play_rtmp_acc URL, is started with startPush, and is then
        // added to the other streamer's container.
        linkMicPlayView.setUrl(item.getPlay_rtmp_acc());
        linkMicPlayView.startPush();
        getContainerPKOther().addView(linkMicPlayView);
    }

    /**
     * 关闭连麦确认
     */
    private void showStopPKConfirm() {
        FDialogConfirmView dialogview = new FDialogConfirmView(getActivity());
        dialogview.setTextContent("确定要关闭连麦？");
        dialogview.a(new com.sd.lib.dialogview.b_2.a_2() {
            @Override
            public void b(View itemView, com.sd.lib.dialogview.b_2 tag) {
                super.b(itemView, tag);
                // stopPK runs only from this overridden b callback, after its super call.
                pkBusiness.stopPK();
            }
        });
        dialogview.getDialoger().show();
    }

    @Override
    protected void onPKStateChanged(RoomPKBusiness.State state) {
        // Extends the base handling: any invite or connecting dialog is closed, then view_video
        // gets my container's size and the live_room_pk_padding_top value. getWidth and getHeight
        // return 0 if the container has not been laid out yet.
        super.onPKStateChanged(state);
        dismissInvitePKDialog();
        dismissPKConnectingDialog();

        View view_video = getActivity().findViewById(R.id.view_video);
        if (view_video != null) {
            int width = getContainerPKMy().getWidth();
            int height = getContainerPKMy().getHeight();
            u.d(view_video, width, height);
            int viewVideoPaddingTop = (int) getResources().getDimension(R.dimen.live_room_pk_padding_top);
            u.g(view_video, viewVideoPaddingTop);
        }
    }
}

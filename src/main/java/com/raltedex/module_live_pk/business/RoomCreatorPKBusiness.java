/*
 * Runs the anchor side of a PK between two live rooms by keeping its own inviteState next to the
 * State held by the base class. Outgoing invites go from prepareInvite to inviteUser, then a
 * server check, then an IM invite, and the replies arrive later in onReceiveMsg. Incoming invites
 * of type 91 enter BeenInvited and store invitePKMsg, which acceptPK or rejectPK later reads.
 * Outcomes reach the UI through the listener interfaces fetched with getStream. onStateChanged
 * clears the invite data when State changes, and setPKTime must be called before
 * requestInvitePKRandom.
 */
package com.raltedex.module_live_pk.business;

import android.text.TextUtils;

import app.live.common.business.linkmic.stream.LinkMicStream;
import app.live.common.business.stream.PluginStatusListener;
import app.live.common.business.stream.VideoMonitorListener;
import app.live.pk.http.PKInterface;

import com.raltedex.live.model.custommsg.CustomMsgData;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.callback.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.live.module.log.RoomPKLogger;
import com.raltedex.module_live.model.App_plugin_statusResponse;
import com.raltedex.module_live.model.PluginModel;
import com.raltedex.module_live.model.Video_monitorResponse;
import com.raltedex.module_live_pk.immsg.CustomMsgAcceptPK;
import com.raltedex.module_live_pk.immsg.CustomMsgCancelInvitePK;
import com.raltedex.module_live_pk.immsg.CustomMsgInvitePK;
import com.raltedex.module_live_pk.immsg.CustomMsgRejectPK;
import com.raltedex.module_live_pk.model.InvitePKRandomResponse;
import com.raltedex.module_live_pk.model.PKParamsModel;
import com.raltedex.module_live_pk.model.StartPKResponse;
import com.sd.lib.im.conversation.FIMConversationType;

import common.kit.http.request.RequestHandle;
import core.kit.app.service.ServiceLocator;
import core.kit.lib.listener.BaseListener;
import core.live.room.state.LiveConfig;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class RoomCreatorPKBusiness extends RoomPKBusiness
{
    public RoomCreatorPKBusiness(String roomId)
    {
        super(roomId);
        // Registers videoMonitorListener here; onDestroy passes the same object to
        // c.k.a.g.d_2.b().c, so the two calls pair up over the lifetime of the business.
        c.k.a.g.d_2.b().a(videoMonitorListener);
    }

    /**
     * inviteUserInternal copies this value into outgoing invites and checkPKTime requires it to be
     * set. onStateChanged clears it whenever State returns to None, so it has to be set again
     * before the next random match.
     */
    public void setPKTime(String pkTime)
    {
        this.pkTime = pkTime;
        ServiceLocator.get(RoomPKLogger.class).info("setPKTime " + pkTime);
    }

    /**
     * 取消被别人邀请
     */
    private void cancelBeenInvited()
    {
        // Acts only while BeenInvited. When rejectPK or the acceptPK failure paths call it after
        // the state has moved on, the current state is left as it is.
        if (inviteState == InviteState.BeenInvited)
        {
            ServiceLocator.get(RoomPKLogger.class).info("cancelBeenInvited");
            invitePKMsg = null;
            setInviteState(InviteState.None);
        }
    }

    /**
     * 取消连麦邀请等待
     */
    public void cancelInviting()
    {
        ServiceLocator.get(RoomPKLogger.class).info("cancelInviting");
        // Drops any pending server check before resetting the invite. Passing true makes
        // cancelInviteInternal also send a CustomMsgCancelInvitePK to the peer, but only if the
        // state is already Inviting.
        cancelRequestCheckPK();
        cancelInviteInternal(true);
    }

    /**
     * 开始连麦邀请
     */
    private void inviteUserInternal(final String userId)
    {
        // requestId only tags the log lines of this send and its callbacks, so one attempt can be
        // followed through the log.
        final String requestId = UUID.randomUUID().toString();
        ServiceLocator.get(RoomPKLogger.class).info("inviteUserInternal userId:" + userId + " " + requestId);

        CustomMsgInvitePK msg = new CustomMsgInvitePK();
        // The invite carries this room's id and the pkTime field; acceptPK reads the same two
        // values back from a received invite through getRoom_id and getLianmai_time.
        msg.setRoom_id(String.valueOf(LiveConfig.getInstance().getRoomId()));
        msg.setLianmai_time(pkTime);

        // Every place in this class that passes a message to c.k.a.d.c_2.e().a builds its
        // conversation with this same chain, using the peer id and FIMConversationType.C2C.
        c.k.a.d.h.a_2 conversation = new c.k.a.d.h.a_2.b_2()
                .a(userId)
                .a(FIMConversationType.C2C)
                .a(true)
                .a();

        c.k.a.d.c_2.e().a(conversation, msg, new c.k.a.d.g.c_2<com.sd.lib.im.msg.b_2>()
        {
            @Override
            public void a(com.sd.lib.im.msg.b_2 data)
            {
                ServiceLocator.get(RoomPKLogger.class).info("inviteUserInternal sendMsg onSuccess " + requestId);
            }

            @Override
            public void a(int code, String desc)
            {
                // The two-argument callback is the error path. false skips the cancel message, the
                // state returns to None, and InviteErrorListener shows the code and desc.
                ServiceLocator.get(RoomPKLogger.class).severe("inviteUserInternal sendMsg onError " + code + " " + desc + " " + requestId);

                cancelInviteInternal(false);
                getStream(InviteErrorListener.class).showInviteError("邀请失败：" + code + " " + desc);
            }
        });
    }

    /**
     * 处理后台返回消息
     *
     * @param msgData
     */
    private void handleMsgData(CustomMsgData msgData)
    {
        // Only data type 2 is handled, and a null result from parseData is ignored. State moves to
        // PK only from None, so a PK or PKResult already in place is kept, but every non-null
        // params object still goes to PKMicListener.
        if (msgData.getData_type() == 2)
        {
            ServiceLocator.get(RoomPKLogger.class).info("onMsgData DATA_PK_MIC_INFO");

            final PKParamsModel pkParams = msgData.parseData(PKParamsModel.class);
            if (pkParams != null)
            {
                if (getState() == State.None)
                {
                    setState(State.PK);
                }

                getStream(PKMicListener.class).onPKParams(pkParams);
            }
        }
    }

    /**
     * 邀请状态
     */
    private InviteState inviteState = InviteState.None;
    /**
     * 被邀请的用户id
     */
    private String invitePeerUserId;
    /**
     * PK时长
     */
    private String pkTime;
    /**
     * 被邀请的PK消息
     */
    private CustomMsgInvitePK invitePKMsg;
    /**
     * 随机匹配的请求
     */
    private RequestHandle invitePKRandomRequest;
    /**
     * 检测PK的请求
     */
    private RequestHandle checkPKRequest;

    /**
     * TextUtils.isEmpty covers both null and "", so requestInvitePKRandom fails with a
     * RuntimeException before any request is made.
     */
    private void checkPKTime()
    {
        if (TextUtils.isEmpty(pkTime))
        {
            throw new RuntimeException("PK time was not found");
        }
    }

    public InviteState getInviteState()
    {
        return inviteState;
    }

    /**
     * Setting the same value does nothing, which also keeps repeated calls from writing duplicate
     * log lines.
     */
    private void setInviteState(InviteState inviteState)
    {
        if (this.inviteState != inviteState)
        {
            this.inviteState = inviteState;
            ServiceLocator.get(RoomPKLogger.class).info("setInviteState:" + this.inviteState);
        }
    }

    /**
     * 是否在PK中
     *
     * @return
     */
    public final boolean isPK()
    {
        return getState() == State.PK;
    }

    /**
     * 是否空闲状态
     *
     * @return true-空闲状态
     */
    public final boolean isIdle()
    {
        // Idle needs both state machines at rest. For example, State None with PrepareInvite still
        // counts as busy.
        return getState() == State.None && inviteState == InviteState.None;
    }

    /**
     * 是否有未处理的观众连麦请求
     *
     * @return true-有
     */
    public final boolean hasPendingInvite()
    {
        // Pending means LinkMicStream reports either an unanswered audience apply or a pending
        // join; onReceiveMsg rejects incoming PK invites in either case.
        final boolean pendingForApply = getStream(LinkMicStream.class).isPendingApply();
        final boolean pendingForJoin = getStream(LinkMicStream.class).isPendingJoin();
        return pendingForApply || pendingForJoin;
    }

    /**
     * 请求开始匹配
     */
    public void requestInvitePKRandom()
    {
        checkPKTime();

        final String requestId = UUID.randomUUID().toString();
        ServiceLocator.get(RoomPKLogger.class).info("requestInvitePKRandom " + requestId);

        // Dropping any earlier match request keeps at most one handle in invitePKRandomRequest;
        // onFinish below clears the field when this request ends.
        cancelRequestInvitePKRandom();

        invitePKRandomRequest = PKInterface.requestInvitePKRandom(new AppRequestCallback<InvitePKRandomResponse>()
        {
            @Override
            public void onStart()
            {
                super.onStart();
                // Sets showResponseMsg to false in this request's config; this callback reports
                // both outcomes itself through RandomMatchListener.
                getConfig().showResponseMsg = false;
            }

            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // getList holds the matched user and is only logged here. The whole response
                    // goes to onMatchSuccess, and this method neither changes inviteState nor
                    // starts an invite; that is left to prepareInvite and inviteUser.
                    UserModel peer = getActModel().getList();

                    ServiceLocator.get(RoomPKLogger.class).info("requestInvitePKRandom onSuccess peer: " + peer.getUser_id() + " " + requestId);

                    getStream(RandomMatchListener.class).onMatchSuccess(getActModel());
                } else
                {
                    ServiceLocator.get(RoomPKLogger.class).severe("requestInvitePKRandom failed status:" + getActModel().getStatus() + " msg:" + getActModel().getError() + " " + requestId);

                    getStream(RandomMatchListener.class).showMatchError("匹配失败：" + getActModel().getError());
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                ServiceLocator.get(RoomPKLogger.class).severe("requestInvitePKRandom onError " + e + " " + requestId);

                getStream(RandomMatchListener.class).showMatchError("匹配失败：" + e);
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Clearing the handle here means cancelRequestInvitePKRandom finds nothing to
                // cancel once the request has ended.
                invitePKRandomRequest = null;
            }
        });
    }

    private void cancelRequestInvitePKRandom()
    {
        if (invitePKRandomRequest != null)
        {
            invitePKRandomRequest.cancel();
            invitePKRandomRequest = null;
            ServiceLocator.get(RoomPKLogger.class).info("cancelRequestInvitePKRandom");
        }
    }

    /**
     * The anchor that the last random match found.
     */
    private UserModel randomUser;

    public void setRandomUserList(UserModel user)
    {
        // Only stores the user. getRandomUser returns it unchanged, and nothing else in this class
        // reads it.
        randomUser = user;
    }

    public UserModel getRandomUser()
    {
        return randomUser;
    }

    public void prepareInvite()
    {
        // Only None moves to PrepareInvite; the call is ignored in any other state. While
        // PrepareInvite, onReceiveMsg rejects incoming invites as busy.
        if (inviteState == InviteState.None)
        {
            ServiceLocator.get(RoomPKLogger.class).info("prePareInvite");

            setInviteState(InviteState.PrepareInvite);
        }
    }

    public void stopInvite()
    {
        // Undoes prepareInvite only. Inviting and BeenInvited are left alone; cancelInviting and
        // rejectPK handle those.
        if (inviteState == InviteState.PrepareInvite)
        {
            ServiceLocator.get(RoomPKLogger.class).info("stopInvite");

            setInviteState(InviteState.None);
        }
    }

    public void inviteUser(final UserModel user)
    {
        final String requestId = UUID.randomUUID().toString();
        final String peerUserId = user.getUser_id();
        ServiceLocator.get(RoomPKLogger.class).info("inviteUser userId:" + peerUserId + " " + requestId);

        // Stored before the check request so that cancelInviteInternal has a target and
        // onReceiveMsg can match the peer's reply. cancelInviteInternal throws if this is empty
        // while Inviting.
        invitePeerUserId = peerUserId;

        // Any earlier check is cancelled and its handle cleared before the new one is stored in
        // checkPKRequest.
        cancelRequestCheckPK();
        checkPKRequest = PKInterface.requestCheckPK(peerUserId, new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    ServiceLocator.get(RoomPKLogger.class).info("requestCheckPK onSuccess " + requestId);
                    // inviteUserInternal is reached only through a passing check, so the IM invite
                    // goes out only after the server accepts this peer.
                    inviteUserInternal(peerUserId);
                } else
                {
                    ServiceLocator.get(RoomPKLogger.class).severe("requestCheckPK failed:" + getActModel().getStatus() + " " + getActModel().getError() + " " + requestId);

                    // false is passed because no invite has been sent yet, so no cancel message
                    // goes to the peer; the state still returns to None.
                    cancelInviteInternal(false);
                    getStream(InviteErrorListener.class).showInviteError("邀请失败：" + getActModel().getError());
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                ServiceLocator.get(RoomPKLogger.class).severe("requestCheckPK onError:" + e + " " + requestId);

                cancelInviteInternal(false);
                getStream(InviteErrorListener.class).showInviteError("邀请失败");
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                checkPKRequest = null;
            }
        });

        // Inviting is set only after the request is issued. cancelInviteInternal acts only in
        // Inviting, so the failure paths above rely on this state being in place when they run.
        setInviteState(InviteState.Inviting);
        getStream(InviteStartListener.class).onInviteStarted(user);
    }

    /**
     * Does nothing unless Inviting. With sendIM true it passes a CustomMsgCancelInvitePK to the
     * stored peer. In both cases it clears invitePeerUserId and returns to None, which also ends
     * reply matching in onReceiveMsg.
     */
    private void cancelInviteInternal(boolean sendIM)
    {
        if (inviteState == InviteState.Inviting)
        {
            if (TextUtils.isEmpty(invitePeerUserId))
            {
                // Inviting without a target breaks the rule inviteUser keeps, since it stores the
                // peer id before entering Inviting.
                throw new RuntimeException("invite target user was not found");
            }

            ServiceLocator.get(RoomPKLogger.class).info("cancelInviteInternal sendIM:" + sendIM);

            if (sendIM)
            {
                c.k.a.d.h.a_2 conversation = new c.k.a.d.h.a_2.b_2()
                        .a(invitePeerUserId)
                        .a(FIMConversationType.C2C)
                        .a(true)
                        .a();

                CustomMsgCancelInvitePK msg = new CustomMsgCancelInvitePK();
                // With a null callback the result of the send is not observed, and the local state
                // below is reset either way.
                c.k.a.d.c_2.e().a(conversation, msg, null);
            }

            invitePeerUserId = null;
            setInviteState(InviteState.None);
        }
    }

    private void cancelRequestCheckPK()
    {
        // Same pattern as cancelRequestInvitePKRandom: cancel, clear and log, and nothing at all
        // when no check is pending.
        if (checkPKRequest != null)
        {
            checkPKRequest.cancel();
            checkPKRequest = null;
            ServiceLocator.get(RoomPKLogger.class).info("cancelRequestCheckPK");
        }

    }

    /**
     * 开始邀请回调
     */
    public interface InviteStartListener extends BaseListener
    {
        void onInviteStarted(UserModel peerUser);
    }

    /**
     * 邀请响应回调，接受或拒绝
     */
    public interface InviteResponseListener extends BaseListener
    {
        /**
         * 已接受邀请
         *
         * @param peerUser
         */
        void onInviteAccepted(UserModel peerUser);

        /**
         * 已拒绝邀请
         *
         * @param reason 拒绝的理由
         */
        void onInviteRejected(String reason);
    }

    /**
     * 邀请错误回调
     */
    public interface InviteErrorListener extends BaseListener
    {
        void showInviteError(String error);
    }

    /**
     * 邀请状态
     */
    public enum InviteState
    {
        /**
         * prepareInvite and the plugin status listener enter PrepareInvite, inviteUser enters
         * Inviting, and BeenInvited is entered only from an incoming type 91 message while None.
         */
        None,
        PrepareInvite,
        Inviting,
        BeenInvited,
    }

    /**
     * 连麦时长列表回调
     */
    public interface LianmaiTimesListener extends BaseListener
    {
        void onLianmaiTimes(List<String> times);
    }

    /**
     * 主动请求匹配回调
     */
    public interface RandomMatchListener extends BaseListener
    {
        void onMatchSuccess(InvitePKRandomResponse response);

        void showMatchError(String error);
    }

    /**
     * 画面监控回调
     */
    private final VideoMonitorListener videoMonitorListener = new VideoMonitorListener()
    {
        @Override
        public void onVideoMonitor(Video_monitorResponse response)
        {
            if (response == null)
            {
                return;
            }

            // Only a response whose getIs_lianmai_pk returns 0 has an effect, and only while State
            // is PK or PKResult; State then falls back to None. A null response is ignored.
            if (response.getIs_lianmai_pk() == 0)
            {
                final State state = getState();
                if (state == State.PK || state == State.PKResult)
                {
                    ServiceLocator.get(RoomPKLogger.class).severe("reset state from heart beat state:" + state);
                    setState(State.None);
                }
            }
        }

        @Override
        public Object getTagForStream(Class<? extends stream.Stream> listenerClass)
        {
            // Both listeners in this class return getStreamTag, the same tag the business itself
            // uses.
            return getStreamTag();
        }
    };

    /**
     * 插件状态回调
     */
    @Deprecated
    private final PluginStatusListener pluginStatusListener = new PluginStatusListener()
    {
        @Override
        public void onPluginStatus(PluginModel pModel, App_plugin_statusResponse resp)
        {
            // Acts only for an ok, enabled, normal plugin whose class name equals lianmai,
            // ignoring case, and whose time string is not empty.
            if (resp.isOk() && resp.getIs_enable() == 1)
            {
                if (pModel.isNormalPlugin())
                {
                    String class_name = pModel.getClass_name();
                    if ("lianmai".equalsIgnoreCase(class_name))
                    {
                        String timeStr = pModel.getLianmai_time();
                        if (!TextUtils.isEmpty(timeStr))
                        {
                            ServiceLocator.get(RoomPKLogger.class).info("bsShowPreparePKDialog" +
                                    " state:" + getState() +
                                    " inviteState:" + inviteState +
                                    " time:" + timeStr);

                            if (getState() == State.None)
                            {
                                if (inviteState == InviteState.None)
                                {
                                    // The time string is split on commas; for example, "5,10,15"
                                    // becomes the list 5, 10, 15. The state moves to PrepareInvite
                                    // before LianmaiTimesListener gets the list, and this happens
                                    // only when State and inviteState are both None.
                                    List<String> timeList = Arrays.asList(timeStr.split(","));
                                    setInviteState(InviteState.PrepareInvite);
                                    getStream(LianmaiTimesListener.class).onLianmaiTimes(timeList);
                                }
                            }
                        }
                    }
                }
            }
        }

        @Override
        public Object getTagForStream(Class<? extends stream.Stream> listenerClass)
        {
            return getStreamTag();
        }
    };

    /**
     * 拒绝被邀请的PK
     */
    public void rejectPK()
    {
        // Needs both BeenInvited and a stored invite. The reject is sent to the invite's sender
        // before cancelBeenInvited clears invitePKMsg, because the id is read from that message.
        if (inviteState == InviteState.BeenInvited)
        {
            if (invitePKMsg != null)
            {
                final String userId = invitePKMsg.getSender().getUser_id();
                ServiceLocator.get(RoomPKLogger.class).info("rejectPK user:" + userId);

                rejectPKInternal(userId, "主播拒绝了你的连麦请求");
                cancelBeenInvited();
            }
        }
    }

    /**
     * 拒绝PK
     *
     * @param userId
     * @param reason
     */
    private void rejectPKInternal(String userId, String reason)
    {
        // Changes no state itself. Callers holding an invite follow it with cancelBeenInvited,
        // while the busy replies in onReceiveMsg leave the current state as it is. Send errors are
        // only logged.
        final String requestId = UUID.randomUUID().toString();
        ServiceLocator.get(RoomPKLogger.class).info("rejectPKInternal userId:" + userId + " reason:" + reason + " " + requestId);

        c.k.a.d.h.a_2 conversation = new c.k.a.d.h.a_2.b_2()
                .a(userId)
                .a(FIMConversationType.C2C)
                .a(true)
                .a();

        CustomMsgRejectPK msg = new CustomMsgRejectPK();
        msg.setMsg(reason);
        c.k.a.d.c_2.e().a(conversation, msg, new c.k.a.d.g.c_2<com.sd.lib.im.msg.b_2>()
        {
            @Override
            public void a(com.sd.lib.im.msg.b_2 data)
            {
                ServiceLocator.get(RoomPKLogger.class).info("rejectPKInternal onSuccess " + requestId);
            }

            @Override
            public void a(int code, String desc)
            {
                ServiceLocator.get(RoomPKLogger.class).severe("rejectPKInternal onError " + code + " " + desc + " " + requestId);
            }
        });
    }

    @Override
    public void onReceiveMsg(com.sd.lib.im.msg.IMMessage imMessage)
    {
        // The base class sees every message first. msgType then selects the branch, and peerUserId
        // is the value every branch compares against or replies to.
        super.onReceiveMsg(imMessage);

        final CustomMsg msgData = (CustomMsg) imMessage.getData();
        final String peerUserId = imMessage.a().a();
        final int msgType = imMessage.d();

        if (msgType == 91)//邀请我连麦
        {
            ServiceLocator.get(RoomPKLogger.class).info("onReceiveMsg MSG_PK_INVITE_PK " + msgType +
                    " peer:" + peerUserId +
                    " state:" + getState() +
                    " inviteState:" + inviteState);

            // Busy checks run in order: an active PK or PKResult, then pending audience link-mic
            // requests, then inviteState. Each rejection replies to the sender with a reason and
            // leaves local state alone; only inviteState None accepts the invite into BeenInvited.
            if (getState() == State.PK || getState() == State.PKResult)
            {
                rejectPKInternal(peerUserId, "主播正在连麦中，请稍候尝试");
                return;
            }

            if (hasPendingInvite())
            {
                rejectPKInternal(peerUserId, "主播有未处理的观众连麦请求，请稍候再试");
                return;
            }

            switch (inviteState)
            {
                case None:
                    setInviteState(InviteState.BeenInvited);
                    // Type 91 data is cast to CustomMsgInvitePK and stored; acceptPK and rejectPK
                    // later read the sender, room id and time from this stored message.
                    invitePKMsg = (CustomMsgInvitePK) msgData;
                    getStream(InvitePKListener.class).onInvitePK(invitePKMsg);
                    break;
                case PrepareInvite:
                case Inviting:
                    rejectPKInternal(peerUserId, "主播正在邀请连麦，请稍候再试");
                    break;
                case BeenInvited:
                    rejectPKInternal(peerUserId, "主播有未处理的连麦请求，请稍候再试");
                    break;
            }
        } else if (msgType == 94)//取消邀请我连麦
        {
            // A cancel counts only when it comes from the sender of the stored invite. A cancel
            // from anyone else, or one that arrives when not BeenInvited, is ignored.
            if (inviteState == InviteState.BeenInvited && invitePKMsg != null)
            {
                final String invitePeerId = invitePKMsg.getSender().getUser_id();
                if (!TextUtils.isEmpty(invitePeerId) && invitePeerId.equals(peerUserId))
                {
                    ServiceLocator.get(RoomPKLogger.class).info("onReceiveMsg MSG_PK_CANCEL_INVITE_PK " + msgType + " peer:" + peerUserId);

                    cancelBeenInvited();
                    getStream(CancelInviteListener.class).onCancelInvite((CustomMsgCancelInvitePK) msgData);
                }
            }
        } else if (msgType == 42)//后台返回数据
        {
            // Type 42 data is cast to CustomMsgData and handed to handleMsgData, which reacts only
            // to data type 2.
            handleMsgData((CustomMsgData) msgData);
        } else//对方对连麦邀请的回应
        {
            // Every other type is treated as a reply to our invite, and only while Inviting and
            // from invitePeerUserId. Type 92 reports acceptance without changing inviteState; type
            // 93 resets to None without a cancel message, then passes the rejection text on.
            if (inviteState == InviteState.Inviting && peerUserId.equals(invitePeerUserId))
            {
                if (msgType == 92)//接受
                {
                    ServiceLocator.get(RoomPKLogger.class).info("onReceiveMsg MSG_PK_ACCEPT_PK " + msgType + " peer:" + peerUserId);

                    getStream(InviteResponseListener.class).onInviteAccepted(msgData.getSender());
                } else if (msgType == 93)//拒绝
                {
                    ServiceLocator.get(RoomPKLogger.class).info("onReceiveMsg MSG_PK_REJECT_PK " + msgType + " peer:" + peerUserId);

                    cancelInviteInternal(false);
                    CustomMsgRejectPK rejectPK = (CustomMsgRejectPK) msgData;
                    getStream(InviteResponseListener.class).onInviteRejected(rejectPK.getMsg());
                }
            }

            //被邀请的用户接受时，无论当前邀请状态都回调
            if (msgType == 92 && inviteState != InviteState.Inviting && peerUserId.equals(invitePeerUserId))
            {
                // Reached when inviteState has left Inviting but invitePeerUserId is still set.
                // For example, onStateChanged sets inviteState to None on PK without clearing the
                // peer id, so a late 92 from that peer still calls onInviteAccepted. Both blocks
                // cannot fire for one message, since one needs Inviting and the other excludes it.
                getStream(InviteResponseListener.class).onInviteAccepted(msgData.getSender());
            }
        }
    }

    /**
     * 接受PK邀请
     */
    public void acceptPK()
    {
        // Takes a snapshot of invitePKMsg so the values sent and logged come from this invite even
        // if the field changes later. With no stored invite the call returns quietly, and
        // inviteState is not checked.
        final CustomMsgInvitePK msg = invitePKMsg;
        if (msg == null)
        {
            return;
        }

        final String requestId = UUID.randomUUID().toString();
        final String peerUserId = msg.getSender().getUser_id();
        final String peerRoomId = msg.getRoom_id();
        // This local pkTime hides the field: the duration comes from the inviter's message, not
        // from setPKTime.
        final String pkTime = msg.getLianmai_time();
        ServiceLocator.get(RoomPKLogger.class).info("acceptPK roomId:" + peerRoomId + " userId:" + peerUserId + " pkTime:" + pkTime + " " + requestId);

        PKInterface.requestStartPK(peerRoomId, pkTime, new AppRequestCallback<StartPKResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    ServiceLocator.get(RoomPKLogger.class).info("requestStartPK onSuccess " + requestId);

                    // The accept message goes to the inviter only after the server succeeds.
                    // PKStartListener then gets the stored invite's sender, or null if invitePKMsg
                    // was cleared in the meantime, which cancelBeenInvited and a State of None
                    // both do.
                    c.k.a.d.h.a_2 conversation = new c.k.a.d.h.a_2.b_2()
                            .a(peerUserId)
                            .a(FIMConversationType.C2C)
                            .a(true)
                            .a();

                    CustomMsgAcceptPK msg = new CustomMsgAcceptPK();
                    c.k.a.d.c_2.e().a(conversation, msg, null);

                    if (invitePKMsg != null)
                    {
                        getStream(PKStartListener.class).onPKStarted(invitePKMsg.getSender());
                    } else
                    {
                        getStream(PKStartListener.class).onPKStarted(null);
                    }
                } else
                {
                    ServiceLocator.get(RoomPKLogger.class).info("requestStartPK failed" + " status:" + getActModel().getStatus() + " error:" + getActModel().getError() + " " + requestId);

                    // The failure and error paths share the same cleanup: leave BeenInvited, show
                    // the error, and send the inviter a reject, which that side's Inviting branch
                    // turns into a reset to None.
                    cancelBeenInvited();
                    getStream(PKStartListener.class).showStartError("连麦失败：" + getActModel().getError());
                    rejectPKInternal(peerUserId, "主播拒绝了你的连麦请求");
                }
            }

            @Override
            public void onStart()
            {
                super.onStart();
                // Progress is shown while the start request runs and is hidden again in onFinish.
                getCallback().bsShowProgress("");
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                getCallback().bsHideProgress();
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                ServiceLocator.get(RoomPKLogger.class).severe("requestStartPK onError:" + e + " " + requestId);

                cancelBeenInvited();
                getStream(PKStartListener.class).showStartError("连麦失败：" + e);
                rejectPKInternal(peerUserId, "主播拒绝了你的连麦请求");
            }
        });
    }

    /**
     * 开始PK回调
     */
    public interface PKStartListener extends BaseListener
    {
        void onPKStarted(UserModel peerUser);

        void showStartError(String error);
    }

    /**
     * 停止PK
     */
    public void stopPK()
    {
        final String requestId = UUID.randomUUID().toString();
        ServiceLocator.get(RoomPKLogger.class).info("stopPK " + requestId);

        // Only asks the server to stop. No state changes here and failures are just logged; the
        // video monitor listener is one place in this class that moves PK or PKResult back to
        // None.
        PKInterface.requestStopPK(new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    ServiceLocator.get(RoomPKLogger.class).info("requestStopPK onSuccess " + requestId);
                } else
                {
                    ServiceLocator.get(RoomPKLogger.class).severe("requestStopPK failed:" + getActModel().getStatus() + " " + getActModel().getError());
                }
            }

            @Override
            public void onStart()
            {
                super.onStart();
                getCallback().bsShowProgress("");
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                getCallback().bsHideProgress();
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                ServiceLocator.get(RoomPKLogger.class).severe("requestStopPK onError:" + e + " " + requestId);
            }
        });
    }

    /**
     * 收到了连麦邀请回调
     */
    public interface InvitePKListener extends BaseListener
    {
        void onInvitePK(CustomMsgInvitePK msg);
    }

    /**
     * 取消了邀请
     */
    public interface CancelInviteListener extends BaseListener
    {
        void onCancelInvite(CustomMsgCancelInvitePK msg);
    }

    /**
     * PK消息回调
     */
    public interface PKMicListener extends BaseListener
    {
        void onPKParams(PKParamsModel pkParams);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Pending random-match and check requests are cancelled when the business is destroyed.
        cancelRequestInvitePKRandom();
        cancelRequestCheckPK();
        // Passes the same videoMonitorListener that the constructor passed to c.k.a.g.d_2.b().a.
        c.k.a.g.d_2.b().c(videoMonitorListener);
    }

    @Override
    protected void onStateChanged(State state)
    {
        super.onStateChanged(state);

        // Entering PK or PKResult ends any invite phase. Returning to None wipes the invite peer,
        // the received invite and pkTime, so a new round starts with setPKTime.
        if (state == State.PK || state == State.PKResult)
        {
            setInviteState(InviteState.None);
        } else if (state == State.None)
        {
            invitePeerUserId = null;
            invitePKMsg = null;
            pkTime = null;
        }

        if (state == State.PKResult)
        {
            // Only results 1 and 2 show the result view. Any other value hides it, and so does
            // every state other than PKResult.
            int pkResult = getPkResult();
            if (pkResult == 1 || pkResult == 2)
            {
                getStream(PKResultListener.class).setResultVisible(true);
            } else
            {
                getStream(PKResultListener.class).setResultVisible(false);
            }
        } else
        {
            getStream(PKResultListener.class).setResultVisible(false);
        }
    }

    /**
     * PK结果监听
     */
    public interface PKResultListener extends BaseListener
    {
        void setResultVisible(boolean visible);
    }

}

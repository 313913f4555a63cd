package com.live.core.app.linkmic;

import android.text.TextUtils;

import app.live.common.business.linkmic.stream.LinkMicStream;

import com.raltedex.live.model.custommsg.CustomMsgAcceptLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgApplyLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgData;
import com.raltedex.live.model.custommsg.CustomMsgRejectLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgStopLinkMic;
import com.raltedex.live.model.custommsg.data.DataLinkMicInfoModel;
import com.raltedex.live.model.custommsg.data.LinkMicItem;
import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.live.module.log.LinkMicLogger;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.b_2;
import com.sd.libcore.business.BaseBusiness;

import core.kit.app.service.ServiceLocator;
import core.kit.lib.listener.BaseListener;
import core.live.room.state.LiveConfig;

import java.util.HashSet;
import java.util.Set;

/**
 * The anchor's side of the link mic: viewers' requests (CustomMsgApplyLinkMic) are shown through
 * the screen's ApplyListener one at a time; an accepted viewer is told (CustomMsgAcceptLinkMic) once
 * the server has started the link (lianmai/start); the server then pushes the room's link-mic users
 * (CustomMsgData of data type 1), which go to the InfoListener. The requests' server names are not
 * known. While a request or a join waits, it answers the PK business through LinkMicStream.
 */
public class CreatorLinkMicManager extends BaseBusiness
{
    /**
     * CustomMsgData's data type of the room's link-mic users (PK parameters are 2).
     */
    public static final int DATA_LINK_MIC_INFO = 1;

    private boolean applyEnabled = true;
    private String applyUserId;
    private final Set<String> joiningUsers = new HashSet<>();
    private final Set<String> linkedUsers = new HashSet<>();

    private final LinkMicStream linkMicStream = new LinkMicStream()
    {
        @Override
        public boolean isPendingApply()
        {
            return applyUserId != null;
        }

        @Override
        public boolean isPendingJoin()
        {
            return !joiningUsers.isEmpty();
        }

        @Override
        public Object getTagForStream(Class<? extends stream.Stream> clazz)
        {
            return getStreamTag();
        }
    };

    public CreatorLinkMicManager(String tag)
    {
        super(tag);
        c.k.a.g.d_2.b().a(linkMicStream);
    }

    /**
     * Whether viewers' requests are taken: from the start until the anchor's stream stops.
     */
    public boolean isApplyEnabled()
    {
        return applyEnabled;
    }

    public void onStreamStart()
    {
        applyEnabled = true;
    }

    public void onStreamStop()
    {
        applyEnabled = false;
        getStream(ApplyListener.class).dismissApplyDialog();
        applyUserId = null;
        for (String userId : new HashSet<>(linkedUsers))
        {
            closeLinkMic(userId, true);
        }
    }

    public void onReceiveMsg(b_2 msg)
    {
        final Object data = msg.getData();
        if (data instanceof CustomMsgApplyLinkMic)
        {
            onApply((CustomMsgApplyLinkMic) data);
        } else if (data instanceof CustomMsgData && ((CustomMsgData) data).getData_type() == DATA_LINK_MIC_INFO)
        {
            final DataLinkMicInfoModel info = ((CustomMsgData) data).parseData(DataLinkMicInfoModel.class);
            if (info != null)
            {
                onLinkMicInfo(info);
            }
        }
    }

    private void onApply(CustomMsgApplyLinkMic msg)
    {
        final String userId = msg.getSender() == null ? null : msg.getSender().getUser_id();
        if (TextUtils.isEmpty(userId) || linkedUsers.contains(userId) || joiningUsers.contains(userId))
        {
            return;
        }
        ServiceLocator.get(LinkMicLogger.class).info("apply from " + userId);
        final ApplyListener listener = getStream(ApplyListener.class);
        if (!listener.isApplyEnabled())
        {
            sendTo(userId, reject("主播暂未开启连麦"));
        } else if (listener.isApplyDialogShowing())
        {
            sendTo(userId, reject("主播有未处理的连麦请求，请稍候再试"));
        } else
        {
            applyUserId = userId;
            listener.showApplyDialog(msg);
        }
    }

    public void rejectApply(String userId, String reason)
    {
        ServiceLocator.get(LinkMicLogger.class).info("rejectApply " + userId);
        if (TextUtils.equals(userId, applyUserId))
        {
            applyUserId = null;
        }
        sendTo(userId, reject(reason));
    }

    public void acceptApply(final String userId)
    {
        ServiceLocator.get(LinkMicLogger.class).info("acceptApply " + userId);
        if (TextUtils.equals(userId, applyUserId))
        {
            applyUserId = null;
        }
        joiningUsers.add(userId);
        LiveHttp.post("lianmai", "start")
                .put("room_id", String.valueOf(LiveConfig.getInstance().getRoomId()))
                .put("to_user_id", userId)
                .execute(new AppRequestCallback<BaseResponse>()
                {
                    @Override
                    public void onSuccess()
                    {
                        if (getActModel().isOk())
                        {
                            sendTo(userId, new CustomMsgAcceptLinkMic());
                        } else
                        {
                            joiningUsers.remove(userId);
                            sendTo(userId, reject("连麦失败：" + getActModel().getError()));
                        }
                    }

                    @Override
                    public void onError(Exception e)
                    {
                        super.onError(e);
                        joiningUsers.remove(userId);
                        sendTo(userId, reject("连麦失败"));
                    }
                });
    }

    /**
     * Ends a user's link mic on the server; sendIM tells the user too.
     */
    public void closeLinkMic(String userId, boolean sendIM)
    {
        ServiceLocator.get(LinkMicLogger.class).info("closeLinkMic " + userId);
        LiveHttp.post("lianmai", "stop")
                .put("room_id", String.valueOf(LiveConfig.getInstance().getRoomId()))
                .put("to_user_id", userId)
                .execute(new AppRequestCallback<BaseResponse>()
                {
                    @Override
                    public void onSuccess()
                    {
                    }
                });
        if (sendIM)
        {
            sendTo(userId, new CustomMsgStopLinkMic());
        }
        joiningUsers.remove(userId);
        if (linkedUsers.remove(userId) && linkedUsers.isEmpty())
        {
            getStream(ApplyListener.class).onLinkMicStopped();
        }
    }

    public void stopLinkMic(String userId)
    {
        closeLinkMic(userId, true);
    }

    private void onLinkMicInfo(DataLinkMicInfoModel info)
    {
        final boolean wasLinked = !linkedUsers.isEmpty();
        linkedUsers.clear();
        if (info.getList_lianmai() != null)
        {
            for (LinkMicItem item : info.getList_lianmai())
            {
                joiningUsers.remove(item.getUser_id());
                if (!item.isLocalUserLinkMic())
                {
                    linkedUsers.add(item.getUser_id());
                }
            }
        }
        getStream(LinkMicStreams.InfoListener.class).onLinkMicInfo(info);
        if (wasLinked && linkedUsers.isEmpty())
        {
            getStream(ApplyListener.class).onLinkMicStopped();
        }
    }

    private static CustomMsgRejectLinkMic reject(String reason)
    {
        final CustomMsgRejectLinkMic msg = new CustomMsgRejectLinkMic();
        msg.setMsg(reason);
        return msg;
    }

    private static void sendTo(String userId, CustomMsg msg)
    {
        final c.k.a.d.h.a_2 conversation = new c.k.a.d.h.a_2.b_2()
                .a(userId)
                .a(FIMConversationType.C2C)
                .a(true)
                .a();
        c.k.a.d.c_2.e().a(conversation, msg, null);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        c.k.a.g.d_2.b().c(linkMicStream);
        applyUserId = null;
        joiningUsers.clear();
        linkedUsers.clear();
    }

    /**
     * The anchor's screen: whether it takes requests, and the request dialog.
     */
    public interface ApplyListener
    {
        Object getTagForStream(Class<? extends BaseListener> listenerClass);

        boolean isApplyEnabled();

        boolean isApplyDialogShowing();

        void dismissApplyDialog();

        void showApplyDialog(CustomMsgApplyLinkMic msg);

        /**
         * The last user has left the link mic.
         */
        void onLinkMicStopped();
    }
}

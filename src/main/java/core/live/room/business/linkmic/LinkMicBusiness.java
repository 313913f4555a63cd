package core.live.room.business.linkmic;

import android.text.TextUtils;

import com.live.core.app.linkmic.CreatorLinkMicManager;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.model.custommsg.CustomMsgAcceptLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgApplyLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgData;
import com.raltedex.live.model.custommsg.CustomMsgRejectLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgStopLinkMic;
import com.raltedex.live.model.custommsg.data.DataLinkMicInfoModel;
import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.log.LinkMicLogger;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.b_2;
import com.sd.libcore.business.BaseBusiness;

import config.AppConfig;
import core.kit.app.service.ServiceLocator;
import core.kit.lib.listener.BaseListener;
import core.live.room.state.LiveConfig;

/**
 * A viewer's side of the link mic: the request to the room's anchor (CustomMsgApplyLinkMic), its
 * answer (accept, reject with a reason), the anchor ending it (CustomMsgStopLinkMic) and the room's
 * link-mic users that the server pushes (CustomMsgData of CreatorLinkMicManager's data type).
 */
public class LinkMicBusiness extends BaseBusiness
{
    private boolean requesting;
    private boolean linkMic;
    private boolean closedByUser;

    public LinkMicBusiness(String tag)
    {
        super(tag);
    }

    public boolean isLinkMic()
    {
        return linkMic;
    }

    public void setClosedByUser(boolean closedByUser)
    {
        this.closedByUser = closedByUser;
    }

    public boolean isClosedByUser()
    {
        return closedByUser;
    }

    private void setRequesting(boolean requesting)
    {
        if (this.requesting != requesting)
        {
            this.requesting = requesting;
            getStream(Callback.class).onRequestingChanged(requesting);
        }
    }

    private static String getCreatorId()
    {
        final Video_get_videoResponse room = LiveConfig.getInstance().getRoomInfo();
        if (room == null || room.getPodcast() == null || room.getPodcast().getUser() == null)
        {
            return null;
        }
        return room.getPodcast().getUser().getUser_id();
    }

    /**
     * Asks the room's anchor to link mic.
     */
    public void requestLinkMic()
    {
        final String creatorId = getCreatorId();
        if (TextUtils.isEmpty(creatorId))
        {
            getStream(Callback.class).onError("未找到主播");
            return;
        }
        ServiceLocator.get(LinkMicLogger.class).info("requestLinkMic to " + creatorId);
        final c.k.a.d.h.a_2 conversation = new c.k.a.d.h.a_2.b_2()
                .a(creatorId)
                .a(FIMConversationType.C2C)
                .a(true)
                .a();
        c.k.a.d.c_2.e().a(conversation, new CustomMsgApplyLinkMic(), null);
        setRequesting(true);
    }

    /**
     * The viewer gives the request up; a late answer is then ignored.
     */
    public void cancelRequest()
    {
        setRequesting(false);
    }

    /**
     * Leaves the link mic; sendRequest tells the server.
     */
    public void stopLinkMic(boolean sendRequest)
    {
        if (!linkMic)
        {
            return;
        }
        ServiceLocator.get(LinkMicLogger.class).info("stopLinkMic " + sendRequest);
        linkMic = false;
        if (sendRequest)
        {
            LiveHttp.post("lianmai", "stop")
                    .put("room_id", String.valueOf(LiveConfig.getInstance().getRoomId()))
                    .execute(new AppRequestCallback<BaseResponse>()
                    {
                        @Override
                        public void onSuccess()
                        {
                        }
                    });
        }
        getStream(Callback.class).onLinkMicStopped(sendRequest ? null : "主播结束了连麦");
    }

    /**
     * The viewer's player moved to the link mic's stream.
     */
    public void onPlayAccUrl(AppConfig config)
    {
        ServiceLocator.get(LinkMicLogger.class).info("onPlayAccUrl");
    }

    public void onReceiveMsg(b_2 msg)
    {
        final Object data = msg.getData();
        if (data instanceof CustomMsgRejectLinkMic)
        {
            if (requesting)
            {
                requesting = false;
                getStream(Callback.class).onRejectLinkMic((CustomMsgRejectLinkMic) data);
            }
        } else if (data instanceof CustomMsgAcceptLinkMic)
        {
            if (requesting)
            {
                linkMic = true;
                setRequesting(false);
            }
        } else if (data instanceof CustomMsgStopLinkMic)
        {
            stopLinkMic(false);
        } else if (data instanceof CustomMsgData && ((CustomMsgData) data).getData_type() == CreatorLinkMicManager.DATA_LINK_MIC_INFO)
        {
            final DataLinkMicInfoModel info = ((CustomMsgData) data).parseData(DataLinkMicInfoModel.class);
            if (info != null)
            {
                getStream(LinkMicPlayCallbacks.InfoCallback.class).onLinkMicInfo(info);
            }
        }
    }

    public void onResume()
    {
        if (linkMic)
        {
            getStream(LinkMicPlayCallbacks.StateCallback.class).onResumeLinkMic();
        }
    }

    public void onPause()
    {
        if (linkMic)
        {
            getStream(LinkMicPlayCallbacks.StateCallback.class).onPauseLinkMic();
        }
    }

    public interface Callback
    {
        Object getTagForStream(Class<? extends BaseListener> listenerClass);

        void onError(String errorMessage);

        void onRejectLinkMic(CustomMsgRejectLinkMic msg);

        /**
         * The link mic ended; tip is shown when not empty.
         */
        void onLinkMicStopped(String tip);

        void onRequestingChanged(boolean requesting);
    }
}

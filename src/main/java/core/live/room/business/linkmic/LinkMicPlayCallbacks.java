package core.live.room.business.linkmic;

import com.raltedex.live.model.custommsg.data.DataLinkMicInfoModel;

import core.kit.lib.listener.BaseListener;

/**
 * What a viewer's screen hears of the room's link mic.
 */
public interface LinkMicPlayCallbacks
{
    /**
     * The users in the link mic and where each shows, and the stream viewers play meanwhile.
     */
    interface InfoCallback
    {
        Object getTagForStream(Class<? extends BaseListener> listenerClass);

        void onLinkMicInfo(DataLinkMicInfoModel info);
    }

    /**
     * The link mic's videos pause and resume with the viewer's screen.
     */
    interface StateCallback
    {
        Object getTagForStream(Class<? extends BaseListener> listenerClass);

        void onPauseLinkMic();

        void onResumeLinkMic();
    }
}

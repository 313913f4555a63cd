package lib.live.room.business;

import core.kit.lib.listener.BaseListener;

/**
 * The room business of the anchor side.
 */
public class CreatorBusiness extends RoomBusiness
{
    public CreatorBusiness(String tag)
    {
        super(tag);
    }

    /**
     * The anchor's stream starts or stops (link mic follows it).
     */
    public interface LinkMicEventListener
    {
        Object getTagForStream(Class<? extends BaseListener> listenerClass);

        void onStreamStart();

        void onStreamStop();
    }

    /**
     * The anchor's push changes: camera only, or full.
     */
    public interface PushStateListener
    {
        Object getTagForStream(Class<? extends BaseListener> listenerClass);

        void onPushStateChanged(boolean openCameraOnly);
    }
}

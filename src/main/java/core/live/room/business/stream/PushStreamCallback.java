package core.live.room.business.stream;

import core.kit.lib.listener.BaseListener;

/**
 * The viewer's own push (while in the link mic) started or failed.
 */
public interface PushStreamCallback
{
    Object getTagForStream(Class<? extends BaseListener> listenerClass);

    void onPushStateChanged(boolean success);
}

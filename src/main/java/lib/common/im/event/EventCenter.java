package lib.common.im.event;

import com.sd.lib.im.msg.IMMessage;

import java.util.ArrayList;
import java.util.List;

import lib.common.im.event.listener.EventListener;

/**
 * Passes each IM message on to the registered listeners, oldest first.
 */
public final class EventCenter
{
    private static final EventCenter INSTANCE = new EventCenter();

    private final List<EventListener> mListeners = new ArrayList<>();

    private EventCenter()
    {
    }

    public static EventCenter getInstance()
    {
        return INSTANCE;
    }

    public synchronized void register(EventListener listener)
    {
        if (listener != null && !mListeners.contains(listener))
        {
            mListeners.add(listener);
        }
    }

    public synchronized void unregister(EventListener listener)
    {
        mListeners.remove(listener);
    }

    public synchronized boolean isRegistered(EventListener listener)
    {
        return mListeners.contains(listener);
    }

    public void post(IMMessage msg)
    {
        final List<EventListener> list;
        synchronized (this)
        {
            list = new ArrayList<>(mListeners);
        }
        for (EventListener listener : list)
        {
            listener.onReceiveMsg(msg);
        }
    }
}

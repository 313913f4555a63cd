package app.lib.event.bus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import lib.event.bus.core.EventSubscriber;

/**
 * The app's event bus: post hands an event to every subscriber of its class, on the main thread.
 */
public final class EventDispatcher
{
    private static final EventDispatcher INSTANCE = new EventDispatcher();

    private final List<EventSubscriber<?>> mSubscribers = new ArrayList<>();
    private final Handler mMain = new Handler(Looper.getMainLooper());

    private EventDispatcher()
    {
    }

    public static EventDispatcher getInstance()
    {
        return INSTANCE;
    }

    public static EventDispatcher getDefault()
    {
        return INSTANCE;
    }

    public synchronized void subscribe(EventSubscriber<?> subscriber)
    {
        if (!mSubscribers.contains(subscriber))
        {
            mSubscribers.add(subscriber);
        }
    }

    public synchronized void unsubscribe(EventSubscriber<?> subscriber)
    {
        mSubscribers.remove(subscriber);
    }

    public void post(final Object event)
    {
        if (event == null)
        {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper())
        {
            mMain.post(new Runnable()
            {
                @Override
                public void run()
                {
                    post(event);
                }
            });
            return;
        }
        final List<EventSubscriber<?>> list;
        synchronized (this)
        {
            list = new ArrayList<>(mSubscribers);
        }
        for (EventSubscriber<?> subscriber : list)
        {
            subscriber.dispatch(event);
        }
    }
}

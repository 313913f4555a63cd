package app.lib.event.bus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import lib.event.bus.core.EventSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: post hands an event to every subscriber of its class, on the main thread,
 * and to the objects registered with register, whose @Subscribe methods (org.greenrobot.eventbus)
 * receive it on the thread they name; postSticky also keeps the event for objects registered
 * later with a sticky method.
 */
public final class EventDispatcher
{
    private static final EventDispatcher INSTANCE = new EventDispatcher();

    private final List<EventSubscriber<?>> mSubscribers = new ArrayList<>();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final EventBus mBus = EventBus.getDefault();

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

    public void register(Object subscriber)
    {
        if (!mBus.isRegistered(subscriber))
        {
            mBus.register(subscriber);
        }
    }

    public void unregister(Object subscriber)
    {
        if (mBus.isRegistered(subscriber))
        {
            mBus.unregister(subscriber);
        }
    }

    public boolean isRegistered(Object subscriber)
    {
        return mBus.isRegistered(subscriber);
    }

    public void postSticky(Object event)
    {
        if (event == null)
        {
            return;
        }
        mBus.postSticky(event);
        postToSubscribers(event);
    }

    public <T> T removeStickyEvent(Class<T> eventType)
    {
        return mBus.removeStickyEvent(eventType);
    }

    public boolean removeStickyEvent(Object event)
    {
        return mBus.removeStickyEvent(event);
    }

    public void removeAllStickyEvents()
    {
        mBus.removeAllStickyEvents();
    }

    public void cancelEventDelivery(Object event)
    {
        mBus.cancelEventDelivery(event);
    }

    public void post(final Object event)
    {
        if (event == null)
        {
            return;
        }
        mBus.post(event);
        postToSubscribers(event);
    }

    private void postToSubscribers(final Object event)
    {
        if (Looper.myLooper() != Looper.getMainLooper())
        {
            mMain.post(new Runnable()
            {
                @Override
                public void run()
                {
                    postToSubscribers(event);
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

package app.lib.event.bus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Collections;

import bus.BusSubscribe;
import lib.event.bus.core.EventSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The app's event bus: post hands an event to every subscriber of its class, on the main thread,
 * and to the objects registered with register, whose @Subscribe methods (org.greenrobot.eventbus)
 * receive it on the thread they name; postSticky also keeps the event for objects registered
 * later with a sticky method. Registered objects' @BusSubscribe methods (bus.BusSubscribe) receive
 * posted events the same way, here; an event that such a method posts again while it is being
 * handed out is kept (sticky) but not handed to them a second time.
 */
public final class EventDispatcher
{
    private static final EventDispatcher INSTANCE = new EventDispatcher();

    private final List<EventSubscriber<?>> mSubscribers = new ArrayList<>();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final EventBus mBus = EventBus.getDefault();
    private final Map<Object, List<Method>> mBusSubscribers = new LinkedHashMap<>();
    private final ThreadLocal<Set<Object>> mDelivering = new ThreadLocal<>();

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
        List<Method> methods = new ArrayList<>();
        boolean subscribes = findMethods(subscriber.getClass(), methods);
        if (!methods.isEmpty())
        {
            synchronized (this)
            {
                if (mBusSubscribers.containsKey(subscriber))
                {
                    return;
                }
                mBusSubscribers.put(subscriber, methods);
            }
            for (Method method : methods)
            {
                Object sticky = method.getAnnotation(BusSubscribe.class).sticky()
                        ? mBus.getStickyEvent(method.getParameterTypes()[0]) : null;
                if (sticky != null)
                {
                    deliver(subscriber, method, sticky);
                }
            }
        }
        if ((methods.isEmpty() || subscribes) && !mBus.isRegistered(subscriber))
        {
            mBus.register(subscriber);
        }
    }

    public void unregister(Object subscriber)
    {
        synchronized (this)
        {
            mBusSubscribers.remove(subscriber);
        }
        if (mBus.isRegistered(subscriber))
        {
            mBus.unregister(subscriber);
        }
    }

    public synchronized boolean isRegistered(Object subscriber)
    {
        return mBusSubscribers.containsKey(subscriber) || mBus.isRegistered(subscriber);
    }

    /** Collects the class's public one-argument @BusSubscribe methods; true when it has @Subscribe ones. */
    private static boolean findMethods(Class<?> type, List<Method> methods)
    {
        boolean subscribes = false;
        for (Class<?> c = type; c != null && !c.getName().startsWith("java") && !c.getName().startsWith("android"); c = c.getSuperclass())
        {
            for (Method method : c.getDeclaredMethods())
            {
                if (method.isAnnotationPresent(Subscribe.class))
                {
                    subscribes = true;
                }
                else if (method.isAnnotationPresent(BusSubscribe.class) && Modifier.isPublic(method.getModifiers())
                        && method.getParameterTypes().length == 1)
                {
                    methods.add(method);
                }
            }
        }
        return subscribes;
    }

    private void postToBusSubscribers(Object event)
    {
        Set<Object> delivering = mDelivering.get();
        if (delivering == null)
        {
            delivering = Collections.newSetFromMap(new IdentityHashMap<>());
            mDelivering.set(delivering);
        }
        if (!delivering.add(event))
        {
            return;
        }
        try
        {
            final List<Map.Entry<Object, List<Method>>> entries;
            synchronized (this)
            {
                entries = new ArrayList<>(mBusSubscribers.entrySet());
            }
            for (Map.Entry<Object, List<Method>> entry : entries)
            {
                for (Method method : entry.getValue())
                {
                    if (method.getParameterTypes()[0].isInstance(event))
                    {
                        deliver(entry.getKey(), method, event);
                    }
                }
            }
        }
        finally
        {
            delivering.remove(event);
        }
    }

    /** MAIN methods run on the main thread (at once when posted there), the others on the posting thread. */
    private void deliver(final Object subscriber, final Method method, final Object event)
    {
        ThreadMode mode = method.getAnnotation(BusSubscribe.class).threadMode();
        if ((mode == ThreadMode.MAIN || mode == ThreadMode.MAIN_ORDERED) && Looper.myLooper() != Looper.getMainLooper())
        {
            mMain.post(new Runnable()
            {
                @Override
                public void run()
                {
                    invoke(subscriber, method, event);
                }
            });
            return;
        }
        invoke(subscriber, method, event);
    }

    private void invoke(Object subscriber, Method method, Object event)
    {
        synchronized (this)
        {
            if (!mBusSubscribers.containsKey(subscriber))
            {
                return;
            }
        }
        try
        {
            method.invoke(subscriber, event);
        }
        catch (InvocationTargetException | IllegalAccessException e)
        {
            // As greenrobot's bus: a subscriber's failure is logged and the others still get the event.
            Log.e("EventDispatcher", "Could not dispatch event: " + event.getClass() + " to " + method, e);
        }
    }

    public void postSticky(Object event)
    {
        if (event == null)
        {
            return;
        }
        mBus.postSticky(event);
        postToBusSubscribers(event);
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

    public void removeStickyEvents()
    {
        removeAllStickyEvents();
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
        postToBusSubscribers(event);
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

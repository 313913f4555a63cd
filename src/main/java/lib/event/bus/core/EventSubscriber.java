package lib.event.bus.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.lib.event.bus.EventDispatcher;

/**
 * Receives the events of the class named by its type argument. register ties it to an owner: a
 * View receives while attached to a window, a LifecycleOwner (an Activity) until destroyed,
 * anything else until unregister.
 */
public abstract class EventSubscriber<T>
{
    private final Class<?> mEventClass;

    public EventSubscriber()
    {
        Class<?> eventClass = Object.class;
        Class<?> clazz = getClass();
        while (clazz != null && clazz.getSuperclass() != EventSubscriber.class)
        {
            clazz = clazz.getSuperclass();
        }
        if (clazz != null && clazz.getGenericSuperclass() instanceof ParameterizedType)
        {
            final Type type = ((ParameterizedType) clazz.getGenericSuperclass()).getActualTypeArguments()[0];
            if (type instanceof Class)
            {
                eventClass = (Class<?>) type;
            }
        }
        mEventClass = eventClass;
    }

    public abstract void onEvent(T event);

    @SuppressWarnings("unchecked")
    public final void dispatch(Object event)
    {
        if (mEventClass.isInstance(event))
        {
            onEvent((T) event);
        }
    }

    public final EventSubscriber<T> register(Object owner)
    {
        if (owner instanceof View)
        {
            final View view = (View) owner;
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener()
            {
                @Override
                public void onViewAttachedToWindow(View v)
                {
                    EventDispatcher.getInstance().subscribe(EventSubscriber.this);
                }

                @Override
                public void onViewDetachedFromWindow(View v)
                {
                    unregister();
                }
            });
            if (view.isAttachedToWindow())
            {
                EventDispatcher.getInstance().subscribe(this);
            }
            return this;
        }
        EventDispatcher.getInstance().subscribe(this);
        if (owner instanceof LifecycleOwner)
        {
            ((LifecycleOwner) owner).getLifecycle().addObserver(new LifecycleEventObserver()
            {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event)
                {
                    if (event == Lifecycle.Event.ON_DESTROY)
                    {
                        unregister();
                    }
                }
            });
        }
        return this;
    }

    /**
     * Receives while the activity lives (register with the activity as owner).
     */
    public final EventSubscriber<T> bindActivity(android.app.Activity activity)
    {
        if (!(activity instanceof LifecycleOwner))
        {
            register();
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks()
            {
                @Override
                public void onActivityCreated(Activity a, Bundle savedInstanceState) {}

                @Override
                public void onActivityStarted(Activity a) {}

                @Override
                public void onActivityResumed(Activity a) {}

                @Override
                public void onActivityPaused(Activity a) {}

                @Override
                public void onActivityStopped(Activity a) {}

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle outState) {}

                @Override
                public void onActivityDestroyed(Activity a)
                {
                    if (a == activity)
                    {
                        unregister();
                        a.getApplication().unregisterActivityLifecycleCallbacks(this);
                    }
                }
            });
            return this;
        }
        return register(activity);
    }

    public final EventSubscriber<T> register()
    {
        EventDispatcher.getInstance().subscribe(this);
        return this;
    }

    public final void unregister()
    {
        EventDispatcher.getInstance().unsubscribe(this);
    }
}

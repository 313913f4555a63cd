// Stand-in for an activity touch-event handler of com.sd.lib.eventact (com.sd.lib event-act library; the name the code
// calls): a(activity) registers it, unregister() takes it off; while registered, the activity's touch events go
// first to a(activity, event), newest handler first, and one it answers true for goes no further. Handlers hear the
// events through the activity window's callback, wrapped once per activity.
package com.sd.lib.eventact.h;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class k
{
    private final Registration mRegistration = new Registration(this);

    public abstract boolean a(Activity activity, MotionEvent event);

    public final void a(Activity activity)
    {
        mRegistration.register(activity);
    }

    public final void unregister()
    {
        mRegistration.unregister();
    }

    /**
     * One handler's place in its activity's list (a d_2 for keys, a k for touches).
     */
    static final class Registration
    {
        private static final Map<Activity, List<Object>> HANDLERS = new WeakHashMap<>();
        private final Object mHandler;
        private Activity mActivity;

        Registration(Object handler)
        {
            mHandler = handler;
        }

        synchronized void register(Activity activity)
        {
            unregister();
            if (activity == null)
                return;
            List<Object> handlers = HANDLERS.get(activity);
            if (handlers == null)
            {
                handlers = new ArrayList<>();
                HANDLERS.put(activity, handlers);
                hook(activity);
            }
            handlers.add(mHandler);
            mActivity = activity;
        }

        synchronized void unregister()
        {
            if (mActivity == null)
                return;
            final List<Object> handlers = HANDLERS.get(mActivity);
            if (handlers != null)
                handlers.remove(mHandler);
            mActivity = null;
        }

        private static void hook(final Activity activity)
        {
            final Window window = activity.getWindow();
            window.setCallback(new WindowCallbackWrapper(window.getCallback())
            {
                @Override
                public boolean dispatchKeyEvent(KeyEvent event)
                {
                    for (Object handler : snapshot(activity))
                        if (handler instanceof d_2 && ((d_2) handler).a(activity, event))
                            return true;
                    return super.dispatchKeyEvent(event);
                }

                @Override
                public boolean dispatchTouchEvent(MotionEvent event)
                {
                    for (Object handler : snapshot(activity))
                        if (handler instanceof k && ((k) handler).a(activity, event))
                            return true;
                    return super.dispatchTouchEvent(event);
                }
            });
        }

        private static List<Object> snapshot(Activity activity)
        {
            final List<Object> handlers = HANDLERS.get(activity);
            final List<Object> newestFirst = new ArrayList<>();
            if (handlers != null)
                for (int i = handlers.size() - 1; i >= 0; i--)
                    newestFirst.add(handlers.get(i));
            return newestFirst;
        }
    }
}

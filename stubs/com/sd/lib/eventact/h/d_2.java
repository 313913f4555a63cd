// Stand-in for an activity key-event handler of com.sd.lib.eventact (com.sd.lib event-act library; the name the code
// calls): a(activity) registers it, unregister() takes it off; while registered, the activity's key events go first
// to a(activity, event), newest handler first, and one it answers true for goes no further.
package com.sd.lib.eventact.h;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class d_2
{
    private static final Map<Activity, List<d_2>> HANDLERS = new WeakHashMap<>();

    private Activity mActivity;

    public abstract boolean a(Activity activity, KeyEvent event);

    public final synchronized void a(Activity activity)
    {
        unregister();
        if (activity == null)
            return;
        List<d_2> handlers = HANDLERS.get(activity);
        if (handlers == null)
        {
            handlers = new ArrayList<>();
            HANDLERS.put(activity, handlers);
            hook(activity);
        }
        handlers.add(this);
        mActivity = activity;
    }

    public final synchronized void unregister()
    {
        if (mActivity == null)
            return;
        final List<d_2> handlers = HANDLERS.get(mActivity);
        if (handlers != null)
            handlers.remove(this);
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
                final List<d_2> handlers = HANDLERS.get(activity);
                if (handlers != null)
                {
                    for (int i = handlers.size() - 1; i >= 0; i--)
                        if (handlers.get(i).a(activity, event))
                            return true;
                }
                return super.dispatchKeyEvent(event);
            }
        });
    }
}

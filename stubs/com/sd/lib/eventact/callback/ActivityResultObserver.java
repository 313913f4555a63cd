// Stand-in for com.sd.lib.eventact.callback.ActivityResultObserver (com.sd.lib event-act library): while registered
// on an activity, hears the results that come back to it (the com.sd base activity, FStreamActivity, hands each one
// on through notify), newest observer first.
package com.sd.lib.eventact.callback;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ActivityResultObserver
{
    private static final Map<Activity, List<ActivityResultObserver>> OBSERVERS = new WeakHashMap<>();
    private Activity mActivity;

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public final synchronized void register(Activity activity)
    {
        unregister();
        if (activity == null)
            return;
        synchronized (OBSERVERS)
        {
            List<ActivityResultObserver> observers = OBSERVERS.get(activity);
            if (observers == null)
            {
                observers = new ArrayList<>();
                OBSERVERS.put(activity, observers);
            }
            observers.add(this);
        }
        mActivity = activity;
    }

    public final synchronized void unregister()
    {
        if (mActivity == null)
            return;
        synchronized (OBSERVERS)
        {
            final List<ActivityResultObserver> observers = OBSERVERS.get(mActivity);
            if (observers != null)
                observers.remove(this);
        }
        mActivity = null;
    }

    /** Hands a result that came back to the activity to its observers. */
    public static void notify(Activity activity, int requestCode, int resultCode, Intent data)
    {
        final List<ActivityResultObserver> newestFirst = new ArrayList<>();
        synchronized (OBSERVERS)
        {
            final List<ActivityResultObserver> observers = OBSERVERS.get(activity);
            if (observers != null)
                for (int i = observers.size() - 1; i >= 0; i--)
                    newestFirst.add(observers.get(i));
        }
        for (ActivityResultObserver observer : newestFirst)
            observer.onActivityResult(activity, requestCode, resultCode, data);
    }
}

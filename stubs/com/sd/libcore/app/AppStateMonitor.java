// Stand-in for com.sd.libcore.app.AppStateMonitor (com.sd.libcore library): tells its listeners when the app goes to
// the background (no Activity started) and comes back.
package com.sd.libcore.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.sd.lib.context.AppContext;

import java.util.ArrayList;
import java.util.List;

public final class AppStateMonitor implements Application.ActivityLifecycleCallbacks
{
    public interface Listener
    {
        void onForeground();

        void onBackground();
    }

    private static AppStateMonitor sInstance;

    private final List<Listener> mListeners = new ArrayList<>();
    private int mStarted;

    private AppStateMonitor()
    {
    }

    public static synchronized AppStateMonitor getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new AppStateMonitor();
            final Context context = AppContext.get();
            if (context instanceof Application)
                ((Application) context).registerActivityLifecycleCallbacks(sInstance);
        }
        return sInstance;
    }

    public synchronized void register(Listener listener)
    {
        if (listener != null && !mListeners.contains(listener))
            mListeners.add(listener);
    }

    public synchronized void unregister(Listener listener)
    {
        mListeners.remove(listener);
    }

    public boolean isBackground()
    {
        return mStarted <= 0;
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
        if (mStarted++ == 0)
        {
            for (Listener listener : new ArrayList<>(mListeners))
                listener.onForeground();
        }
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        if (mStarted > 0 && --mStarted == 0)
        {
            for (Listener listener : new ArrayList<>(mListeners))
                listener.onBackground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
    }
}

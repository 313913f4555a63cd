package com.raltedex.live.module.common.stream;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Knows which activities are started (visible), newest last, so streams can be tagged to the
 * screen on top.
 */
public final class StreamManager
{
    public static final StreamManager INSTANCE = new StreamManager();

    private final List<Activity> mStarted = new ArrayList<>();

    private StreamManager()
    {
    }

    public synchronized void onActivityStart(Activity activity)
    {
        mStarted.remove(activity);
        mStarted.add(activity);
    }

    public synchronized void onActivityStop(Activity activity)
    {
        mStarted.remove(activity);
    }

    /**
     * The last started activity that is still started, null when none.
     */
    public synchronized Activity getTopActivity()
    {
        return mStarted.isEmpty() ? null : mStarted.get(mStarted.size() - 1);
    }
}

// Stand-in for com.sd.lib.looper.impl.SimpleLooper (com.sd.lib looper library): a looper on the main thread's
// handler; starting again replaces the task.
package com.sd.lib.looper.impl;

import android.os.Handler;

import com.sd.lib.looper.Looper;
import com.sd.lib.looper.b_2;

public class SimpleLooper implements Looper, b_2
{
    private final Handler mHandler = new Handler(android.os.Looper.getMainLooper());
    private long mInterval = 300;
    private Runnable mTask;
    private boolean mStarted;

    private final Runnable mLoop = new Runnable()
    {
        @Override
        public void run()
        {
            if (!mStarted)
                return;
            mHandler.postDelayed(this, mInterval);
            mTask.run();
        }
    };

    @Override
    public void setInterval(long interval)
    {
        mInterval = Math.max(1, interval);
    }

    @Override
    public void b(long interval)
    {
        setInterval(interval);
    }

    @Override
    public synchronized void start(Runnable task)
    {
        stop();
        if (task == null)
            return;
        mTask = task;
        mStarted = true;
        mHandler.post(mLoop);
    }

    @Override
    public void b(Runnable task)
    {
        start(task);
    }

    @Override
    public synchronized void stop()
    {
        mStarted = false;
        mHandler.removeCallbacks(mLoop);
    }

    @Override
    public boolean isStarted()
    {
        return mStarted;
    }
}

// Stand-in for com.sd.lib.utils.extend.DelayRunnable (com.sd.lib utils library): runDelay(delay) runs
// run() (by default onRunMainThread()) once on the main thread after the delay, replacing a pending run; removeDelay() cancels it.
package com.sd.lib.utils.extend;

import android.os.Handler;
import android.os.Looper;

public abstract class DelayRunnable implements Runnable
{
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTask = new Runnable()
    {
        @Override
        public void run()
        {
            DelayRunnable.this.run();
        }
    };

    protected void onRunMainThread()
    {
    }

    @Override
    public void run()
    {
        onRunMainThread();
    }

    public final void runDelay(long delayMillis)
    {
        removeDelay();
        mHandler.postDelayed(mTask, delayMillis);
    }

    public final void removeDelay()
    {
        mHandler.removeCallbacks(mTask);
    }
}

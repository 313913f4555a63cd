// Stand-in for a delayed task of com.sd.lib.utils.extend (com.sd.lib utils library; the name the code calls): b(delay)
// runs b() once on the main thread after the delay, replacing a pending run; c() cancels it.
package com.sd.lib.utils.extend;

import android.os.Handler;
import android.os.Looper;

public abstract class h
{
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTask = new Runnable()
    {
        @Override
        public void run()
        {
            h.this.b();
        }
    };

    protected abstract void b();

    public final void b(long delayMillis)
    {
        c();
        mHandler.postDelayed(mTask, delayMillis);
    }

    public final void c()
    {
        mHandler.removeCallbacks(mTask);
    }
}

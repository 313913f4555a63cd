// Stand-in for com.sd.lib.utils.extend.n (com.sd.lib utils library, obfuscated; the name the code calls): a repeating
// task on the main thread. c() starts it: b() runs at once and again after the delay (ms) each run returns; d() stops.
package com.sd.lib.utils.extend;

import android.os.Handler;
import android.os.Looper;

public abstract class n
{
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mRunning;
    private final Runnable mRound = new Runnable()
    {
        @Override
        public void run()
        {
            if (!mRunning)
                return;
            final long delay = b();
            if (mRunning)
                mHandler.postDelayed(this, Math.max(0, delay));
        }
    };

    protected abstract long b();

    public void c()
    {
        if (mRunning)
            return;
        mRunning = true;
        mHandler.post(mRound);
    }

    public void d()
    {
        mRunning = false;
        mHandler.removeCallbacks(mRound);
    }
}

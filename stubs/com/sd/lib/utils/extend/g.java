// Stand-in for com.sd.lib.utils.extend.g (com.sd.lib utils library, obfuscated; the name the code calls): a Runnable
// posted on the main thread; a(delay) runs it once after the delay, replacing a pending run, and a() cancels it.
package com.sd.lib.utils.extend;

import android.os.Handler;
import android.os.Looper;

public abstract class g implements Runnable
{
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public final void a(long delayMillis)
    {
        a();
        mHandler.postDelayed(this, delayMillis);
    }

    public final void a()
    {
        mHandler.removeCallbacks(this);
    }
}

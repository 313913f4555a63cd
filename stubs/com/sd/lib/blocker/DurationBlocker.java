// Stand-in for com.sd.lib.blocker.DurationBlocker (com.sd.lib blocker library): block(duration) is true for a call
// that comes within the duration of the last one let through, which it records otherwise.
package com.sd.lib.blocker;

import android.os.SystemClock;

public class DurationBlocker
{
    private long mLastTime = -1;

    public synchronized boolean block(long duration)
    {
        final long now = SystemClock.elapsedRealtime();
        if (mLastTime >= 0 && now - mLastTime < duration)
            return true;
        mLastTime = now;
        return false;
    }
}

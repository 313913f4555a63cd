// Stand-in for com.sd.lib.utils.extend.ClickTrigger (com.sd.lib utils library): true once clicks reach a count
// within a time window.
package com.sd.lib.utils.extend;

public class ClickTrigger
{
    private final int mCount;
    private final long mWindow;
    private int mClicks;
    private long mFirst;

    public ClickTrigger(int count, long windowMillis)
    {
        mCount = count;
        mWindow = windowMillis;
    }

    public boolean click()
    {
        final long now = System.currentTimeMillis();
        if (mClicks == 0 || now - mFirst > mWindow)
        {
            mFirst = now;
            mClicks = 0;
        }
        mClicks++;
        if (mClicks >= mCount)
        {
            mClicks = 0;
            return true;
        }
        return false;
    }
}

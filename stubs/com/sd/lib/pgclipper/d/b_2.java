// Stand-in for com.sd.lib.pgclipper.d.b_2 (the com.sd clip progress bar library, obfuscated, not served): a point on
// the bar at a progress value, c().
package com.sd.lib.pgclipper.d;

public abstract class b_2
{
    private final int mProgress;

    protected b_2(int progress)
    {
        mProgress = progress;
    }

    public int c()
    {
        return mProgress;
    }
}

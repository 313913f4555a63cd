// Stand-in for a progress interceptor of com.sd.lib progress (com.sd.lib progress library; the name the code calls):
// keeps the progress at or above a floor (the time already recorded).
package com.sd.lib.progress.b.c;

public class c_2
{
    private final int mFloor;

    public c_2(int floor)
    {
        mFloor = floor;
    }

    public int a(int progress)
    {
        return Math.max(mFloor, progress);
    }
}

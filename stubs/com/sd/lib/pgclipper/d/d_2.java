// Stand-in for com.sd.lib.pgclipper.d.d_2 (the com.sd clip progress bar library, obfuscated, not served): a clip
// point, a mark at a progress value (a duration), drawn bright while a(true) marks it active.
package com.sd.lib.pgclipper.d;

public class d_2 extends b_2
{
    private boolean mActive;

    public d_2(int progress)
    {
        super(progress);
    }

    public void a(boolean active)
    {
        mActive = active;
    }

    public boolean isActive()
    {
        return mActive;
    }
}

// Stand-in for com.sd.lib.pgclipper.d.a_2 (the com.sd clip progress bar library, obfuscated, not served): a bounds
// point, the end of one recorded part; c(color) draws that part in a colour of its own (0: the progress colour).
package com.sd.lib.pgclipper.d;

public class a_2 extends b_2
{
    private int mColor;

    public a_2(int progress)
    {
        super(progress);
    }

    public void c(int color)
    {
        mColor = color;
    }

    public int getColor()
    {
        return mColor;
    }
}

// Stand-in for the indicator adapter of com.sd.lib indicator (the obfuscated name the code calls): b() makes the
// item shown for one page.
package com.sd.lib.indicator.b;

import android.view.ViewGroup;

public abstract class a_2
{
    protected abstract com.sd.lib.indicator.c.a_2 b(int position, ViewGroup parent);

    public final com.sd.lib.indicator.c.a_2 create(int position, ViewGroup parent)
    {
        return b(position, parent);
    }
}

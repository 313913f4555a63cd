// Stand-in for the indicator item interface of com.sd.lib indicator (the obfuscated name the code calls): a view
// that shows whether its page is the current one (a(selected)); a(percent, ...) tells of a page scroll, and
// getPositionData its place for an underline, both unused here.
package com.sd.lib.indicator.c;

public interface a_2
{
    void a(boolean selected);

    default void a(float enterPercent, boolean leftToRight, boolean enterSelected)
    {
    }

    default com.sd.lib.indicator.d.a_2 getPositionData()
    {
        return null;
    }
}

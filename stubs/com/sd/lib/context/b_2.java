// Stand-in for com.sd.lib.context's context holder (com.sd.lib context library; the name the code calls).
package com.sd.lib.context;

import android.content.Context;

public final class b_2
{
    private b_2()
    {
    }

    public static Context a()
    {
        return AppContext.get();
    }
}

// Stand-in for com.sd.lib.utils.context.FResUtil (com.sd.lib utils library): dp to px (see utils/v/e_2).
package com.sd.lib.utils.context;

public final class FResUtil
{
    private FResUtil()
    {
    }

    public static int dp2px(float dp)
    {
        return com.sd.lib.utils.v.e_2.a(dp);
    }
}

// Stand-in for com.sd.lib.utils.display.DensityUtil (com.sd.lib utils library): dp/sp to px and screen sizes.
package com.sd.lib.utils.display;

import android.content.res.Resources;

import com.sd.lib.utils.v.e_2;

public final class DensityUtil
{
    private DensityUtil()
    {
    }

    public static Resources getResources()
    {
        return e_2.b();
    }

    public static int dp2px(float dp)
    {
        return e_2.a(dp);
    }

    public static int dpToPx(float dp)
    {
        return e_2.a(dp);
    }

    public static int spToPx(float sp)
    {
        return Math.round(sp * getResources().getDisplayMetrics().scaledDensity);
    }

    public static int getScreenWidth()
    {
        return e_2.d();
    }

    public static int getScreenHeight()
    {
        return e_2.c();
    }

    public static int getStatusBarHeight()
    {
        return e_2.e();
    }
}

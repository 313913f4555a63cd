// Stand-in for com.sd.lib.utils' resource helper (com.sd.lib utils library; e_2 and its one-letter members are the
// names the code calls): dp and sp to px, resources, screen size and status bar height of the app context.
package com.sd.lib.utils.v;

import android.content.res.Resources;

import com.sd.lib.context.AppContext;

public final class e_2
{
    private e_2()
    {
    }

    public static Resources b()
    {
        return AppContext.get().getResources();
    }

    /**
     * dp to px, rounded.
     */
    public static int a(float dp)
    {
        return Math.round(dp * b().getDisplayMetrics().density);
    }

    /**
     * sp to px, rounded.
     */
    public static int c(float sp)
    {
        return Math.round(sp * b().getDisplayMetrics().scaledDensity);
    }

    /**
     * The screen height in px.
     */
    public static int c()
    {
        return b().getDisplayMetrics().heightPixels;
    }

    /**
     * The screen width in px.
     */
    public static int d()
    {
        return b().getDisplayMetrics().widthPixels;
    }

    /**
     * The status bar height in px, 0 when the system gives none.
     */
    public static int e()
    {
        final int id = b().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? b().getDimensionPixelSize(id) : 0;
    }

    /**
     * The id of the app's drawable of that name, 0 when there is none.
     */
    public static int a(String drawableName)
    {
        return b().getIdentifier(drawableName, "drawable", AppContext.get().getPackageName());
    }
}

/*
 * Converts density-independent pixels to pixels and reports the display size in pixels, either as
 * a map or as an array.
 */
package com.lorvelia.housekeeper.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Map;

public class DisplayUtils {

    public static int dpToPx(int dp, Resources res) {
        DisplayMetrics metrics = res.getDisplayMetrics();
        return dpToPxWithMetrics(dp, metrics);
    }

    public static int dpToPxWithMetrics(int dp, DisplayMetrics metrics) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, which becomes 28 px.
        return (int) (dp * metrics.density + 0.5F);
    }
    public static Map<String, Integer> getScreenSizeMap(Activity activity) {
        final DisplayMetrics metric = new DisplayMetrics();
        // Measures the default display through the activity's window manager; the returned map
        // uses the keys "w" and "h".
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int w = metric.widthPixels;
        int h = metric.heightPixels;

        Map<String, Integer> map = new HashMap<>();
        map.put("w", w);
        map.put("h", h);
        return map;
    }
    public static int[] getScreenSize(Context context) {
        int[] sizes = new int[2];
        // Reads the resources' display metrics instead of the window manager; index 0 holds the
        // width and index 1 holds the height.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        sizes[0] = displayMetrics.widthPixels;
        sizes[1] = displayMetrics.heightPixels;
        return sizes;
    }


}

// Stand-in for the chat SDK's io.rong.imkit.utilities.RongUtils: dp to px and the screen width.
package io.rong.imkit.utilities;

import android.content.res.Resources;

public class RongUtils {
    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}

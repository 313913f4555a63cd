/*
 * Converts dp values to pixels using the display density of the context's resources.
 */
package app.media3;

import android.content.Context;

/**
 * 尺寸转换工具类
 **/
public class DimenUtil {
    /**
     * dp转px
     */
    public static int dipToPx(Context context, float dp) {
        final float scale = getDensity(context);
        // Adding 0.5 before truncating rounds to the nearest pixel, so 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}

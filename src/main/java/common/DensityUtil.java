package common;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to px for code without a Context at hand: the display's density from the system resources
 * (the Context forms read the given context's). Rounded to the nearest pixel.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    private static int px(float dp, float density) {
        return Math.round(dp * density);
    }

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dp2px(int dp) {
        return px(dp, density());
    }

    public static int dp2px(float dp) {
        return px(dp, density());
    }

    public static int dp2px(Context context, float dp) {
        return px(dp, context.getResources().getDisplayMetrics().density);
    }

    public static int dpToPx(int dp) {
        return dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp(int dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        return px(sp, context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** dp scaled to the screen: the same as dp2px here, the screen's density being the one used. */
    public static int dpToPxByScreen(int dp) {
        return dp2px(dp);
    }

    /** A drawable's intrinsic size as it shows on this display: intrinsic sizes are already in its pixels. */
    public static int toDisplaySize(Context context, int intrinsicPx) {
        return intrinsicPx;
    }
}

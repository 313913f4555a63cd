package app.inspiration;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Screen, status bar and navigation bar measures of an activity, and a watch on the navigation
 * bar showing or hiding.
 */
public class ActivityUtils {

    /** Told of the navigation bar's state; callers implement whichever of the two they listen to. */
    public interface OnBottomNaviChangeListener {
        default void onBottomNaviChanged(boolean isBottomNaviShowing, int bottomNaviHeight) {
        }

        default void onNavigationBarChanged(boolean show, int bottomNaviHeight) {
        }
    }

    private static DisplayMetrics realMetrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return dm;
    }

    public static int getScreenWidth(Activity activity) {
        return realMetrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return realMetrics(activity).heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getNavigationBarHeight(Activity activity) {
        return com.lorvelia.housekeeper.base.util.ActivityUtils.getBottomInset(activity);
    }

    public static boolean hasNavigationBar(Activity activity) {
        return getNavigationBarHeight(activity) > 0;
    }

    public static void registerBottomNaviChangeListener(Activity activity, OnBottomNaviChangeListener listener) {
        observeNavigationBar(activity, listener);
    }

    /** Tells the listener the bar's state now and again each time a layout finds it changed. */
    public static void observeNavigationBar(final Activity activity, final OnBottomNaviChangeListener listener) {
        final View decor = activity.getWindow().getDecorView();
        final int[] last = {-1};
        Runnable check = () -> {
            int height = getNavigationBarHeight(activity);
            if (height != last[0]) {
                last[0] = height;
                listener.onBottomNaviChanged(height > 0, height);
                listener.onNavigationBarChanged(height > 0, height);
            }
        };
        check.run();
        decor.getViewTreeObserver().addOnGlobalLayoutListener(check::run);
    }
}

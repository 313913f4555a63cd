package xk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import wk.SystemUiUtils;

/**
 * The status bar of the TMUI screens: translucent, so that the page (and its action bar, moved down
 * by the bar's height) lies under it, with dark or light icons.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Makes the status bar translucent; with darkIcons its icons are drawn dark, for light pages. */
    public static void initStatusBar(Activity activity, boolean darkIcons) {
        translucentStatus(activity);
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /** The same for a fragment's host activity. */
    public static void applyStatusBarStyle(Activity activity, boolean darkIcons) {
        initStatusBar(activity, darkIcons);
    }

    /** Lets the page lie under a transparent status bar. */
    public static void translucentStatus(Activity activity) {
        if (SystemUiUtils.isStatusBarNotTranslucent()) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}

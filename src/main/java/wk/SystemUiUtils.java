package wk;

import android.os.Build;

/**
 * What the system UI of this device can do.
 */
public final class SystemUiUtils {

    private SystemUiUtils() {
    }

    /**
     * True where the status bar cannot be made translucent (before Android 4.4), so content starts
     * below it and nothing needs to be moved down by its height.
     */
    public static boolean isStatusBarNotTranslucent() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;
    }
}

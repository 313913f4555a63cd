/*
 * Stores a boolean "point_count" flag, default false, in a private preference store; a null
 * context reads as false and makes the setter do nothing.
 */
package app.tally;

import android.content.Context;

import common.PreferenceStore;

public class PointCountPrefs {
    public static boolean isPointCountEnabled(Context context) {
        if (context != null) {
            return PreferenceStore.getInstance("com.tu8tu.count.prefs", Context.MODE_PRIVATE).getBoolean("point_count", false);
        }
        return false;
    }

    public static void setPointCountEnabled(Context context, boolean enabled) {
        if (context != null) {
            PreferenceStore.getInstance("com.tu8tu.count.prefs", Context.MODE_PRIVATE).put("point_count", enabled);
        }
    }
}

package badge;

import android.content.Context;

import common.PreferenceStore;

/**
 * The count of pushes that arrived while the app was in the background, kept for the app's
 * unread badge; it is cleared when the app comes back to the front.
 */
public class UnreadBadge {

    static final String KEY = "unread_badge_count";

    public static int getCount() {
        return PreferenceStore.getInstance().getInt(KEY, 0);
    }

    public static void increase(Context context, int count) {
        PreferenceStore.getInstance().putInt(KEY, getCount() + count);
    }

    /**
     * The user is back in the app, so nothing is left unread on the icon.
     */
    public static void refresh(Context context) {
        PreferenceStore.getInstance().putInt(KEY, 0);
    }
}

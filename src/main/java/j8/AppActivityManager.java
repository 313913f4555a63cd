package j8;

import android.app.Activity;

import com.lorvelia.supreme.sdk.utils.ActivityUtils;

/**
 * The app's activity stack (the live activities that ActivityUtils tracks): clearActivities
 * finishes them all, so that the screen opened next is the only one.
 */
public final class AppActivityManager {

    private static final AppActivityManager INSTANCE = new AppActivityManager();

    private AppActivityManager() {
    }

    public static AppActivityManager getInstance() {
        return INSTANCE;
    }

    public void clearActivities() {
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}

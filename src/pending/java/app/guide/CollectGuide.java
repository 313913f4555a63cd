/*
 * Shows the collect guide popup above an anchor view once per install. A boolean in
 * PreferenceStore records that it has been shown; the key is shared by every guideType, so only
 * one guide of any type is ever shown.
 */
package app.guide;

import android.app.Activity;
import android.view.View;

import app.toolkit.PreferenceStore;

/**
 * 收藏引导
 */
public class CollectGuide {

    private static void showGuideOnce(Activity activity, View anchor, int guideType) {
        // The flag is stored before the anchor and activity are checked, so a call that returns
        // early still uses up the single chance.
        if (!PreferenceStore.getDefault().getBooleanWithDefault("collect_guide_", false)) {
            PreferenceStore.getDefault().putBoolean("collect_guide_", true);

            if (anchor == null
                    || activity == null
                    || activity.isFinishing()
                    || activity.isDestroyed()) {
                return;
            }
            // Posting to the anchor defers creating the popup until the anchor's queued work runs,
            // so its screen position can be read. The activity is checked again because it may
            // start finishing in the meantime.
            anchor.post(new Runnable() {
                @Override
                public void run() {
                    if (anchor == null
                            || activity == null
                            || activity.isFinishing()
                            || activity.isDestroyed()) {
                        return;
                    }

                    final GuidePopup guidePopup = new GuidePopup(activity, guideType);
                    guidePopup.showAbove(anchor);
                }
            });
        }
    }

    /**
     * 展示收藏引导
     *
     * @param anchor 锚点view
     */
    public static void showCollectGuide(Activity activity, View anchor, int guideType) {
        showGuideOnce(activity, anchor, guideType);
    }

}

/*
 * Measures launch durations for the log: startRecordAttach and recordAdSkip each stamp a start
 * time once, and endLaunchTime and endMainTime hook the next pre-draw of a given view and log the
 * milliseconds since the matching stamp. The two static time fields are the only shared state, so
 * a stamp must be taken before the frame it is measured against.
 */
package com.lorvelia.housekeeper.base.application.util;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

public class LaunchTimer {

    static long getAdSkipTime() {
        return sAdSkipTime;
    }

    static long getAttachTime() {
        return sAttachTime;
    }

    /**
     * Registers a one-shot pre-draw listener that unregisters itself on the first pre-draw, so
     * later frames log nothing, and logs the time since attach: attach at 1000 ms and a pre-draw
     * at 1850 ms logs 850. Returning true lets that frame draw. If startRecordAttach never ran,
     * the stored 0 makes the logged value the raw clock time.
     */
    public static void endLaunchTime(final View contentView) {
        if (contentView != null) {
            ViewTreeObserver observer = contentView.getViewTreeObserver();
            observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                    Log.w("com.lorvelia.housekeeper", String.format("Level.COST >> App first frame cost : %s",
                                             (System.currentTimeMillis() - getAttachTime())));
                    return true;
                }
            });
        }
    }

    /**
     * Same one-shot scheme as endLaunchTime, but measured from the stamp set by recordAdSkip.
     */
    public static void endMainTime(final View contentView) {
        if (contentView != null) {
            ViewTreeObserver observer = contentView.getViewTreeObserver();
            observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                    Log.w("com.lorvelia.housekeeper", String.format("Level.COST >> duration launch to Main cost : %s",
                                             (System.currentTimeMillis() - getAdSkipTime())));
                    return true;
                }
            });
        }
    }

    /**
     * Zero means not yet recorded, so only the first call sets the time and later calls keep it.
     */
    public static void recordAdSkip() {
        if (sAdSkipTime == 0) {
            sAdSkipTime = System.currentTimeMillis();
        }
    }

    /**
     * As with recordAdSkip, only the first call stamps the time.
     */
    public static void startRecordAttach() {
        if (sAttachTime == 0) {
            sAttachTime = System.currentTimeMillis();
        }
    }

    private static long sAttachTime;
    private static long sAdSkipTime;
}

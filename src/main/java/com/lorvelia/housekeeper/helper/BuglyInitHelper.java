package com.lorvelia.housekeeper.helper;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.hotpatch.HotpatchManager;

/**
 * Crash reporting and the hot-fix check. No crash-report service is reached here (its SDK is not
 * served), so initBugly starts nothing; the hot-fix check is the app's own patch check.
 */
public final class BuglyInitHelper {

    private BuglyInitHelper() {
    }

    public static void initBugly() {
    }

    /**
     * Loads the patches kept on the device and asks the patch server for a newer one.
     */
    public static void checkHotFix() {
        HotpatchManager.getInstance().init(TBaseModuleApplication.getContext());
    }
}

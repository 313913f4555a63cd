package com.lorvelia.housekeeper.helper;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.hotpatch.HotpatchManager;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Crash reporting (Bugly) and the hot-fix check, the app's own patch check.
 */
public final class BuglyInitHelper {

    private BuglyInitHelper() {
    }

    /**
     * Starts crash reporting for the app.
     */
    public static void initBugly() {
        CrashReport.initCrashReport(TBaseModuleApplication.getContext());
    }

    /**
     * Loads the patches kept on the device and asks the patch server for a newer one.
     */
    public static void checkHotFix() {
        HotpatchManager.getInstance().init(TBaseModuleApplication.getContext());
    }
}

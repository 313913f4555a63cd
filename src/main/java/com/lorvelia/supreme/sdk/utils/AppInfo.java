package com.lorvelia.supreme.sdk.utils;

/**
 * The running app's identity for the SDK's callers.
 */
public final class AppInfo {

    private AppInfo() {
    }

    public static String getPackageName() {
        return Utils.getContext().getPackageName();
    }

    /** Whether the app of this package name is installed on the device. */
    public static boolean isAppInstalled(String packageName) {
        try {
            Utils.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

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
}

package com.lorvelia.module.login.utils;

import com.lorvelia.tianeye.util.AppInfo;

/**
 * Whether the app runs as a debug build (the analytics SDK's debug mode).
 */
public class DebugFlags {

    public static boolean isDebug() {
        return AppInfo.isDebugMode();
    }
}

// Stands in for com.umeng.commonsdk.UMConfigure (Umeng's common SDK; the served jar fails the JVM verifier):
// an analytics service is not rebuilt here; preInit and init only record the key they were given.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile String sAppKey;
    private static volatile boolean sInitialized;
    private static volatile boolean sProcessEvent;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        sAppKey = appKey;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        sAppKey = appKey;
        sInitialized = true;
    }

    /** Whether events are collected in this process too. */
    public static void setProcessEvent(boolean enabled) {
        sProcessEvent = enabled;
    }
}

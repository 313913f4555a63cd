// Stands in for the OpenInstall attribution SDK (com.fm.openinstall, not served): an outside
// install-attribution service is not rebuilt here; init only records that it was started and with
// which configuration, and with no service to ask, an install carries no attribution data.
package com.fm.openinstall;

import android.content.Context;

import com.fm.openinstall.model.AppData;

public final class OpenInstall {
    private static volatile Configuration sConfiguration;

    private OpenInstall() {
    }

    public static void init(Context context, Configuration configuration) {
        sConfiguration = configuration;
    }

    public static void getInstall(f3.InstallCallback callback) {
        callback.onInstall(new AppData("", ""));
    }

    /** A link that opened the app carries no attribution data here either. */
    public static void getWakeUp(android.content.Intent intent, f3.WakeUpCallback callback) {
        callback.onWakeUp(new AppData("", ""));
    }
}

package com.lorvelia.supreme.sdk.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

/**
 * Holds the application for the SDK's helpers; init is called at start, and before it the
 * process's current application is used.
 */
public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Application app;

    private Utils() {
    }

    public static void init(Application application) {
        app = application;
        ActivityUtils.register(application);
    }

    public static void initUtils(Application application) {
        init(application);
    }

    public static Context getContext() {
        return getApp();
    }

    public static Application getApp() {
        if (app != null) return app;
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("Utils.init(application) was not called", e);
        }
    }
}

package com.lorvelia.supreme.sdk.utils;

<<<<<<< HEAD
import android.app.Application;
import android.content.Context;

import app.toolkit.AppContext;

/**
 * Hands out the Application that the start gives to {@link #init}; app.toolkit.AppContext holds it.
 */
public final class Utils {

    private Utils() {
    }

    public static void init(Application app) {
        AppContext.getInstance().setContext(app);
    }

    public static void initUtils(Application app) {
        init(app);
    }

    public static Application getApp() {
        return (Application) AppContext.getInstance().getContext();
    }

    public static Context getContext() {
        return getApp();
=======
import android.annotation.SuppressLint;
import android.app.Application;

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
    }

    public static Application getApp() {
        if (app != null) return app;
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("Utils.init(application) was not called", e);
        }
>>>>>>> part-sdk
    }
}

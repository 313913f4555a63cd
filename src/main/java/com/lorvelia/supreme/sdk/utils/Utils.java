package com.lorvelia.supreme.sdk.utils;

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
    }
}

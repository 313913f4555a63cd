/*
 * Inflates layouts with the application context and no parent, so the root's layout params are
 * dropped and the application's theme applies rather than an activity's. logMessage does nothing.
 */
package com.lorvelia.housekeeper.base.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

@Deprecated
public class ViewInflater {

    public static View inflate(int layoutResID) {
        return LayoutInflater.from(getAppContext()).inflate(layoutResID, null);
    }

    public static Context getAppContext() {
        return TBaseModuleApplication.getContext();
    }

    @Deprecated
    public static void logMessage(String message) {
    }
}

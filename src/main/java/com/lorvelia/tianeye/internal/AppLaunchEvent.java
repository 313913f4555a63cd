/*
 * Builds and sends a single "appLaunch" event that records how the app was opened. logEvent, which
 * LifecycleTracker calls when the first activity is created, copies launch_from and launch_data
 * from that activity's intent extras into static fields, keeping the earlier static values when an
 * extra is missing or empty. reportLaunchEvent later builds one event from those statics, adds
 * staticBundle if set and sends it at once through Tianeye; a static flag makes it fire once per
 * process. getJSONObject writes the instance values into the bundle just before serializing.
 */
package com.lorvelia.tianeye.internal;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.tianeye.event.AppEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class AppLaunchEvent extends AppEvent {
    public static final String LAUNCH_DATA = "launch_data";
    public static final String LAUNCH_FROM = "launch_from";
    public static final String LAUNCH_FROM_APP = "app";
    public static final String LAUNCH_FROM_DEEP = "appDeepLink";
    public static final String LAUNCH_FROM_DESKTOP = "desktop";
    public static final String LAUNCH_FROM_PUSH = "push";
    /**
     * Set on the first report and never cleared in this class, so every later report call does
     * nothing.
     */
    private static boolean isLaunchApp = false;
    /**
     * Extra key-values merged into the launch event; it must be assigned before the report call to
     * be included.
     */
    public static Bundle staticBundle = null;
    public static String staticLaunchData = null;
    /**
     * Default source used when no intent has supplied a launch_from extra.
     */
    public static String staticLaunchFrom = "desktop";
    private String launchData = null;
    private String launchFrom = "desktop";

    private AppLaunchEvent() {
        super("appLaunch");
    }

    public static AppLaunchEvent build() {
        return new AppLaunchEvent();
    }

    /**
     * Missing or empty extras fall back to the static value, so data captured earlier survives an
     * activity launched without extras.
     */
    private static String getLaunchData(Activity activity) {
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null && !TextUtils.isEmpty(extras.getString(LAUNCH_DATA))) {
            return extras.getString(LAUNCH_DATA);
        }
        return staticLaunchData;
    }

    private static String getLaunchFrom(Activity activity) {
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null && !TextUtils.isEmpty(extras.getString(LAUNCH_FROM))) {
            return extras.getString(LAUNCH_FROM);
        }
        return staticLaunchFrom;
    }

    public static void logEvent(Activity activity) {
        if (activity != null) {
            AppLaunchEvent.staticLaunchData = getLaunchData(activity);
            AppLaunchEvent.staticLaunchFrom = getLaunchFrom(activity);
        }
    }

    public static void reportLanchEvent() {
        if (!isLaunchApp) {
            isLaunchApp = true;
            // Statics are read at report time; if logEvent never ran, launchFrom is "desktop" and
            // launchData is null.
            AppLaunchEvent bundleAppEvent = build().setLaunchData(staticLaunchData).setLaunchFrom(staticLaunchFrom);
            if (staticBundle != null) {
                bundleAppEvent.putAll(staticBundle);
            }
            Tianeye.getInstance().logEventImmediately(bundleAppEvent);
        }
    }

    public static void reportLaunchEvent() {
        reportLanchEvent();
    }

    private AppLaunchEvent setLaunchData(String launchData) {
        this.launchData = launchData;
        return this;
    }

    private AppLaunchEvent setLaunchFrom(String launchFrom) {
        this.launchFrom = launchFrom;
        return this;
    }

    @Override
    public JSONObject getJSONObject() {
        try {
            // Values go into the bundle on every call, overwriting the same two keys; a
            // JSONException yields null instead of a JSON object.
            putString(LAUNCH_FROM, this.launchFrom);
            putString(LAUNCH_DATA, this.launchData);
            return getJSONObjectForAppEvent(this.eventName, this.bundle);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}

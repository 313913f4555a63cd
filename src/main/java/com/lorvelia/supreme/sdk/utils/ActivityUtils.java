package com.lorvelia.supreme.sdk.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The app's live activities, in the order they last came to the front, from lifecycle callbacks
 * that Utils.init registers.
 */
public final class ActivityUtils {

    private static final LinkedList<Activity> activities = new LinkedList<>();
    private static Application registered;

    private ActivityUtils() {
    }

    static synchronized void register(Application app) {
        if (registered == app) return;
        registered = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                toFront(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                toFront(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (ActivityUtils.class) {
                    activities.remove(activity);
                }
            }
        });
    }

    private static synchronized void toFront(Activity activity) {
        activities.remove(activity);
        activities.addLast(activity);
    }

    /**
     * The activity most lately created or resumed that is still alive; null when there is none.
     */
    public static synchronized Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing() && !activity.isDestroyed()) return activity;
        }
        return null;
    }

    /**
     * The live activities, the one most lately at the front last.
     */
    public static synchronized List<Activity> getActivityList() {
        return new ArrayList<>(activities);
    }

    public static Activity getCurrentActivity() {
        return getTopActivity();
    }

    /**
     * Starts from the top activity, or from the application in a new task when none is alive.
     */
    public static void startActivity(Intent intent) {
        Context context = getTopActivity();
        if (context == null) {
            context = Utils.getApp();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

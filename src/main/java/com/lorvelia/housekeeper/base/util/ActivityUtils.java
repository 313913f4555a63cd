/*
 * Helpers that query the app's activity stack and window, using the application context from
 * TBaseModuleApplication. isActivityRunning resolves a class name to a component and then scans
 * the recent tasks for a task whose base activity is that component. getBottomInset reads the
 * system-bar inset from an activity's decor view.
 */
package com.lorvelia.housekeeper.base.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.util.Iterator;
import java.util.List;

/**
 * activity栈工具类
 */
public class ActivityUtils {

    /**
     * 判断该 Activity 是否为运行中任务的根 Activity
     */
    public static boolean isActivityRunning(String classFullName) {
        Context context = TBaseModuleApplication.getContext();
        ComponentName componentName = null;
        try {
            Intent intent = new Intent();
            intent.setClassName(context, classFullName);
            // resolveActivity returns null when no activity matches the class name; in that case
            // the task scan is skipped and the method returns false.
            componentName = intent.resolveActivity(context.getPackageManager());

            List<ActivityManager.RunningTaskInfo> taskInfoList = null;
            if (componentName != null) {
                ActivityManager activityManager = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
                // Only the ten most recent tasks are checked, so a matching task further back
                // reports false.
                if (activityManager != null) taskInfoList = activityManager.getRunningTasks(10);
                if (taskInfoList != null) {
                    for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                        // Only the task's root activity is compared; the class sitting higher in
                        // some task's stack does not count.
                        if (taskInfo.baseActivity.equals(componentName)) {
                            return true;
                        }
                    }

                }

            }
            return false;
        } catch (Exception exception) {
            // Any failure during resolution or the task lookup yields false instead of throwing.
            return false;
        }
    }

    /** The height of the system bars at the bottom of the activity's window (the navigation bar), 0 before it is laid out. */
    public static int getBottomInset(android.app.Activity activity) {
        androidx.core.view.WindowInsetsCompat insets =
                androidx.core.view.ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        return insets == null ? 0 : insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars()).bottom;
    }
}

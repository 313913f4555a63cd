/*
 * Process and activity helpers: they find the running activities and finish them by class name,
 * work out and cache the current process name, sort that process against the names held by
 * TBaseModuleApplication, and store the current page node id in a PreferenceStore.
 * getCurProcessName feeds every process check, and its answer is kept in a static field, so after
 * the first non-empty lookup isMainProcess, isUniApp and isWebProcess all read the cached name.
 * putCurPageNodeIdForMemory writes the id under the one preference key that
 * getCurPageNodeIdFromMemory reads back.
 */
package com.lorvelia.housekeeper.base.application.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import common.PreferenceStore;

public class AppUtil {

    /**
     * Finishes every non-null activity in the list whose fully qualified class name contains
     * activityName as a substring, so one call can close several screens: with "Detail", both
     * com.a.DetailActivity and com.a.OrderDetailActivity are finished. A null or empty list or an
     * empty name does nothing.
     */
    public static void controlActivityFinish(List<Activity> activityList, String activityName) {
        if (activityList==null || activityList.size()<1 || TextUtils.isEmpty(activityName)) {
            return;
        }
        for (int j = 0; j < activityList.size(); j++) {
            Activity activity1 = activityList.get(j);
            if (activity1 != null && activity1
                    .getClass()
                    .getName()
                    .contains(activityName)) {
                activity1.finish();
            }
        }
    }

    /**
     * Reads the activities Android is tracking by reflection: it gets the ActivityThread instance
     * through its static currentActivityThread method, takes its mActivities map, and pulls the
     * activity field out of each record value. Any failure is printed and whatever was gathered
     * before it is returned, so the list can be empty or partial, and a record whose activity
     * field is null adds a null entry.
     */
    public static List<Activity> getAllActivity() {
        List<Activity> activities = new ArrayList<>();
        try {
            Class<?> activityClass = Class.forName("android.app.ActivityThread");
            Method method = activityClass.getDeclaredMethod("currentActivityThread");
            method.setAccessible(true);
            Object activityThread = method.invoke(null);
            Field field = activityClass.getDeclaredField("mActivities");
            field.setAccessible(true);
            Map activities1 = (Map) field.get(activityThread);
            Iterator it = activities1.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Object value = entry.getValue();
                Class<?> aClass = value.getClass();
                Field field1 = aClass.getDeclaredField("activity");
                field1.setAccessible(true);
                Object o = field1.get(value);
                activities.add((Activity) o);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activities;
    }

    /**
     * Reads back the id saved by putCurPageNodeIdForMemory; both use the "PageNode" store and the
     * "Page_Node" key, which must stay in step.
     */
    public static String getCurPageNodeIdFromMemory() {
        return PreferenceStore.getInstance("PageNode").getString("Page_Node");
    }

    /**
     * Process name cache shared by all callers; a null or empty value makes the next call look the
     * name up again.
     */
    private static String processName;

    /**
     * Tries, in order, Application.getProcessName on API 28 and above, then a scan of running
     * processes for the entry whose pid equals this process's pid, and last the /proc cmdline
     * file. An exception in the scan, such as a null process list, or no pid match drops through
     * to the /proc read, whose result, possibly null, is cached and returned.
     */
    public static String getCurProcessName(Context context) {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName();
                return processName;
            } else {
                int pid = android.os.Process.myPid();
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
                    if (appProcess.pid == pid) {
                        processName = appProcess.processName;
                        return processName;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        processName = getCurProcessNameFromProc();
        return processName;
    }

    /**
     * Reads /proc/<pid>/cmdline one char at a time until a NUL (0) or end of file (-1); the
     * arguments in that file are NUL-separated, so only the first one, the process name, is kept.
     * ISO-8859-1 maps each byte to exactly one char. Any Throwable yields null, and an empty file
     * yields an empty string.
     */
    private static String getCurProcessNameFromProc() {
        BufferedReader cmdlineReader = null;
        try {
            cmdlineReader = new BufferedReader(
                    new InputStreamReader(new FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline"),
                                          StandardCharsets.ISO_8859_1)
            );
            int c;
            StringBuilder processName = new StringBuilder();
            while ((c = cmdlineReader.read()) > 0) {
                processName.append((char) c);
            }
            return processName.toString();
        } catch (Throwable ignored) {
        } finally {
            // The reader is closed whether or not the read succeeded, and a failing close is
            // ignored.
            if (cmdlineReader != null) {
                try {
                    cmdlineReader.close();
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    /**
     * A name containing a colon, such as "pkg:remote", marks a secondary process and gives false
     * at once; otherwise the name must equal MAIN_PROCESS_NAME exactly, and a null name also gives
     * false.
     */
    public static boolean isMainProcess() {
        String process = getCurProcessName(TBaseModuleApplication.getContext());
        if (process != null && process.contains(":")) {
            return false;
        }
        return TBaseModuleApplication.MAIN_PROCESS_NAME.equals(process);
    }

    /**
     * Finds the running process named MAIN_PROCESS_NAME and reports true only when its importance
     * is anything other than IMPORTANCE_FOREGROUND. With no ActivityManager, no matching entry, or
     * any exception, the result stays false.
     */
    public static boolean isRunInBackground() {
        boolean isInBackground = false;
        try {
            ActivityManager am =
                    (ActivityManager) TBaseModuleApplication.getContext()
                            .getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) {
                return isInBackground;
            }
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
                    am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appProcessInfo : runningAppProcesses) {
                if (TBaseModuleApplication.MAIN_PROCESS_NAME.equals(appProcessInfo.processName)) {
                    if (appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        isInBackground = true;
                    }
                    break;
                }
            }
        } catch (Exception ignored) {
        }
        return isInBackground;
    }

    /**
     * A substring test, so any process name containing UNI_APP_PROCESS_NAME counts, whereas
     * isWebProcess needs an exact match.
     */
    public static boolean isUniApp() {
        String process = getCurProcessName(TBaseModuleApplication.getContext());
        return !TextUtils.isEmpty(process) && process.contains(TBaseModuleApplication.UNI_APP_PROCESS_NAME);
    }

    public static boolean isWebProcess() {
        String process = getCurProcessName(TBaseModuleApplication.getContext());
        return TBaseModuleApplication.WEB_PROCESS_NAME.equals(process);
    }

    /**
     * With cache true it saves the id of the current page node; with false, the id of the node
     * before it.
     */
    public static void putCurPageNodeIdForMemory(boolean cache) {
        String pageId;
        if (cache) {
            pageId = SimplePageHandler.getCurrentPageNode().getPageId();
        } else {
            pageId = SimplePageHandler.getCurrentPageNode().getPreviousPageNode().getPageId();
        }
        PreferenceStore.getInstance("PageNode").putString("Page_Node", pageId);
    }
}

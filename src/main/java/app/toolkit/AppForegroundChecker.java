/*
 * Finds this process's entry in the ActivityManager's running-process list by matching its pid.
 * From that entry it reports the process name, whether that name equals the package name (the main
 * process), and whether the process's importance is foreground.
 */
package app.toolkit;

import android.app.ActivityManager;
import android.content.Context;

import com.lorvelia.supreme.sdk.utils.BaseUtils;
import com.lorvelia.supreme.sdk.utils.Utils;

import java.util.List;

/**
 * 当前进程相关工具类
 */

public class AppForegroundChecker extends BaseUtils {

    /**
     * 获取当前进程名称
     */
    public static String getCurrentProcessName() {
        ActivityManager am = ((ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        // A missing or empty list gives null. A process with no matching pid, or whose name is
        // null, falls through to the empty string below.
        if (runningApps == null || runningApps.size() == 0) {
            return null;
        }
        int mPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == mPid) {
                if (procInfo.processName != null) {
                    return procInfo.processName;
                }
            }
        }
        return "";
    }

    /**
     * 判断当前进程是否是主进程
     */
    public static boolean isMainProcess() {
        // equals returns false for both null and "", so a failed lookup counts as not being the
        // main process.
        return Utils.getApp().getPackageName().equals(getCurrentProcessName());
    }

    /** Whether this process is the one in the foreground (its importance is FOREGROUND). */
    public static boolean isForeground() {
        ActivityManager am = ((ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        // With no process list there is nothing to match, so the process is reported as not in the
        // foreground.
        if (runningApps == null) {
            return false;
        }
        int mPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == mPid) {
                // The first entry with this pid decides the result.
                return procInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}

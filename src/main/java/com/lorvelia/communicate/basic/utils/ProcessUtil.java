/*
 * Looks up the current process name by matching its pid against ActivityManager's running-process
 * list, caching the first match in a static field.
 */
package com.lorvelia.communicate.basic.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.List;

public class ProcessUtil {

    private ProcessUtil(){

    }

    private static String PROCESS_NAME;

    public static String getCurProcessName(Context context){
        if (!TextUtils.isEmpty(PROCESS_NAME)){
            return PROCESS_NAME;
        }
        int pid = android.os.Process.myPid();
        Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
        if (systemService instanceof ActivityManager){
            List<ActivityManager.RunningAppProcessInfo> appProcesses = ((ActivityManager) systemService).getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo process:appProcesses){
                if (process.pid == pid){
                    PROCESS_NAME = process.processName;
                    return PROCESS_NAME;
                }
            }
        }
        // No match, or a service that is not an ActivityManager, returns an empty string. That
        // value is not cached, so the next call scans again.
        return "";
    }
}

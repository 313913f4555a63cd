/*
 * Resolves the name of the current process and caches it in a static field, so later calls skip
 * the lookup. On Android P and above it asks Application.getProcessName. Below P it matches the
 * current pid against ActivityManager's running processes. If that throws or finds no match, it
 * falls back to reading the proc filesystem. A null result is stored too, but the cache check
 * treats null as empty, so the next call tries again.
 */
package com.lorvelia.communicate.basic.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/**
 *
 * 获取当前进程名称
 */

public class AppUtil {

    /**
     * Cached result; null or empty means not resolved yet.
     */
    private static String processName;
    public static String getCurProcessName(Context context) {
        if (!TextUtils.isEmpty(processName)){
            return processName;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return processName = Application.getProcessName();
            } else {
                int pid = android.os.Process.myPid();
                ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                    if (appProcess.pid == pid) {
                        return processName = appProcess.processName;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return processName = getCurProcessNameFromProc();


    }
    private static String getCurProcessNameFromProc() {
        BufferedReader reader = null;
        try {
            int pid = android.os.Process.myPid();
            reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + pid + "/cmdline"), "iso-8859-1"));
            int c;
            StringBuilder processName = new StringBuilder();
            // Reading stops at the first NUL byte (read returns 0) or at end of file (-1), so only
            // the first cmdline entry is kept. ISO-8859-1 maps each byte to exactly one char.
            while ((c = reader.read()) > 0) {
                processName.append((char) c);
            }
            return processName.toString();
        } catch (Throwable e) {
            // Any failure, such as an unreadable proc entry, yields null, which the caller caches
            // but retries on its next call.
            return null;
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e){

            }

        }

    }


}

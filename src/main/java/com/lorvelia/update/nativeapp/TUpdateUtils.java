/*
 * Static helpers for the update flow. chmod and installApk make a downloaded APK readable and open
 * the system installer for it. convertStorage and formatFileSize turn byte counts into text with
 * 1024-based units, and collapseStatusBar closes the notification shade by reflection.
 */
package com.lorvelia.update.nativeapp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;

public class TUpdateUtils {

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity. chmod runs
     * first so the installer can read the file.
     */
    public static void installApk(File file, Context context) {
        Intent intent = new Intent();
        TUpdateUtils.chmod("chmod 644 ", file);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 执行动作
        intent.setAction(Intent.ACTION_VIEW);
        // 执行的数据类型
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Builds one command string, such as "chmod 644 " plus an absolute path, so baseCommand must
     * end with a space. Runtime.exec splits the string on whitespace, so a path with spaces
     * becomes several arguments. The process is not waited on and an IOException is dropped, so
     * callers never learn the result.
     */
    public static void chmod(String baseCommand, File path) {
        if (path != null) {
            try {
                String command = baseCommand + path.getAbsolutePath();
                Runtime runtime = Runtime.getRuntime();
                runtime.exec(command);
            } catch (IOException e) {
            }
        }
    }

    /**
     * Picks the largest unit the size reaches and shows one decimal, or none when the value is
     * above 100. For example, 1536 gives "1.5 KB", 157286400 gives "150 MB" and 900 gives "900 B".
     */
    public static String convertStorage(long size) {
        long kb = 1024;
        long mb = (kb * 1024);
        long gb = (mb * 1024);
        if (size >= gb) {
            return String.format("%.1f GB", (float) size / gb);
        } else if (size >= mb) {
            float f = (float) size / mb;
            return String.format(f > 100 ? "%.0f MB" : "%.1f MB", f);
        } else if (size >= kb) {
            float f = (float) size / kb;
            return String.format(f > 100 ? "%.0f KB" : "%.1f KB", f);
        } else
            return String.format("%d B", size);
    }


    /**
     * 转换文件大小
     */
    public static String formatFileSize(float fileS) {
        // Always prints two decimals with comma grouping: 500 gives "500.00B", 1536 gives "1.50KB"
        // and 1073741824 gives "1.00GB". A negative size takes the first branch and keeps the B
        // unit.
        DecimalFormat df = new DecimalFormat("###,###,##0.00");
        if (fileS < 1024) {
            df.applyPattern("###,###,##0.00B");
        } else if (fileS >= 1024 && fileS < 1024 * 1024) {
            fileS = fileS / 1024;
            df.applyPattern("###,###,##0.00KB");
        } else if (fileS >= 1024 * 1024 && fileS < 1024 * 1024 * 1024) {
            fileS = fileS / (1024 * 1024);
            df.applyPattern("###,###,##0.00MB");
        } else if (fileS >= 1024 * 1024 * 1024) {
            fileS = fileS / (1024 * 1024 * 1024);
            df.applyPattern("###,###,##0.00GB");
        } else if (fileS >= 0 && fileS < 0) {
            fileS = fileS / 0;
            df.applyPattern("###,###,##0.00GB");
        }
        return df.format(fileS);
    }


    public static void collapseStatusBar(Context context) {
        try {
            // The "statusbar" service has no public API, so its method is looked up by name:
            // collapse up to Jelly Bean (API 16) and collapsePanels after that. Any failure is
            // only printed.
            Object statusBarManager = context.getSystemService("statusbar");
            Method collapse;
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                collapse = statusBarManager.getClass().getMethod("collapse");
            } else {
                collapse = statusBarManager.getClass().getMethod("collapsePanels");
            }
            collapse.invoke(statusBarManager);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }


}

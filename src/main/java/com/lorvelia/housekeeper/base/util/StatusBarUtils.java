package com.lorvelia.housekeeper.base.util;

import android.os.Build;

import androidx.annotation.ChecksSdkIntAtLeast;

/**
 * 状态栏工具，用于处理不同 Android 版本的状态栏兼容性
 */
public class StatusBarUtils {
    /**
     * 检查是否为 Android 15 或更高版本
     */
    @ChecksSdkIntAtLeast(api = 35)
    public static boolean isAndroid15OrLater() {
        // API level 35 is Android 15; the annotation lets lint treat callers as guarded for API
        // 35.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
    }

    /**
     * Whether a page keeps a status-bar-high spacer on top: from Android 15 the system draws every
     * page under the status bar.
     */
    public static boolean shouldShowStatusBarView() {
        return isAndroid15OrLater();
    }

    /** Lets the page lie under a transparent status bar. */
    public static void applyStatusBar(android.app.Activity activity) {
        xk.StatusBarUtils.translucentStatus(activity);
    }

    /** With light set, the status bar's icons are drawn dark, for light pages. */
    public static void setLightMode(android.app.Activity activity, boolean light) {
        xk.StatusBarUtils.applyStatusBarStyle(activity, light);
    }

    /** Lets the page lie under a transparent status bar (as applyStatusBar). */
    public static void setTransparent(android.app.Activity activity) {
        xk.StatusBarUtils.translucentStatus(activity);
    }

    /** The status bar's height in pixels, from the system's status_bar_height dimension (0 if it has none). */
    public static int getStatusBarHeight() {
        android.content.res.Resources res = android.content.res.Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** The status bar's height in pixels (the context's resources hold the same system value). */
    public static int getStatusBarHeight(android.content.Context context) {
        return getStatusBarHeight();
    }

    /** Lets the page lie under a transparent status bar (the full-screen web pages that keep it). */
    public static void applyTransparentStatusBar(android.app.Activity activity) {
        xk.StatusBarUtils.translucentStatus(activity);
    }

    /** Gives the page back the system's own status bar, below which it lies. */
    public static void applyDefaultStatusBar(android.app.Activity activity) {
        activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Hides the status bar. */
    public static void setFullScreen(android.app.Activity activity) {
        activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}

/*
 * Registers soft-keyboard observation for a page through KeyboardUtils when its URL asks for it.
 */
package com.lorvelia.housekeeper.base.web;

import android.app.Activity;
import android.text.TextUtils;

import com.lorvelia.supreme.sdk.utils.KeyboardUtils;

/**
 * 这个类主要是网页处网址的操作
 */
public class WebUrlHelper {

    /**
     * 为页面注册键盘处理
     */
    private static void dispatchUrlAction(Activity activity, KeyboardUtils.OnSoftInputChangedListener callback) {
        // A null activity or callback skips registration without error.
        if (activity == null || callback == null) return;
        KeyboardUtils.observeSoftInput(activity, callback);
    }

    /**
     * 根据网址判断是否需要键盘处理
     */
    public static void handleUrlAction(Activity activity, String url, KeyboardUtils.OnSoftInputChangedListener callback) {
        if (TextUtils.isEmpty(url)) return;
        // A kbfix=1 flag and the finance/tufenqi path both lead to the same registration; other
        // URLs, and empty ones, register nothing.
        if (url.contains("kbfix=1")) {///处理使用键盘修复的网址
            dispatchUrlAction(activity, callback);
        } else if (url.contains("finance/tufenqi")) {///处理分期的网页
            dispatchUrlAction(activity, callback);
        }
    }
}

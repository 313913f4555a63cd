/*
 * Reads an int or string extra from an Intent, accepting either type under the same key and
 * converting between them. Zero doubles as the marker for a missing int, and that marker drives
 * every fallback.
 */
package com.lorvelia.housekeeper.base.util;

import android.content.Intent;
import android.text.TextUtils;

/**
 * Intent extras 获取扩展工具
 */
public class IntentExtras {

    /**
     * {@link Intent#getIntExtra(String, int)}
     * 获取int，如果获取不到，再获取字符串并转为int
     */
    public static int getIntExtraOrParse(Intent intent, String key) {
        if (intent == null || key == null)
            return 0;
        int defaultValue = 0;
        // getIntExtra returns the default both when the key is absent and when it holds a non-int
        // value, so 0 triggers a look at the string form. For example, a string extra "42" yields
        // 42.
        int intExtra = intent.getIntExtra(key, defaultValue);
        if (intExtra == defaultValue) {
            String stringExtra = intent.getStringExtra(key);
            if (TextUtils.isEmpty(stringExtra))
                return defaultValue;
            try {
                // An unparsable string falls through to return intExtra, which is 0 at this point.
                return Integer.parseInt(stringExtra);
            } catch (Exception ignored) {
            }
        }
        return intExtra;
    }

    public static int getIntExtraOrDefault(Intent intent, String key, int defaultValue) {
        if (intent == null || key == null)
            return defaultValue;
        // Same flow as getIntExtraOrParse, with the caller's default serving as both the marker
        // and the fallback value.
        int intExtra = intent.getIntExtra(key, defaultValue);
        if (intExtra == defaultValue) {
            String stringExtra = intent.getStringExtra(key);
            if (TextUtils.isEmpty(stringExtra))
                return defaultValue;
            try {
                return Integer.parseInt(stringExtra);
            } catch (Exception ignored) {
            }
        }
        return intExtra;
    }

    /**
     * 获取string，如果获取不到，再获取int并转为string
     */
    public static String getStringExtraOrInt(Intent intent, String key) {
        if (intent == null || key == null)
            return null;
        String stringExtra = intent.getStringExtra(key);
        if (TextUtils.isEmpty(stringExtra)) {
            int defaultValue = 0;
            int intExtra = intent.getIntExtra(key, defaultValue);
            // A real int extra of 0 cannot be told apart from a missing key, so it also returns
            // null.
            if (intExtra == defaultValue) {
                return null;
            }
            return String.valueOf(intExtra);
        }
        return stringExtra;
    }
}

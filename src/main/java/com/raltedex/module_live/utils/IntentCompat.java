/*
 * Wraps a copy of an Intent with getters that read extras through IntentExtras and fall back to a
 * default when the value reads as empty.
 */
package com.raltedex.module_live.utils;

import android.content.Intent;
import android.text.TextUtils;

public class IntentCompat extends Intent {
    public IntentCompat(Intent intent) {
        super(intent);
    }

    /**
     * 获得String类型，为空返回null
     */
    public String getStringOrNull(String name) {
        return getStringOrDefault(name, null);
    }

    /**
     * 获得int类型，为空返回0
     */
    public int getIntOrZero(String name) {
        return getIntOrDefault(name, 0);
    }

    /**
     * 获得String类型，为空返回defValue
     */
    public String getStringOrDefault(String name, String defValue) {
        final String result = IntentExtras.getString(this, name);
        // An empty string counts as absent, just like null, so both yield defValue.
        if (TextUtils.isEmpty(result)) {
            return defValue;
        }
        return result;
    }

    /**
     * 获得int类型，为空返回defValue
     */
    public int getIntOrDefault(String name, int defValue) {
        final int result = IntentExtras.getInt(this, name);
        // Zero is taken as absent, so a stored 0 also yields defValue; for example,
        // getIntOrDefault(name, 5) on a stored 0 returns 5.
        if (result == 0) {
            return defValue;
        }
        return result;
    }
}

/*
 * Copies an Intent and reads its extras through IntentExtras helpers, treating 0 or an empty
 * string as absent and returning the caller's default instead.
 */
package com.lorvelia.housekeeper.base.util;

import android.content.Intent;
import android.text.TextUtils;

public class IntentCompat extends Intent {


    public IntentCompat(Intent intent) {
        super(intent);
    }

    public int getInt(String key) {
        return getIntOrDefault(key, 0);
    }

    /**
     * A stored 0 cannot be told apart from a missing key, so getIntOrDefault(key, 5) returns 5
     * when the extra holds 0.
     */
    public int getIntOrDefault(String key, int defValue) {
        int value = IntentExtras.getIntExtraOrParse(this, key);
        if (value != 0) {
            return value;
        }
        return defValue;
    }

    public String getString(String key) {
        return getStringOrDefault(key, null);
    }

    /**
     * Both null and "" fall back to defValue.
     */
    public String getStringOrDefault(String key, String defValue) {
        String value = IntentExtras.getStringExtraOrInt(this, key);
        return !TextUtils.isEmpty(value) ? value : defValue;
    }

}

/*
 * Copies an Intent and reads its extras through IntentUtils, replacing missing values with
 * caller-supplied defaults.
 */
package com.obtenor.tmui.common.base;

import android.content.Intent;
import android.text.TextUtils;

public class IntentCompat extends Intent {
    public IntentCompat(Intent intent) {
        super(intent);
    }

    public int getIntValue(String key) {
        return getIntValue(key, 0);
    }

    public String getStringValue(String key, String defaultValue) {
        String stringParam = IntentUtils.getStringParam(this, key);
        // An empty string counts as missing and yields the default.
        return !TextUtils.isEmpty(stringParam) ? stringParam : defaultValue;
    }

    public int getIntValue(String key, int defaultValue) {
        int intParam = IntentUtils.getIntParam(this, key);
        // A stored 0 cannot be told apart from a missing key: with a default of 5, either case
        // returns 5.
        return intParam != 0 ? intParam : defaultValue;
    }

    public String getStringValue(String key) {
        return getStringValue(key, null);
    }
}

/*
 * Reads an Intent extra under one key whether it was stored as a String or an int, trying the
 * other type when the first gives nothing. A value of 0 and an empty string both count as absent,
 * and a null intent or key yields null or 0.
 */
package com.obtenor.tmui.common.base;

import android.content.Intent;
import android.text.TextUtils;

public class IntentUtils {
    public static String getStringParam(Intent intent, String key) {
        if (null == intent || null == key) {
            return null;
        }
        String value = intent.getStringExtra(key);
        // Example: an int extra 42 gives "42", while an int 0 or a missing key gives null.
        if (TextUtils.isEmpty(value)) {
            int intValue = intent.getIntExtra(key, 0);
            if (intValue == 0) {
                return null;
            } else {
                value = String.valueOf(intValue);
            }
        }
        return value;
    }

    public static int getIntParam(Intent intent, String key) {
        if (null == intent || null == key) {
            return 0;
        }
        int intValue = intent.getIntExtra(key, 0);
        if (intValue == 0) {
            String value = intent.getStringExtra(key);
            if (TextUtils.isEmpty(value)) {
                return 0;
            }
            // A non-numeric string such as "abc" fails to parse, and 0 is returned.
            try {
                intValue = Integer.parseInt(value);
            } catch (Exception ex) {

            }
        }
        return intValue;
    }
}

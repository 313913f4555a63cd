/*
 * defaultIfEmpty replaces a null or empty string with a fallback, which itself defaults to "", so
 * the method never returns null.
 */
package util;

import android.text.TextUtils;

public class StringUtils {
    public static String defaultIfEmpty(String str, String nullDefault) {
        if (TextUtils.isEmpty(str)) {
            if (nullDefault == null) {
                nullDefault = "";
            }
            str = nullDefault;
        }
        return str;
    }

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }
}

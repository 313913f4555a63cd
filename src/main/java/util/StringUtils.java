package util;

import android.text.TextUtils;

public class StringUtils {
    /**
     * Returns str unless it is null or empty; then nullDefault, or "" when that is null as well.
     */
    public static String defaultIfEmpty(String str, String nullDefault) {
        String str2 = str;
        if (TextUtils.isEmpty(str2)) {
            if (nullDefault == null) {
                nullDefault = "";
            }
            str2 = nullDefault;
        }
        return str2;
    }

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }
}

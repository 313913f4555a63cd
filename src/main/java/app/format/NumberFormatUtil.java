/*
 * Formats a number, or a numeric string, as thousands-separated text by delegating to
 * AppUtils.formatThousands. Empty or unparseable strings yield "".
 */
package app.format;

import android.text.TextUtils;

import com.lorvelia.housekeeper.base.util.AppUtils;

public class NumberFormatUtil {
    /**
     * Format double string.
     *
     * @param number the number
     * @return the string
     */
    public static String formatDouble(double number) {
        return AppUtils.formatThousands(number);
    }

    public static String formatNumberString(String number) {
        // TextUtils.isEmpty is true for both null and "", so neither reaches the parser.
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        try {
            double value = Double.parseDouble(number);
            return formatDouble(value);
        } catch (NumberFormatException e) {
            return "";
        }
    }
}

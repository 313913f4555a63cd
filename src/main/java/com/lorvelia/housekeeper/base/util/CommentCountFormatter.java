/*
 * Formats counts for display: positive values under 10000 as plain digits, larger ones in units of
 * 10000 with a "w" suffix, and zero or negative values as a caller-given default. It also parses
 * ints with a fallback of 0 and masks a phone number.
 */
package com.lorvelia.housekeeper.base.util;

import android.text.TextUtils;

import java.math.BigDecimal;

public class CommentCountFormatter {

    public static String formatCountWithZero(long count) {
        return formatCountWithDefault(count, "0");
    }

    public static String formatCount(long count) {
        return formatCountWithDefault(count, "");
    }

    public static String formatWanWithSuffix(long value, String suffix) {
        // Rounds to two decimals, e.g. 12345 becomes "1.23" followed by the suffix.
        return String.format("%.2f%s", value / 10000.0, suffix);
    }

    public static String formatCountWithDefault(long count, String defValue) {
        if (count <= 0) {
            return defValue;
        }

        try {
            if (count < 10000) {
                return "" + count;
            } else {
                double temp = count / 10000.0;
                String result = String.valueOf(temp);

                // Rounds down to one decimal and drops trailing zeros: 15678 → 1.5678 → "1.5w",
                // 20000 → 2.0 → "2w", 100000 → "10w", since toPlainString avoids exponent form.
                return new BigDecimal(result)
                        .setScale(1, BigDecimal.ROUND_FLOOR)
                        .stripTrailingZeros()
                        .toPlainString() + "w";
            }
        } catch (Exception e) {
            return String.valueOf(count);
        }

    }

    public static int parseIntSafe(String s) {
        int n = 0;
        try {
            // Null or non-numeric input leaves the result at 0.
            n = Integer.parseInt(s);
        } catch (Exception e) {

        }

        return n;
    }

    public static String maskPhoneNumber(String phone) {
        if (!TextUtils.isEmpty(phone) && phone.length() > 7) {
            // Keeps the first three characters and everything from index 7 on, e.g. "12345678901"
            // → "123****8901"; input of seven or fewer characters gives "".
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return "";
    }

}

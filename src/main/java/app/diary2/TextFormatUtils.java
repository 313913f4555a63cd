/*
 * String formatting helpers for counts, decimals and joining non-empty text.
 */
package app.diary2;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

public class TextFormatUtils {
    /**
     * Parses the text as a float and prints one decimal, dividing by 10000 and adding a 万 suffix
     * from 10000 up, so "12345" gives "1.2万" and "999" gives "999.0". Text that fails to parse,
     * including null, is returned unchanged.
     */
    public static String formatCount(String num) {
        String count = num;
        try {
            float f = Float.parseFloat(num);
            if (f >= 10000f) {
                count = new DecimalFormat("##0.0").format(f / 10000f) + "万";
            } else {
                count = new DecimalFormat("##0.0").format(f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Adds thousands grouping and one decimal, so 1234.56 becomes "1,234.6".
     */
    public static String formatDecimal(double num) {
        return new DecimalFormat(",##0.0").format(num);
    }

    /**
     * Null and empty tokens are skipped and the separator goes only between kept tokens, so "a",
     * "", "b" joined with a comma gives "a,b".
     */
    public static String join(String separator, List<String> collection) {

        StringBuilder builder = new StringBuilder();
        for (String token : collection) {
            if (!TextUtils.isEmpty(token)) {
                if (builder.length() > 0) {
                    builder.append(separator);
                }
                builder.append(token);
            }
        }
        return builder.toString();
    }

    public static String joinArray(String separator, String... values) {

        return join(separator, Arrays.asList(values));
    }
}

/*
 * Parses an optionally negative integer as hex, octal or decimal, chosen by its prefix.
 */
package numeric;

public class IntParser {

    /**
     * Only null returns defaultValue; malformed text makes Integer.parseInt throw
     * NumberFormatException. "0x1F" and "#1F" parse as hex 31, "010" as octal 8, "-010" as -8,
     * "-42" as decimal -42, and a lone "0" returns 0.
     */
    public static final int parseInt(CharSequence value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        String str = value.toString();
        int length = str.length();
        int i = 0;
        int sign = 1;
        if ('-' == str.charAt(0)) {
            i = 1;
            sign = -1;
        }
        char c = str.charAt(i);
        int radix = 16;
        if ('0' == c) {
            if (i == length - 1) {
                return 0;
            }
            c = str.charAt(i + 1);
            if (('x' == c) || ('X' == c)) {
                i = i + 2;
            } else {
                i = i + 1;
                radix = 8;
            }
        } else if ('#' == c) {
            i = i + 1;
        } else {
            radix = 10;
        }
        return sign * Integer.parseInt(str.substring(i), radix);
    }
}

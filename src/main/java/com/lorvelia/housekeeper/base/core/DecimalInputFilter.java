/*
 * Input filter for a decimal amount: it checks each incoming character against the current field
 * text and returns only the characters it accepts.
 */
package com.lorvelia.housekeeper.base.core;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalInputFilter implements InputFilter {

    // 整数部分最多 8 位有效数字，小数部分最多 2 位
    private boolean isAllowed(char curChar, CharSequence dest, int dstart) {
        // Without a dot, leading zeros are skipped: "1234567" (7 digits) still accepts an eighth
        // digit, and all-zero text counts as having no digits.
        int dotIndex = indexOfChar('.', dest);

        if(dotIndex == -1) {
            int nonZeroIndex = indexOfFirstNonZero(dest);
            if (dest.length() - nonZeroIndex < 8) {
                return true;
            }
        } else {
            // When the caret is after the dot, "1.2" has length 3 with the dot at 1, and 2 < 3, so
            // "1.23" is allowed but a third decimal is not.
            if (dstart > dotIndex)
                return dest.length() - dotIndex < 3;
            else {
                int negativeIndex = indexOfFirstNonZero(dest);
                if (dotIndex - negativeIndex < 8)
                    return true;
            }
        }
        return false;
    }

    public int indexOfFirstNonZero(CharSequence charSequence) {
        for (int i = 0; i < charSequence.length(); i++) {
            if (charSequence.charAt(i) != '0')
                return i;
        }
        return charSequence.length();
    }

    public int indexOfChar(char target, CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == target) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i < source.length(); ++i) {
            char curChar = source.charAt(i);
            if (curChar != '.') {
                if (isAllowed(curChar, dest, dstart)) {
                    builder.append(curChar);
                }
            } else {
                // A dot typed first into an empty field becomes "0.".
                if (dest.length() == 0 && i == 0) {
                    builder.append("0.");
                } else if (dest.length() - dstart < 3 && indexOfChar('.', dest) == -1) {
                    // Otherwise a dot is accepted only if none exists yet and at most two
                    // characters follow it: inserting into "12345" at 3 gives "123.45", but at 2
                    // it is refused.
                    builder.append(curChar);
                }
            }
        }
        return builder.toString();
    }
}

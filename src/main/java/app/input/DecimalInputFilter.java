/*
 * Input filter that decides from the field's current text (dest) whether to accept an edit,
 * matching that text against a decimal pattern built from a digit limit and a decimal limit.
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {
    Pattern pattern;

    /** A money amount: up to eight integer digits and two decimals. */
    public DecimalInputFilter() {
        this(9, 3);
    }

    public DecimalInputFilter(int digits, int decimals) {
        pattern = Pattern.compile("[0-9]{0," + (digits - 1) + "}+((\\.[0-9]{0," + (decimals - 1) + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher matcher = pattern.matcher(dest);
        if (!matcher.matches())
            return "";
        // Returning null keeps the typed source unchanged, while the empty string above discards
        // it.
        return null;
    }
}

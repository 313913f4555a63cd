/*
 * After each edit of text that has no dot, cuts everything past eight significant digits, using
 * the DecimalInputFilter helpers to find the first non-zero digit and the dot.
 */
package com.lorvelia.housekeeper.base.core;

import android.text.Editable;
import android.text.TextWatcher;

public class DecimalTextWatcher implements TextWatcher {

    private final DecimalInputFilter filter;

    public DecimalTextWatcher(DecimalInputFilter filter) {
        this.filter = filter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int nonZeroIndex = filter.indexOfFirstNonZero(s);
        int dotIndex = filter.indexOfChar('.', s);
        if (dotIndex == -1) {
            // For "00123456789", the first non-zero is at 2 and 11 - 2 = 9 > 8, so index 10 onward
            // is deleted, leaving "0012345678".
            if (s.length() - nonZeroIndex > 8) {
                s.delete(nonZeroIndex + 8, s.length());
            }
        }
    }
}

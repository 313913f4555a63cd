/*
 * Reformats typed text into a group of 3, a group of 4 and the rest, separated by single spaces,
 * so "13812345678" becomes "138 1234 5678". It passes the result and a cursor position to
 * onFormatted, and the subclass sets the text itself.
 */
package com.lorvelia.housekeeper.base.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入框分局隔开
 */
public abstract class GroupSpacingTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            if (s == null || s.length() == 0) return;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
                // Spaces are dropped except at input indexes 3 and 8. A space is inserted before
                // any character that would land at output index 3 or 8.
                if ((i == 3 || i == 8) || s.charAt(i) != ' ') {
                    sb.append(s.charAt(i));
                    if ((sb.length() == 4 || sb.length() == 9) && (sb.charAt(sb.length() - 1) != ' ')) {
                        sb.insert(sb.length() - 1, ' ');
                    }
                }
            }

            // Nothing is reported when the text is already formatted, so setting the formatted
            // text from onFormatted does not start a loop.
            if (!sb.toString().equals(s.toString())) {
                int i = start + 1;
                if (start < sb.length()) {
                    if (sb.charAt(start) == ' ') {
                        // before is 0 for an insertion, so the cursor then skips past a space now
                        // sitting at start. On a deletion it moves back onto that space.
                        if (before == 0) {
                            i++;
                        } else {
                            i--;
                        }
                    } else {
                        if (before == 1) {
                            i--;
                        }
                    }
                } else {
                    i--;
                }
                onFormatted(sb.toString(), i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public abstract void onFormatted(String newValue, int selection);

}

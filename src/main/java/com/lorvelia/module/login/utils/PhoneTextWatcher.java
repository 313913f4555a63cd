/*
 * Formats phone input into 3-4-4 groups like PhoneNumberWatcher, but never edits the field: it
 * passes the formatted text and a cursor position to onFormatted, and the subclass decides how to
 * apply them. It has no thresholds or views.
 */
package com.lorvelia.module.login.utils;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class PhoneTextWatcher implements TextWatcher {


    @Override
    public void beforeTextChanged(CharSequence source, int start, int before, int count) {

    }


    /**
     * Called only when formatting changed the text. Applying it with setText runs the watcher
     * again, which then finds nothing to change.
     */
    public abstract void onFormatted(String formatText, int locatePosition);


    @Override
    public void onTextChanged(CharSequence source, int start, int before, int count) {
        // Any exception during formatting is printed and dropped, so the field is left as the user
        // typed it.
        try {
            if (source == null || source.length() == 0) {
                return;
            }

            StringBuilder result = new StringBuilder();
            // Keeps spaces only at indexes 3 and 8 and inserts one before the 4th and 9th output
            // characters, so "13812345" becomes "138 1234 5".
            for (int i = 0; i < source.length(); i++) {
                if (i == 3 || i == 8) {
                    //手机号3, 8这两位保持不变
                } else {
                    if (source.charAt(i) == ' ') {
                        continue;
                    }
                }
                result.append(source.charAt(i));
                if (result.length() == 4 || result.length() == 9) {
                    if (result.charAt(result.length() - 1) != ' ') {
                        result.insert(result.length() - 1, ' ');
                    }
                }

            }
            if (!result.toString().equals(source.toString())) {
                int lastPosition = start;
                // When start is at or past the end of the formatted text, the cursor stays at
                // start; the receiver must clamp it before using it as a selection.
                if (start < result.length()) {
                    if (result.charAt(start) == ' ') {
                        if (before == 0) {
                            //add
                            lastPosition = start + 2;
                        }
                    } else if (before == 1) {
                        //delete
                    } else {
                        lastPosition = start + 1;
                    }
                }
                onFormatted(result.toString(), lastPosition);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}

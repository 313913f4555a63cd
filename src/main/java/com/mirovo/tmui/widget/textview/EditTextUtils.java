package com.mirovo.tmui.widget.textview;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

/** Input settings for the kit's text fields. */
public final class EditTextUtils {

    /** A mobile number grouped 3-4-4 with two spaces, as GroupSpacingTextWatcher writes it. */
    private static final int PHONE_LENGTH = 13;

    private EditTextUtils() {
    }

    /** Makes a plain EditText a one-line phone-number field that takes a grouped mobile number. */
    public static void configure(EditText editText) {
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PHONE_LENGTH)});
    }
}

package com.mirovo.tmui.widget.textview;

import android.graphics.Typeface;
import android.widget.TextView;

/** Sets a text's weight by code: 1 bold, 2 medium, anything else regular. */
public final class TextStyleHelper {

    private TextStyleHelper() {
    }

    public static void setTextStyle(int style, TextView textView) {
        if (textView == null) {
            return;
        }
        switch (style) {
            case 1:
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 2:
                textView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                break;
            default:
                textView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                break;
        }
    }

    public static void style(int style, TextView textView) {
        setTextStyle(style, textView);
    }
}

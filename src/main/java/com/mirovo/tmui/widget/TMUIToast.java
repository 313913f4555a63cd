package com.mirovo.tmui.widget;

import android.content.Context;
import android.widget.Toast;

/** The TMUI toast: a system Toast with the given text. */
public final class TMUIToast {

    private TMUIToast() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}

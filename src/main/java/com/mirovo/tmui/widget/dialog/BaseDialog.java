package com.mirovo.tmui.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** The base of the TMUI dialogs: an AppCompat dialog in the given theme. */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}

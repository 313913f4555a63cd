package com.mirovo.tmui.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The TMUI LinearLayout: a plain LinearLayout that layouts and bindings name under this type. */
public class TMUILinearLayout extends LinearLayout {

    public TMUILinearLayout(Context context) {
        super(context);
    }

    public TMUILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMUILinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

package com.mirovo.tmui.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/** The TMUI RelativeLayout: a plain RelativeLayout that layouts and bindings name under this type. */
public class TMUIRelativeLayout extends RelativeLayout {

    public TMUIRelativeLayout(Context context) {
        super(context);
    }

    public TMUIRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMUIRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

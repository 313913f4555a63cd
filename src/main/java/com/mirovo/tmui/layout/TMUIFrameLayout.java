package com.mirovo.tmui.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The TMUI FrameLayout: a plain FrameLayout that layouts and bindings name under this type. */
public class TMUIFrameLayout extends FrameLayout {

    public TMUIFrameLayout(Context context) {
        super(context);
    }

    public TMUIFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMUIFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

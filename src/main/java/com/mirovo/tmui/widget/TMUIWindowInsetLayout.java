package com.mirovo.tmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame that pads its content clear of the system bars (fitsSystemWindows). */
public class TMUIWindowInsetLayout extends FrameLayout {

    public TMUIWindowInsetLayout(Context context) {
        this(context, null);
    }

    public TMUIWindowInsetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFitsSystemWindows(true);
    }
}

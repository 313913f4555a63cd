package com.mirovo.tmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame that casts a soft shadow under its content (elevation). */
public class TMUIShadowLayout extends FrameLayout {

    public TMUIShadowLayout(Context context) {
        this(context, null);
    }

    public TMUIShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getElevation() == 0) {
            setElevation(4 * getResources().getDisplayMetrics().density);
        }
    }
}

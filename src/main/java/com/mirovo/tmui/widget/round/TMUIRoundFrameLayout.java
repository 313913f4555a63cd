package com.mirovo.tmui.widget.round;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** A FrameLayout on a RoundGradientDrawable background read from the tmui_* attributes. */
public class TMUIRoundFrameLayout extends FrameLayout {

    public TMUIRoundFrameLayout(Context context) {
        this(context, null);
    }

    public TMUIRoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMUIRoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(RoundGradientDrawable.fromAttributeSet(context, attrs, defStyleAttr));
    }
}

package com.mirovo.tmui.widget.round;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A LinearLayout on a RoundGradientDrawable background read from the tmui_* attributes. */
public class TMUIRoundLinearLayout extends LinearLayout {

    public TMUIRoundLinearLayout(Context context) {
        this(context, null);
    }

    public TMUIRoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMUIRoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(RoundGradientDrawable.fromAttributeSet(context, attrs, defStyleAttr));
    }
}

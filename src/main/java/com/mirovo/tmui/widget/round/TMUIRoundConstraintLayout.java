package com.mirovo.tmui.widget.round;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout on a RoundGradientDrawable background read from the tmui_* attributes. */
public class TMUIRoundConstraintLayout extends ConstraintLayout {

    public TMUIRoundConstraintLayout(Context context) {
        this(context, null);
    }

    public TMUIRoundConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMUIRoundConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(RoundGradientDrawable.fromAttributeSet(context, attrs, defStyleAttr));
    }
}

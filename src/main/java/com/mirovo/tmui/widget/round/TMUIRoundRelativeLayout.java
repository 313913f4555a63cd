package com.mirovo.tmui.widget.round;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/** A RelativeLayout on a RoundGradientDrawable background read from the tmui_* attributes. */
public class TMUIRoundRelativeLayout extends RelativeLayout {

    public TMUIRoundRelativeLayout(Context context) {
        this(context, null);
    }

    public TMUIRoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMUIRoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(RoundGradientDrawable.fromAttributeSet(context, attrs, defStyleAttr));
    }
}

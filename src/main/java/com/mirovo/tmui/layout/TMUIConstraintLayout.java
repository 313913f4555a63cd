package com.mirovo.tmui.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The TMUI ConstraintLayout: a plain ConstraintLayout that layouts and bindings name under this type. */
public class TMUIConstraintLayout extends ConstraintLayout {

    public TMUIConstraintLayout(Context context) {
        super(context);
    }

    public TMUIConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMUIConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

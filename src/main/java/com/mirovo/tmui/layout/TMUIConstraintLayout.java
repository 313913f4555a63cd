package com.mirovo.tmui.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The TMUI ConstraintLayout: a ConstraintLayout that can cast a shadow of a given strength. */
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

    /** Shadow strength from 0 (none) to 1: the layout is raised and its shadow drawn that dark. */
    public void setShadowAlpha(float alpha) {
        float clamped = Math.max(0f, Math.min(1f, alpha));
        setElevation(clamped > 0f ? 4 * getResources().getDisplayMetrics().density : 0f);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            int color = android.graphics.Color.argb(Math.round(clamped * 255), 0, 0, 0);
            setOutlineAmbientShadowColor(color);
            setOutlineSpotShadowColor(color);
        }
    }
}

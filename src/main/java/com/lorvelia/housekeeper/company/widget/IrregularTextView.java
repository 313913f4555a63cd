/*
 * A custom View that records its laid-out size once: when window focus changes and viewWidth is
 * still zero, it copies getWidth and getHeight into its two fields.
 */
package com.lorvelia.housekeeper.company.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class IrregularTextView extends View {

    public IrregularTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IrregularTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int viewWidth;
    private int viewHeight;

    @Override
    protected void onDraw(Canvas canvas) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // A zero width marks the size as not yet captured, so the size is read after layout; if
        // the width is still zero when focus arrives, it is read again on the next focus change.
        if (viewWidth == 0) {
            viewWidth = getWidth();
            viewHeight = getHeight();
        }
    }
}

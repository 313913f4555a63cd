/*
 * FrameLayout whose onInterceptTouchEvent always returns false, so touch events are passed on to
 * its child views rather than being taken over by this layout.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class MyView extends FrameLayout{
    /**
     * Only constructors that take attributes are offered, so the view is meant to be created from
     * a layout rather than from a Context alone.
     */
    public MyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}

package com.lorvelia.housekeeper.base.ui.commonslide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for zoomable pages: a multi-touch gesture that makes ViewPager throw
 * IllegalArgumentException (pointer index out of range) is dropped instead of crashing, and
 * paging by swipe can be switched off with setNoScroll.
 */
public class TViewPagerFixed extends ViewPager {
    private boolean noScroll;

    public TViewPagerFixed(Context context) {
        super(context);
    }

    public TViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            return false;
        }
    }
}

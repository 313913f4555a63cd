/*
 * A ViewPager that ignores touch input: it neither intercepts nor handles events, so swipes go to
 * its children or parent and pages change only through code.
 */
package com.lorvelia.housekeeper.base.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class TNoScrollViewPager extends ViewPager {
    public TNoScrollViewPager(Context context) {
        super(context);
    }

    public TNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // The one-argument call always switches pages instantly, without the smooth scroll
        // animation.
        super.setCurrentItem(item, false);
    }

}

/*
 * A ViewPager that ignores touch swipes until setScrollable(true) is called; page changes made in
 * code are unaffected.
 */
package com.lorvelia.gallery.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 描述：禁止手势滑动
 */
public class NoScrollViewPager extends ViewPager {
    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts false, so a new pager cannot be swiped.
     */
    private boolean scrollable=false;

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is off, the short-circuit keeps the event from reaching ViewPager, so it
        // is neither intercepted nor handled.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}

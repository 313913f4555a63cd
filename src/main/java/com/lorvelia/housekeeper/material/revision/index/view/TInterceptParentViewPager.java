/*
 * A ViewPager whose paging can be switched off with setSlide(false); after that it neither
 * intercepts its children's touches nor handles touches itself.
 */
package com.lorvelia.housekeeper.material.revision.index.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class TInterceptParentViewPager extends ViewPager {

    /**
     * Starts as true, so the pager behaves as a normal ViewPager until told otherwise.
     */
    private boolean isSlide = true;

    public TInterceptParentViewPager(@NonNull Context context) {
        super(context);
    }

    public TInterceptParentViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isSlide ? super.onInterceptTouchEvent(ev) : false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the event unconsumed, so it goes back up to the parent views.
        return isSlide ? super.onTouchEvent(ev) : false;
    }

    public void setSlide(boolean slide) {
        isSlide = slide;
    }
}

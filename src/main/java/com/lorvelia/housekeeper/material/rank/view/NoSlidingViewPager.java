/*
 * A ViewPager that returns false from both touch interception and touch handling, so users cannot
 * swipe between pages and pages change only from code such as setCurrentItem.
 */
package com.lorvelia.housekeeper.material.rank.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 不能滑动的viewpager
 */
public class NoSlidingViewPager extends ViewPager {

    public NoSlidingViewPager(@NonNull Context context) {
        super(context);
    }

    public  NoSlidingViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Not intercepting lets touches reach child views, so page content stays clickable.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}

/*
 * A ViewPager whose onInterceptTouchEvent can be switched off. After setInterceptScroll(true) it
 * no longer takes gestures from its children, while its own onTouchEvent keeps the default
 * behaviour.
 */
package com.lorvelia.housekeeper.material.revision.index.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 用于禁用滑动切换
 */
public class TMaterialViewPager extends ViewPager {

    /**
     * False by default, which leaves the ViewPager's normal interception in place.
     */
    private boolean interceptScroll = false;

    public TMaterialViewPager(@NonNull Context context) {
        super(context);
    }

    public TMaterialViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isInterceptScroll() {
        return interceptScroll;
    }

    public void setInterceptScroll(boolean interceptScroll) {
        this.interceptScroll = interceptScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isInterceptScroll()) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

}

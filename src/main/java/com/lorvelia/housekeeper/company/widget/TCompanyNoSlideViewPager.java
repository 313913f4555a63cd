/*
 * Lets a ViewPager's swipe paging be switched off. While isCanScroll is false, the pager reports
 * it cannot scroll horizontally and neither intercepts nor handles touches.
 */
package com.lorvelia.housekeeper.company.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class TCompanyNoSlideViewPager extends ViewPager {

    private float beforeX;
    private boolean isCanScroll = true;

    public TCompanyNoSlideViewPager(Context context) {
        super(context);
    }

    public TCompanyNoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (isCanScroll) {
            return super.canScrollHorizontally(direction);
        } else {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // && short-circuits, so while disabled the pager's own touch logic is never run and the
        // touch is not intercepted.
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }

    /**
     * 设置其是否能滑动换页
     *
     * @param isCanScroll false 不能换页， true 可以滑动换页
     */
    public void setIsCanScroll(Boolean isCanScroll) {
        // The Boolean is unboxed, so passing null throws a NullPointerException.
        this.isCanScroll = isCanScroll;
    }


}

/*
 * Turns off swipe paging on demand: while noScroll (false by default) is true, both touch hooks
 * return false without calling ViewPager, so the pager neither intercepts gestures meant for its
 * pages nor consumes touches itself. Clearing the flag with setNoScroll(false) restores normal
 * swiping.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class TNoScrollViewPager2 extends ViewPager {


    public TNoScrollViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TNoScrollViewPager2(Context context) {
        super(context);
    }



    private boolean noScroll;

    public void setNoScroll(boolean noScroll){
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll) return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) return false;
        return super.onTouchEvent(ev);
    }
}

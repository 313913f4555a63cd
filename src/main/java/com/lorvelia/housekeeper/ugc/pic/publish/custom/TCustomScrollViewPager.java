package com.lorvelia.housekeeper.ugc.pic.publish.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The picture editor's pager: one page per picture being tagged and filtered, swiped as a
 * ViewPager is.
 */
public class TCustomScrollViewPager extends ViewPager {

    public TCustomScrollViewPager(Context context) {
        super(context);
    }

    public TCustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean scrollable = true;

    public boolean isScrollable() {
        return scrollable;
    }

    /** While not scrollable, swipes do not change the page (the editors below take them). */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}

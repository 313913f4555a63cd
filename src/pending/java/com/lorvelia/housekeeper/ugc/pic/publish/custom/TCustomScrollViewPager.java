package com.lorvelia.housekeeper.ugc.pic.publish.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The picture editor's pager: one page per picture being tagged and filtered, swiped as a
 * ViewPager is, except while an editor (filter, text, sticker) is open, which turns swiping off.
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

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}

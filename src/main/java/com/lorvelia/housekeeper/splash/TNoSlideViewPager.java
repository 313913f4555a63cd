/*
 * ViewPager whose swiping can be switched off; when it is off, move events are swallowed before
 * the pager sees them. Down, up and other events still pass through, so taps on child views keep
 * working and code can still change pages.
 */
package com.lorvelia.housekeeper.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class TNoSlideViewPager extends ViewPager {
    private boolean isCanScroll = true;

    public TNoSlideViewPager(Context context) {
        super(context);
    }

    private float beforeX;

    public TNoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (isCanScroll) {
            return super.dispatchTouchEvent(ev);
        } else {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    beforeX = ev.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Returning true consumes the move without calling the pager's own handling,
                    // so no drag ever starts while scrolling is disabled.
                    return true;

                default:
                    break;
            }
            return super.dispatchTouchEvent(ev);
        }
    }

    public void setIsCanScroll(Boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }
}

/*
 * Adds a switch to ViewPager that limits swiping: with canScroll false, rightward-to-leftward
 * finger moves are swallowed while other touches pass through.
 */
package com.lorvelia.steward.ui.splash.adapter;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class TNoSlideViewPager extends ViewPager {

    private boolean canScroll = true;
    /**
     * X of the last accepted down or move event, used to find the direction of the next move.
     */
    private float lastX;

    public TNoSlideViewPager(Context context) {
        super(context);
    }

    public TNoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (canScroll){
            return super.dispatchTouchEvent(ev);
        }else {
            switch (ev.getAction()){
                case MotionEvent.ACTION_DOWN:
                    lastX = ev.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // swallow moves towards the next page while scrolling is disabled
                    if (ev.getX() - lastX < 0){
                        return true;
                    }else {
                        lastX = ev.getX();
                    }
                    break;
            }
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * A null argument fails when it is unboxed into the boolean field.
     */
    public void setIsCanScroll(Boolean cs){
        canScroll = cs;
    }

}

/*
 * A LinearLayout that animates its own height when it is shown or hidden. show(true) sets
 * STATE_NORMAL, and the next onMeasure records the natural height, reports 0 and starts a 200 ms
 * animation up to it. hide(true) animates from the measured height down to 0. Each animator update
 * stores the height and requests layout, onMeasure reports that height while scaling, and the
 * finish callback returns to STATE_NONE.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class TScaleHeightLinearLayout extends LinearLayout{
    public TScaleHeightLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initState();
    }

    private static final int STATE_NORMAL = 0;
    private static final int STATE_SCALEING = 1;
    private static final int STATE_NONE = 2;

    private int state;

    private int expandedHeight;
    private int currentHeight;
    private int collapsedHeight;
    /**
     * The y passed to the callbacks is the animated height.
     */
    ScrollerRunnable scrollAnimator = new ScrollerRunnable(this, new ScrollerRunnable.ScrollCallback() {
        @Override
        public void onScrollUpdate(Scroller scroller, int x, int y, int deltaX, int deltaY) {
            currentHeight = y;
            requestLayout();
        }

        @Override
        public void onScrollFinished(Scroller scroller, int x, int y, int deltaX, int deltaY) {
            // Finishing at height 0 ends a hide, so the view goes GONE; finishing at full height
            // leaves it visible at its natural height.
            if (y == 0) {
                setVisibility(View.GONE);
            }
            state = STATE_NONE;
            requestLayout();
        }
    });

    private void initState() {
        state = STATE_NONE;
    }

    /**
     * From GONE only, and not while animating: with true the height grows from 0 on the next
     * measure.
     */
    public void show(boolean animate) {
        if (getVisibility() == GONE && state != STATE_SCALEING) {
            if (animate) {
                collapsedHeight = 0;
                state = STATE_NORMAL;
            }
            setVisibility(VISIBLE);
        }
    }

    /** Shrinks to 0 in 200 ms (then GONE), or goes GONE at once. */
    public void hide(boolean animate) {
        // Ignored while an animation or a pending expansion is in progress.
        if (getVisibility() != GONE && state == STATE_NONE) {
            if (animate) {
                currentHeight = getMeasuredHeight();
                state = STATE_SCALEING;
                scrollAnimator.startScroll(0, currentHeight, 0, -currentHeight, 200);
            } else {
                setVisibility(GONE);
            }
        }
    }

    /** A pending expansion counts as animating. */
    public boolean isAnimating() {
        return state != STATE_NONE;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The natural size is measured first and then replaced while animating.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(STATE_SCALEING == state){
            setMeasuredDimension(getMeasuredWidth(), currentHeight);
        }else if (state == STATE_NORMAL) {
            expandedHeight = getMeasuredHeight();
            setMeasuredDimension(getMeasuredWidth(), collapsedHeight);
            scrollAnimator.startScroll(0, collapsedHeight, 0, expandedHeight - collapsedHeight, 200);
            state = STATE_SCALEING;
        }
    }
}

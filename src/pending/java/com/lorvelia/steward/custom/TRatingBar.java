/*
 * A RatingBar that can enforce a minimum rating. When preSmoothable is false, touches left of the
 * first minStarNum - 1 stars are consumed, and a press there sets progress to minStarNum instead.
 * Other touches, and all touches while preSmoothable is true, go to the normal RatingBar handling.
 */
package com.lorvelia.steward.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RatingBar;

public class TRatingBar extends RatingBar {

    //为false时，最少星数以内的区域拦截触摸事件
    private boolean preSmoothable = true;
    private int minStarNum = 0;

    public TRatingBar(Context context) {
        super(context);
    }

    public TRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPreSmoothable(boolean b) {
        preSmoothable = b;
    }

    public int getMinStarNum() {
        return minStarNum;
    }

    /**
     * Only has an effect while preSmoothable is false.
     */
    public void setMinStarNum(int num) {
        minStarNum = num;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (!preSmoothable) {
                    // Star width uses integer division. Example: width 500, 5 stars and minStarNum
                    // 3 block everything below x = 100 * 2 = 200. With the default minStarNum of 0
                    // the limit is negative and nothing is blocked.
                    if (event.getX() < (getMeasuredWidth() / getNumStars()) * (getMinStarNum() - 1) * 1.0f) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (!preSmoothable) {
                    if (event.getX() < (getMeasuredWidth() / getNumStars()) * (getMinStarNum() - 1) * 1.0f) {
                        setProgress(getMinStarNum());
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!preSmoothable) {
                    if (event.getX() < (getMeasuredWidth() / getNumStars()) * (getMinStarNum() - 1) * 1.0f) {
                        return true;
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

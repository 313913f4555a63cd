/*
 * A RatingBar that can keep touches from choosing fewer than minStarNum stars. The floor is off by
 * default because preSmoothable starts true; after setPreSmoothable(false), touches left of the
 * floor's star boundary are handled here instead of by RatingBar.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RatingBar;

public class TRatingBar extends RatingBar {
    /** 是否支持预滑动 */
    private boolean preSmoothable;
    /** 最小星星数目 */
    private int minStarNum;

    public int getMinStarNum() {
        return minStarNum;
    }

    public void setMinStarNum(int minStarNum) {
        this.minStarNum = minStarNum;
    }

    public TRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        preSmoothable = true;
        minStarNum = 0;
    }

    public TRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        preSmoothable = true;
        minStarNum = 0;
    }

    @Override
    synchronized protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // The boundary is one star's width times minStarNum - 1, dividing as integers first:
            // width 500 and 5 stars give 100 px per star, so minStarNum 3 puts it at 200 px. A
            // press left of it sets progress to minStarNum and ends there; with minStarNum 0 or 1
            // the boundary is at or below zero and never applies.
            case MotionEvent.ACTION_DOWN: {
                if (!preSmoothable) {
                    if (event.getX() < getMeasuredWidth() / getNumStars() * (getMinStarNum() - 1) * 1.0f){
                        this.setProgress(getMinStarNum());
                        return true;
                    }
                }
                return super.onTouchEvent(event);
            }

            // Moves left of the boundary are consumed, so RatingBar cannot lower the rating below
            // the floor during a drag.
            case MotionEvent.ACTION_MOVE: {
                if (!preSmoothable) {
                    if (event.getX() < getMeasuredWidth() / getNumStars() * (getMinStarNum() - 1) * 1.0f){
                        return true;
                    }
                }
                return super.onTouchEvent(event);
            }
            // A release left of the boundary is consumed as well, leaving the rating set on the
            // press untouched.
            case MotionEvent.ACTION_UP:{
                if (!preSmoothable) {
                    if (event.getX() < getMeasuredWidth() / getNumStars() * (getMinStarNum() - 1) * 1.0f){
                        return true;
                    }
                }
               return super.onTouchEvent(event);
            }

            default:
                return super.onTouchEvent(event);
        }
    }

    /** 是否支持自动回滑 */
    public void setPreSmoothable(boolean preSmoothable) {
        this.preSmoothable = preSmoothable;
    }
}

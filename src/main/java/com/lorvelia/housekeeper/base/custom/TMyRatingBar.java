/*
 * A RatingBar that, when preSmoothable is false, holds touches to the left of star minStarNum's
 * start so the rating cannot be dragged below the minimum. It also calls the change listener
 * itself on release and cancel when progress is 5, before RatingBar handles the event.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RatingBar;

public class TMyRatingBar extends RatingBar {

    public TMyRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMinStarNum() {
        return minStarNum;
    }

    public interface OnMinRatingSelectListener {
    }


    public void setMinStarNum(int minStarNum) {
        this.minStarNum = minStarNum;
    }

    /**
     * Minimum star count used by the touch check; with the default 0 the threshold is negative, so
     * no touch is ever held.
     */
    private int minStarNum = 0;

    public void setPreSmoothable(boolean preSmoothable) {
        this.preSmoothable = preSmoothable;
    }

    /**
     * The default true turns the minimum check off entirely.
     */
    private boolean preSmoothable = true;

    public TMyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        OnRatingBarChangeListener listener = getOnRatingBarChangeListener();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Threshold uses integer division: width 500 with 5 stars and minStarNum 3 gives
                // 100 * 2 = 200, so a press at x below 200 sets progress to 3 and is consumed.
                if (!preSmoothable && (event.getX() < (getMeasuredWidth() / getNumStars() * (getMinStarNum() - 1)) * 1f)) {
                    setProgress(getMinStarNum());
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag below the threshold is consumed, so RatingBar never moves the rating
                // there.
                if (!preSmoothable && (event.getX() < (getMeasuredWidth() / getNumStars() * (getMinStarNum() - 1)) * 1f)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release below the threshold reports the current progress, passed as the rating
                // value with fromUser false, and is consumed.
                if (!preSmoothable && (event.getX() < (getMeasuredWidth() / getNumStars() * (getMinStarNum() - 1)) * 1f)) {
                    if (listener != null) {
                        listener.onRatingChanged(this, getProgress(), false);
                    }
                    return true;
                } else if (getProgress() == 5 && listener != null) {
                    listener.onRatingChanged(this, getProgress(), false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (getProgress() == 5 && listener != null) {
                    listener.onRatingChanged(this, getProgress(), false);
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    public void setOnMinRationSelectListener(OnMinRatingSelectListener listener) {

    }
}

/*
 * Lets a callback take over taps on this ConstraintLayout. While a callback is set, a tap anywhere
 * inside it calls the callback instead of handing the release to the children. Without a callback,
 * every event takes the normal dispatch.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 可以拦截点击事件的
 * ConstraintLayout
 */
public class InterceptClickConstraintLayout extends ConstraintLayout {

    private InterceptCallback mOnInterceptCallback;


    public void setOnInterceptCallback(InterceptCallback onInterceptCallback) {
        this.mOnInterceptCallback = onInterceptCallback;
    }

    public InterceptClickConstraintLayout(@NonNull Context context) {
        super(context);
    }

    public InterceptClickConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public InterceptClickConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InterceptClickConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private float downX, downY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // ACTION_DOWN stores the start point, and ACTION_UP compares the release point against it.
        if (mOnInterceptCallback != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    //按下与抬起的位移都小于 15 时视为点击，拦截并回调
                    if (Math.abs(downX - event.getX()) < 15 && Math.abs(downY - event.getY()) < 15) {
                        Log.d("TopCoverView", "dispatchTouchEvent() bbc>> with: 拦截点击了");
                        mOnInterceptCallback.onInterceptClick();
                        return true;
                    }
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Passes through unchanged; taps are caught in dispatchTouchEvent instead.
        return super.onInterceptTouchEvent(ev);
    }


    /**
     * 回调
     */
    public interface InterceptCallback {
        /**
         * Called during touch dispatch, once for each caught tap.
         */
        void onInterceptClick();
    }

}

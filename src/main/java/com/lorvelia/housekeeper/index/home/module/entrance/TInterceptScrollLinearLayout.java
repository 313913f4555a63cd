/*
 * Keeps touches inside this layout from being taken by the parent, except for gestures that are
 * mostly vertical. On ACTION_DOWN it stops the parent from intercepting. On each ACTION_MOVE it
 * decides again from the movement since the previous event.
 */
package com.lorvelia.housekeeper.index.home.module.entrance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

public class TInterceptScrollLinearLayout extends LinearLayoutCompat {

    public TInterceptScrollLinearLayout(@NonNull Context context) {
        this(context, null);
    }

    public TInterceptScrollLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TInterceptScrollLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int mLastX;
    private int mLastY;
    private final int mTouchSlop;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The parent is blocked from the start of every gesture, so it cannot intercept
                // before the first move is measured.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - mLastX;
                int deltaY = y - mLastY;
                int absDeltaX = Math.abs(deltaX);
                int absDeltaY = Math.abs(deltaY);
                //以纵向滑动为主时允许父布局拦截，其余情况自己处理
                getParent().requestDisallowInterceptTouchEvent(!(absDeltaX < mTouchSlop && absDeltaY - absDeltaX > 5));
                break;
            default:
                break;
        }
        // Updated on every event, so deltas are per event, not measured from ACTION_DOWN.
        mLastX = x;
        mLastY = y;
        return super.dispatchTouchEvent(ev);
    }
}

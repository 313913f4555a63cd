/*
 * ViewPager that takes over horizontal drags itself unless the drag began inside one of the views
 * registered with addConflictView. ACTION_DOWN records both view-relative and screen coordinates.
 * ACTION_MOVE measures the drag with the view-relative pair. The screen pair is tested against
 * each registered view's on-screen bounds.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TFIxTouchConflictViewPager extends ViewPager {

    /**
     * Down position relative to this pager, used to measure drag distance.
     */
    private float startX;
    private float startY;
    /**
     * Down position in screen coordinates, comparable with getLocationOnScreen bounds.
     */
    private float startRawX;
    private float startRawY;
    private final int mTouchSlop;
    /**
     * Views checked in insertion order. Adding the same view twice just checks it twice.
     */
    private final List<View> mFixTouchConflictViewList = new ArrayList<>();

    public TFIxTouchConflictViewPager(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public TFIxTouchConflictViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private boolean isTouchEventInViewList(float rawX, float rawY) {
        for (View view : mFixTouchConflictViewList) {
            if (isTouchPointInView(view, rawX, rawY)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bounds use the measured size and are inclusive on all four edges. A null entry never
     * matches.
     */
    private boolean isTouchPointInView(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }

    public void addConflictView(View view) {
        mFixTouchConflictViewList.add(view);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                startRawX = ev.getRawX();
                startRawY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float endX = Math.abs(ev.getX() - startX);
                float endY = Math.abs(ev.getY() - startY);

                // Example: with an 8 px slop, a move of 20 px across and 10 px down counts as
                // horizontal. A move of 20 across and 25 down does not, and falls through to
                // ViewPager.
                if (endX > mTouchSlop && endX > endY) {
                    if (!isTouchEventInViewList(startRawX, startRawY)) {
                        return true;
                    }
                    // Horizontal drags that begin on a conflict view are left to that view.
                    return false;
                }
                break;
            default:
                break;
        }

        // Down events and moves that are short or mostly vertical still reach ViewPager's own
        // interception logic.
        return super.onInterceptTouchEvent(ev);
    }
}

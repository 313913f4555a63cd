/*
 * Lets horizontal drags reach child views instead of being taken for pull-to-refresh. At
 * ACTION_DOWN it stores the start point and clears the drag flag. On ACTION_MOVE, once the finger
 * has moved further sideways than both the touch slop and its vertical travel, it flags the
 * gesture and stops intercepting for the rest of it. Every other event, and any move not yet
 * flagged, goes to SwipeRefreshLayout's own interception logic.
 */
package com.lorvelia.housekeeper.newucenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class TVpRefreshLayout extends SwipeRefreshLayout {

    //起始点
    private float startX;
    private float startY;

    //是否是viewpager拖动
    private boolean mIsVpDragger;

    /**
     * System touch slop in pixels for this context: horizontal travel must exceed it before a
     * gesture counts as sideways.
     */
    private final int mTouchSlop;

    public TVpRefreshLayout(@NonNull Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public TVpRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false; //每次进行初始化
                break;
            case MotionEvent.ACTION_MOVE: //滑动的时候
                // Once flagged, the rest of the gesture is never handed to super, so a later
                // vertical component cannot start a refresh.
                if (mIsVpDragger) { //已认定是viewpager拖动，不拦截
                    return false;
                }
                final float endY = ev.getY();
                final float endX = ev.getX();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                //判断是否是viewpager 拖动处理
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true; //认定是viewpager拖动，不拦截
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_UP:
                mIsVpDragger = false;
                break;
        }
        // ACTION_DOWN also reaches this call, so SwipeRefreshLayout records its own start state
        // for vertical pulls.
        boolean b = super.onInterceptTouchEvent(ev);
        return b;
    }


}

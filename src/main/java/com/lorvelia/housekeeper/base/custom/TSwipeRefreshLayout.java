/*
 * A SwipeRefreshLayout that stops intercepting once a gesture turns horizontal, so horizontally
 * scrolling children keep their drag. The down position is stored on ACTION_DOWN. When a move has
 * gone further sideways than the touch slop and more sideways than vertically, the gesture is
 * marked horizontal, and every later move returns false without asking the superclass. The mark is
 * cleared on down, up and cancel.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class TSwipeRefreshLayout extends SwipeRefreshLayout {
    private final int mTouchSlop;//手指触屏移动距离
    private float startX, startY;//存储按下位置
    private boolean mIsVpDragger;//是否正在横向拖动

    public TSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //初始时让mIsVpDragger为false
                mIsVpDragger = false;
                //下面为存储按下位置
                startY = ev.getY();
                startX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsVpDragger)
                    return false;
                float endY = ev.getY();
                float endX = ev.getX();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);

                // With a slop of 8, dx 12 and dy 5 mark the gesture horizontal, while dx 12 and dy
                // 15 leave the decision to SwipeRefreshLayout.
                if (distanceX > mTouchSlop && distanceX > distanceY)
                {
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                //此处必须重置，防止child在接收ACTION_MOVE时，误以为mIsVpDragger为true拦截了事件
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}

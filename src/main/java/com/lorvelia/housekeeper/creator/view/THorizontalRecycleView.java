/*
 * A RecyclerView that decides on every move event whether its parent may intercept the touch.
 * Mostly horizontal drags stay with this list, and mostly vertical drags are handed to a
 * vertically scrolling parent. Because the last position is updated after each move, each decision
 * compares only the step since the previous event.
 */
package com.lorvelia.housekeeper.creator.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class THorizontalRecycleView extends RecyclerView {
    /**
     * Raw screen coordinates from the previous DOWN or MOVE event.
     */
    int lastX=0,lastY =0;
    private final int touchSlop;

    public THorizontalRecycleView(@NonNull Context context) {
        this(context,null);
    }

    public THorizontalRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public THorizontalRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Screen-relative coordinates do not shift when this view itself moves during the drag.
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Blocks parent interception from the start, so the parent cannot take the gesture
                // before the first move is judged.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX =x;
                lastY =y;
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = Math.abs(x-lastX);
                int deltaY = Math.abs(y-lastY);
                // 这里做了下判断，当我们左右滑动时，让父容器不拦截；上下滑动时，父容器拦截；
                //我在左右滑动时候，如果我们移动和操作都是水平方向，则不允许事件传到父容器去；
                // 如果我们操作是垂直方向，则允许父容器事件拦截，这样就可以上下滑动了
                boolean isRequire = deltaX >= deltaY;
                getParent().requestDisallowInterceptTouchEvent(isRequire);
                lastX =x;
                lastY =y;
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}

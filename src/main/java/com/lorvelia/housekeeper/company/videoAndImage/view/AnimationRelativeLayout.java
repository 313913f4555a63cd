/*
 * A RelativeLayout that inspects touch events before its children do. When one move step goes
 * downward by more than 60 pixels and a listener is set, it calls the listener's onSwipeDown and
 * takes over the gesture. In every other case, default interception applies.
 */
package com.lorvelia.housekeeper.company.videoAndImage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Description: 基于滑动下拉的容器，下滑超过阈值时拦截触摸事件并通知监听器
 */
public class AnimationRelativeLayout extends RelativeLayout {

    private SwipeListener moveListener;
    private float lastY;
    private float deltaY = 0;


    public AnimationRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AnimationRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            lastY = ev.getY();
        }else if(ev.getAction() == MotionEvent.ACTION_MOVE){
            // The delta is taken from the previous MOVE, not from DOWN, so a slow drag never
            // triggers. For example, y going from 100 to 170 in one step gives 70 > 60 and
            // intercepts, while steps of 20 never do.
            deltaY = ev.getY() - lastY;
            lastY = ev.getY();
            if(moveListener != null && deltaY > 60f){
                moveListener.onSwipeDown();
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setMoveListener(SwipeListener moveListener) {
        this.moveListener = moveListener;
    }




    public interface SwipeListener{
        void onSwipeDown();
    }
}

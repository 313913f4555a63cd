/*
 * A Switch that lets an outside ToggleInterceptor veto state changes. Taps reach the interceptor
 * through the overridden toggle(), and its result decides whether the switch flips. When
 * intercepting is enabled, a horizontal drag past the touch slop is taken from the superclass and
 * reported to the interceptor once. The drag is then ended with a synthetic cancel, so the switch
 * never flips from the drag.
 */
package com.lorvelia.housekeeper.newucenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.Switch;

public class TSwitch extends Switch {
    private float downX;
    private float downY;
    private float moveY;
    private float moveX;
    /**
     * System touch slop in pixels for this context. Horizontal movement below it is still treated
     * as a tap.
     */
    int touchSlop;
    public TSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }
    public boolean dragging;
    public boolean interceptEnabled;
    public ToggleInterceptor toggleInterceptor;
    public ToggleInterceptor getToggleIntercepter() {
        return toggleInterceptor;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_MOVE:
                moveX = event.getRawX();
                moveY = event.getRawY();
                // Raw screen coordinates are compared with the ACTION_DOWN point. For example,
                // with a slop of 8 and a press at x=100, a move to 107 leaves the event to the
                // superclass, while reaching 108 starts interception.
                float distanceX = Math.abs(moveX - downX);
                if (distanceX >= touchSlop && toggleInterceptor != null&&interceptEnabled) {
                    if (!dragging ) {
                        dragging = true;
                        toggleInterceptor.onToggleIntercept();
                    }
                    // Consuming every later move keeps the superclass from dragging the thumb.
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    // End the superclass gesture without a click, so the release does not toggle.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                dragging = false;
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setInterceptenable(boolean interceptEnabled) {
        this.interceptEnabled = interceptEnabled;
    }

    public interface ToggleInterceptor {
        // 切换被拦截则返回true，不继续直接切换状态；否则返回false，继续切换状态
        boolean onToggleIntercept();
    }
    public void setToggleIntercepter(ToggleInterceptor toggleInterceptor) {
        this.toggleInterceptor = toggleInterceptor;
    }

    @Override
    public void toggle() {
        if (toggleInterceptor != null) {
            // A false result lets the toggle proceed, while true leaves the checked state
            // unchanged.
            if (!toggleInterceptor.onToggleIntercept()) {
                super.toggle();
            }
        } else {
            super.toggle();
        }
    }
    public TSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
}

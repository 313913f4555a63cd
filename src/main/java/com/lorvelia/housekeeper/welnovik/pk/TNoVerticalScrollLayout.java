/*
 * A LinearLayout that keeps every touch gesture for itself. onInterceptTouchEvent returns true
 * from the first ACTION_DOWN on, so child views receive no events of a gesture, and onTouchEvent
 * consumes them all. Both dispatchTouchEvent and onInterceptTouchEvent write the down position to
 * the shared startX/startY fields and compare horizontal with vertical travel on moves, but that
 * comparison only feeds log output, and no return value depends on the direction.
 */
package com.lorvelia.housekeeper.welnovik.pk;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TNoVerticalScrollLayout extends LinearLayout {
    public TNoVerticalScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private float startX;
    private float startY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // value is only logged; the event is always dispatched normally
        boolean value = true;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();

                break;
            case MotionEvent.ACTION_MOVE:
                // Travel is measured from the last stored point, which is then reset to 0,0, so
                // later moves in the same gesture are measured from the view's origin and not from
                // the down point.
                float absX = Math.abs(ev.getX() - startX);
                float absY = Math.abs(ev.getY() - startY);
                if (absY > absX) {
                    value =false;
                }
                startX = 0;
                startY = 0;
                break;
            case MotionEvent.ACTION_UP:
                startX = 0;
                startY = 0;
                break;
        }
        Log.e("dev","dispatchTouchEvent: "+value);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning true keeps this view the target for the rest of the gesture, which it has
        // taken over through interception.
        return true;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean b) {
        super.requestDisallowInterceptTouchEvent(b);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.e("dev","onInterceptTouchEvent: "+ev.getAction());

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();

                break;
            case MotionEvent.ACTION_MOVE:
                float absX = Math.abs(ev.getX() - startX);
                float absY = Math.abs(ev.getY() - startY);
                // Both branches return true, so vertical and horizontal drags are intercepted
                // alike.
                if (absY > absX) {
                    return true;
                } else {
                    return true;
                }
            case MotionEvent.ACTION_UP:
                startX = 0;
                startY = 0;

                break;
        }
        return true;
    }


}

/*
 * A RecyclerView that logs every dispatched, intercepted and handled touch event at error level.
 * During a gesture it declines to intercept once the finger has moved up more than 10 px from
 * where it went down, leaving that move to its children; in all other cases RecyclerView's own
 * interception decides.
 */
package com.lorvelia.housekeeper.community.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerView2 extends RecyclerView {

    float x1 = 0f, x2 = 0f, y1 = 0f, y2 = 0f;

    public RecyclerView2(@NonNull Context context) {
        super(context);
    }

    public RecyclerView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.e("RecyclerView2", "dispatchTouchEvent() bank>>  with: ev = [" + ev + "]");
        return super.dispatchTouchEvent(ev);
    }

    private float startX;
    private float startY;
    /**
     * A fixed 10 px threshold, not scaled by screen density.
     */
    private final int mTouchSlop = 10;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        Log.e("RecyclerView2", "onInterceptTouchEvent() bank>>  with: ev = [" + ev + "]");

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up: down at y 300 and now at 285 gives 15, which
                // is above the slop, so false is returned.
                final float distanceY = startY - ev.getY();
                Log.e("RecyclerView2", "onInterceptTouchEvent() bank>>  with: distanceY = [" + distanceY + "]");

                if (distanceY > mTouchSlop) {
                    //返回false交给父View或者子View处理(自己不拦截Touch事件,交给子View处理)
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        Log.e("RecyclerView2", "onTouchEvent() bank>>  with: event = [" + event + "]");

        return super.onTouchEvent(event);
    }
}

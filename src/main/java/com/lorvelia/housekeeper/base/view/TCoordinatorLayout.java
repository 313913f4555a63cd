/*
 * CoordinatorLayout that passes every touch event it receives to an optional callback before
 * normal dispatch. The callback only observes: super.dispatchTouchEvent always runs and its result
 * is returned, so the callback cannot consume the event or change how it is handled.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class TCoordinatorLayout extends CoordinatorLayout {

    private OnTouchCallback mOnTouchCallback;

    public TCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public TCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Without a callback, dispatch behaves exactly like CoordinatorLayout.
        if (mOnTouchCallback != null) {
            mOnTouchCallback.handleTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Replaces any earlier callback; passing null stops forwarding.
     */
    public void setOnTouchCallback(OnTouchCallback onTouchCallback){
        this.mOnTouchCallback=onTouchCallback;
    }

    public interface OnTouchCallback{
        void handleTouchEvent(MotionEvent ev);
    }

}

/*
 * Passes each fling from a GestureDetector to the wheel view as its vertical velocity; horizontal
 * velocity and both events are unused.
 */
package app.ui.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.obtenor.tmui.common.pickerview.wheelview.view.TMUISmoothWheelView;

/**
 * 滑动手势监听器
 */
public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

    private final TMUISmoothWheelView wheelView;

    public WheelFlingListener(TMUISmoothWheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.fling(velocityY);
        // Every fling counts as handled.
        return true;
    }
}

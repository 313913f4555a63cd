/*
 * Tracks which finger is active so that the ScaleGestureBase parent reads drag coordinates from
 * that finger. Down, up, cancel and pointer-up events update the active pointer before the base
 * class sees the event.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;

import com.lorvelia.housekeeper.base.ui.photoview.PointerUtil;

public class MultiTouchGestureDetector extends ScaleGestureBase {
    /**
     * -1 means no finger is down.
     */
    private int activePointerId = -1;
    private int activePointerIndex = 0;

    public MultiTouchGestureDetector(Context context) {
        super(context);
    }

    @Override
    float getActivePointerX(MotionEvent event) {
        // If the stored index is not valid for this event, the primary pointer's coordinates are
        // used instead.
        try {
            return event.getX(activePointerIndex);
        } catch (Exception e) {
            return event.getX();
        }
    }

    @Override
    float getActivePointerY(MotionEvent event) {
        try {
            return event.getY(activePointerIndex);
        } catch (Exception e) {
            return event.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The masked values are the MotionEvent constants ACTION_DOWN (0), ACTION_UP (1),
        // ACTION_CANCEL (3) and ACTION_POINTER_UP (6).
        switch (event.getAction() & 255) {
            case 0:
                this.activePointerId = event.getPointerId(0);
                break;
            case 1:
            case 3:
                this.activePointerId = -1;
                break;
            case 6:
                // 抬起的是当前活动手指时，切换到另一根手指
                int pointerIndex = PointerUtil.getPointerIndex(event.getAction());
                int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == this.activePointerId) {
                    // If the finger at index 0 lifts, index 1 takes over; otherwise index 0 does.
                    // The last touch point is reset so the drag does not jump.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    this.activePointerId = event.getPointerId(newPointerIndex);
                    lastTouchX = event.getX(newPointerIndex);
                    lastTouchY = event.getY(newPointerIndex);
                }
        }

        // With no active pointer, id 0 is looked up; a result of -1 sends the coordinate getters
        // to their fallback.
        this.activePointerIndex = event.findPointerIndex(this.activePointerId != -1 ? this.activePointerId : 0);

        try {
            // If the base class throws IllegalArgumentException, the event is still reported as
            // consumed.
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }

}

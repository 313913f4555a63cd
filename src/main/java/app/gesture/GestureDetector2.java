package app.gesture;

import android.view.MotionEvent;

/**
 * Common interface for detectors that report drag, fling and scale to a GestureListener.
 */
public interface GestureDetector2 {

    boolean onTouchEvent(MotionEvent event);

    boolean isScaling();

    boolean isDragging();

    void setGestureListener(GestureListener listener);

}

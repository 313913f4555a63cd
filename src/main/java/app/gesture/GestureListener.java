package app.gesture;

/**
 * Receives drag deltas, fling velocities and scale factors with their focus point.
 */
public interface GestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

}

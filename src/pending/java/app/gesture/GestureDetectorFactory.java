/*
 * Builds a new single-touch detector on each call and attaches the listener before returning it.
 */
package app.gesture;

import android.content.Context;

public final class GestureDetectorFactory {

    public static GestureDetector2 create(Context context, GestureListener gestureListener) {
        GestureDetector2 gestureDetector2 = new SingleTouchGestureDetector(context);
        gestureDetector2.setGestureListener(gestureListener);
        return gestureDetector2;
    }

}

/*
 * Keeps the latest device orientation angle from the sensor callbacks and notifies a callback,
 * which reads the value through getOrientation. Events arrive only after the inherited enable()
 * has been called.
 */
package app.util2;

import android.content.Context;
import android.view.OrientationEventListener;

public class OrientationListener extends OrientationEventListener {


    int orientation;

    public int getOrientation() {
        return orientation;
    }

    public OrientationListener(Context context) {
        super(context);
    }

    private OrientationCallback callback;

    public void setCallback(OrientationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Degrees from 0 to 359, or ORIENTATION_UNKNOWN (-1) when the device lies flat.
        this.orientation = orientation;
        if (callback != null) {
            callback.onChanged();
        }
    }

    public interface OrientationCallback {
        void onChanged();
    }
}

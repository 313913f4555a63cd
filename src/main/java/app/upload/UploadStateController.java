/*
 * Holds the current upload screen and resets the old screen before showing a new one.
 */
package app.upload;

import android.app.Activity;

public class UploadStateController {

    private final Activity activity;
    private UploadState state;

    public UploadStateController(Activity activity) {
        this.activity = activity;
    }

    public void setState(UploadState state) {
        // state must be non-null. Passing the current state again skips reset but still calls
        // show.
        if (this.state != null && this.state != state) {
            this.state.reset();
        }
        this.state = state;
        this.state.show(activity);
    }

}

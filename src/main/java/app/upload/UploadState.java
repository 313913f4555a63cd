/*
 * One screen of the upload flow, shown on an activity and reset when it is replaced.
 */
package app.upload;

import android.app.Activity;

public interface UploadState {

    void show(Activity activity);

    void reset();

}

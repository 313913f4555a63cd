package filter;

import android.content.Context;

import app.toast2.ToastMessage;

/**
 * Why an item may not be picked: the message of the check that refused it.
 */
public class SelectError {
    private final ToastMessage cause;

    public SelectError(ToastMessage cause) {
        this.cause = cause;
    }

    /** Shows the reason, through the gallery's listener where the app set one; null shows nothing. */
    public static void show(Context context, SelectError error) {
        if (error != null) {
            ToastMessage.show3(context, error.cause);
        }
    }
}

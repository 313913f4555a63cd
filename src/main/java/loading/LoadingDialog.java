/*
 * Wraps a ProgressDialog that neither back nor a touch outside can cancel, so it closes only
 * through dismissDialog. show sets the message and displays it.
 */
package loading;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog {
    private final ProgressDialog dialog;

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show(String message) {
        dialog.setMessage(message);
        dialog.show();
    }

    public LoadingDialog(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

    }
}

/*
 * Ties login progress to a progress dialog and an activity. onStart shows the dialog. Success
 * hides it and finishes the activity with RESULT_OK, and failure hides it and shows the error
 * message as a toast.
 */
package login;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.supreme.sdk.net.ApiError;

import common.ToastUtils;

public class ProgressLoginListener implements LoginListener {

    private final Activity activity;
    private final ProgressDialog dialog;
    private final String tag;

    public ProgressLoginListener(ProgressDialog dialog, Activity activity) {
        this(dialog, activity, null);
    }
    public ProgressLoginListener(ProgressDialog dialog, Activity activity, String tag) {
        this.dialog     = dialog;
        this.activity   = activity;
        this.tag        = tag;
    }

    private void dismissDialog() {
        // The guard skips a null or already hidden dialog; dialog may be null, but activity may
        // not.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    @Override
    public void onLoginSuccess(TUser data) {
        dismissDialog();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onLoginError(ApiError error) {
        dismissDialog();
        ToastUtils.show(error.getMessage());
    }

    @Override
    public void onStart() {
        // Skips showing for a null dialog, a dialog already visible or a finishing activity.
        if (dialog == null || dialog.isShowing() || activity.isFinishing()) return;
        dialog.show();
    }
}

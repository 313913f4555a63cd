/*
 * Keeps one loading dialog bound to the Activity that last showed it, holding that Activity only
 * through a weak reference. show builds a dialog on first use or when the host changes, and
 * otherwise reuses it. dismiss closes it only while the host is alive and not finishing. release
 * drops it, so the next show builds a fresh one.
 */
package com.lorvelia.housekeeper.newhome;

import android.app.Activity;

import app.util.toast.TsdkLogger;

import java.lang.ref.WeakReference;

import dialog.ProgressDialog2;

public class LoadingDialog {

    private ProgressDialog2 dialog;
    private WeakReference<Activity> activityRef;

    /**
     * If the host is gone or finishing, the dialog is left untouched.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing()) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    TsdkLogger.error(e.getMessage());
                }
            }
        }
    }

    public void release() {
        // The dialog reference is dropped even when dismiss skipped closing it.
        if (dialog != null) {
            this.dismiss();
            dialog = null;
        }
    }

    public void show(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            // 首次显示或宿主 Activity 变化时重新创建对话框
            if (dialog == null || (activityRef != null && activityRef.get() != activity)) {
                if (dialog != null && dialog.isShowing()) {
                    // The old host's dialog is closed before it is replaced, so it does not stay.
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        TsdkLogger.error(e.getMessage());
                    }
                }
                // show(a) then show(b) closes a's dialog and builds one for b, while show(a) twice
                // reuses the same dialog.
                activityRef = new WeakReference<>(activity);
                dialog = new ProgressDialog2.LoadingDialogBuilder(activityRef.get())
                        .setType(1)
                        .setMessage("加载中")
                        .create();
            }
            try {
                dialog.show();
            } catch (Exception e) {
                TsdkLogger.error(e.getMessage());
            }
        }
    }
}

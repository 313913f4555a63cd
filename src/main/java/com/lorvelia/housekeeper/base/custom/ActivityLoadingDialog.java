/*
 * Wraps a progress dialog built for one activity and shows it only while that activity is still
 * reachable and not finishing. Cancel and dismiss events both go to one optional listener. show
 * posts the display step onto a Handler, so the alive and showing checks run again when that
 * message is handled. dismiss closes the dialog whatever the activity state, and release also
 * drops it so that later calls do nothing.
 */
package com.lorvelia.housekeeper.base.custom;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.WindowManager;

import dialog.ProgressDialog2;

import java.lang.ref.WeakReference;

/**
 * A loading dialog that only shows while its activity is alive and not finishing.
 */
public class ActivityLoadingDialog {

    private ProgressDialog2 dialog;
    /**
     * The activity is held weakly so this wrapper does not keep it alive; once it is collected,
     * isActivityAlive returns false and show does nothing.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Read by both the cancel and dismiss callbacks below; while it is null, both do nothing.
     */
    private DialogInterface.OnDismissListener dismissListener;

    public ActivityLoadingDialog(Activity activity) {
        if (activity != null) {
            activityRef = new WeakReference<>(activity);
            dialog = new ProgressDialog2.LoadingDialogBuilder(activityRef.get()).setType(1).setMessage("加载中").create();
            // Both callbacks reach the same listener, and Android's cancel also dismisses, so a
            // cancelled dialog reaches the listener through both paths.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (dismissListener != null) dismissListener.onDismiss(dialog);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (dismissListener != null) dismissListener.onDismiss(dialog);
                }
            });
            if (dialog.getWindow() != null) {
                // With FLAG_ALT_FOCUSABLE_IM set, the dialog window does not need to work with the
                // input method, so an open soft keyboard can stay behind it.
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
        }
    }


    /**
     * 检测宿主 activity 是否存活
     */
    private boolean isActivityAlive() {
        return activityRef != null && activityRef.get() != null &&
                !activityRef.get().isFinishing();
    }

    /**
     * 展示 dialog
     */
    private void showIfAlive() {
        // These checks are repeated because this runs later, from the posted Runnable, and by then
        // the activity may have finished or the dialog may already be showing.
        if (dialog != null && this.isActivityAlive() && this.isShowing() == false) {
            dialog.show();
        }
    }

    /**
     * 通过 Handler post 展示 dialog
     */
    private void postShowIfAlive() {
        try {
            if (isActivityAlive() && !isShowing()) {
                // new Handler() binds to the calling thread's Looper; on a thread without one the
                // constructor throws, the empty catch swallows it, and nothing is shown.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        showIfAlive();
                    }
                });
            }
        } catch (final Exception e) {
        }
    }

    /**
     * 当 Dialog 正在展示，取消 Dialog
     */
    public void dismiss() {
        try {
            // The dialog is dismissed even while the activity is finishing, so its window is not left attached.
            if (isShowing()) {
                dialog.dismiss();
            }
        } catch (final Exception e) {
        }
    }

    public boolean isShowing() {
        if (dialog != null)
            return dialog.isShowing();
        return false;
    }

    /**
     * Once the dialog is null, show, dismiss and isShowing do nothing or return false, so a
     * released wrapper cannot be shown again.
     */
    public void release() {
        dismiss();
        dialog = null;
    }

    /**
     * show 入口
     */
    public void show() {
        // Showing is always deferred by at least one message on the calling thread, so isShowing
        // stays false immediately after this call.
        postShowIfAlive();
    }
}

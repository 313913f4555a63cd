/*
 * Keeps one progress dialog, built by either constructor from a Context or an Activity. show and
 * dismiss check for null and for the current showing state, and they log exceptions instead of
 * throwing. The deprecated showLoading methods replace the dialog with a new one built from the
 * context they are given, while updateMessage changes the text of the existing dialog and shows
 * it. destroy dismisses and drops the dialog, after which the guarded methods do nothing until
 * showLoadingWithText builds a new one.
 */
package com.lorvelia.housekeeper.base.custom;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;

import app.util.toast.TsdkLogger;
import dialog.ProgressDialog2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * 弹窗帮助类
 */
@Deprecated
public class LoadingDialogHelper {

    /**
     * Set only by the Activity constructor; the Context constructor leaves it null.
     */
    public Activity activity;
    private ProgressDialog2 dialog;

    /**
     * With a null context no dialog is built, and every method that checks dialog does nothing
     * until showLoadingWithText creates one.
     */
    public LoadingDialogHelper(Context context) {
        if (context != null) {
            Reference<Context> activityRef = new WeakReference<>(context);
            dialog = new ProgressDialog2.LoadingDialogBuilder(activityRef.get()).setType(1).setMessage("加载中").create();
            if (dialog.getWindow() != null) {
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
        }
    }

    public LoadingDialogHelper(Activity activity) {
        this.activity = activity;
        if (activity != null) {
            Reference<Activity> activityRef = new WeakReference<>(activity);
            dialog = new ProgressDialog2.LoadingDialogBuilder(activityRef.get()).setType(1).setMessage("加载中").create();
            if (dialog.getWindow() != null) {
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
        }
    }

    /**
     * Showing on a finished activity throws WindowManager.BadTokenException in Android; that is
     * caught and logged here rather than passed to the caller.
     */
    private void showDialog() {
        try {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            TsdkLogger.error(e.getMessage());
        }
    }

    public void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            TsdkLogger.error(e.getMessage());
        }
    }

    /**
     * Each call posts its own Runnable, and nothing here removes it. For example,
     * dismissDelayed(500) followed by show() 200 ms later still closes the newly shown dialog 300
     * ms after that.
     */
    public void dismissDelayed(int delayed) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
            }
        }, delayed);
    }

    public boolean isShowing() {
        if (dialog != null)
            return dialog.isShowing();
        return false;
    }

    /**
     * After this, dialog is null, so show, updateMessage and enableCancelOnTouchOutside do
     * nothing.
     */
    public void destroy() {
        dismissDialog();
        dialog = null;
    }

    /**
     * This affects only the current dialog; a dialog later built by showLoadingWithText does not
     * get this setting.
     */
    public void enableCancelOnTouchOutside() {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    public void show() {
        showDialog();
    }

    @Deprecated
    public void showLoading(Context context) {
        showLoadingWithText(context, "加载中");
    }

    @Deprecated
    public void showLoadingWithText(Context context, String message) {
        try {
            if (context != null) {
                // Any existing dialog is dismissed before it is replaced, so an earlier dialog
                // that is still showing is not orphaned.
                dismissDialog();
                // Built from the context passed in, not from the constructor's; the activity field
                // is left unchanged.
                dialog = new ProgressDialog2.LoadingDialogBuilder(context).setType(1).setMessage(message).create();
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                }
                // A freshly created dialog is not yet showing, so this branch is reached on each
                // successful call.
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        } catch (Exception e) {
            TsdkLogger.error(e.getMessage());
        }
    }

    public void updateMessage(String message) {
        if (dialog != null) {
            // A null or empty message keeps the previous text, but the dialog is still shown.
            if (!TextUtils.isEmpty(message)) {
                dialog.setMessage(message);
            }
            showDialog();
        }
    }
}

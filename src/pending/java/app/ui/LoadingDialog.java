/*
 * Wraps a progress dialog with a loading message and offers show, update, timed and immediate
 * dismiss, and release. The constructor builds one dialog from the given context. The deprecated
 * showLoadingWithMessage dismisses that dialog and builds a new one on each call, so later calls
 * act on whichever dialog was built last.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.util.toast.TsdkLogger;
import dialog.ProgressDialog2;

public class LoadingDialog {
    private ProgressDialog2 dialog;

    /**
     * 创建加载中弹窗
     */
    public LoadingDialog(Context context) {
        // A null context leaves dialog null, and every method except showLoadingWithMessage then
        // does nothing.
        if (context != null) {
            Reference<Context> reference = new WeakReference<>(context);
            dialog = new ProgressDialog2.LoadingDialogBuilder(reference.get())
                    .setIconType(1)
                    .setTipWord("加载中")
                    .create();

            if (dialog.getWindow() != null) {
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
        }
    }

    /**
     * 展示弹窗
     */
    @Deprecated
    public void showLoading(Context context) {
        showLoadingWithMessage(context, "加载中");
    }

    @Deprecated
    public void showLoadingWithMessage(Context context, String message) {
        if (context != null) {
            try {
                // Dismisses the current dialog, then replaces it with a new one.
                dismiss();
                // Uses the context passed to this call, not the constructor's, so the new dialog
                // attaches to whichever screen called last.
                dialog = new ProgressDialog2.LoadingDialogBuilder(context)
                        .setIconType(1)
                        .setTipWord(message)
                        .create();

                if (dialog.getWindow() != null) {
                    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                }

                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } catch (Exception e) {
                TsdkLogger.error(e.getMessage());
            }
        }
    }

    /**
     * 展示弹窗
     */
    public void show() {
        showIfHidden();
    }

    /**
     * 计时结束自动关闭
     *
     * @param duration 计时时长
     */
    public void dismissDelayed(int duration) {
        // Each call posts on its own new Handler bound to the calling thread's looper, and earlier
        // timers stay pending, so with two calls the shorter delay closes the dialog.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Acts on whatever dialog the field holds when the delay ends, which may be a
                // replacement built by showLoadingWithMessage.
                dismiss();
            }
        }, duration);
    }

    /**
     * 更新弹窗内容
     */
    public void updateMessage(String message) {
        if (dialog != null) {
            // A null or empty message keeps the current text, but the dialog is still shown if it
            // is hidden.
            if (!TextUtils.isEmpty(message)) {
                dialog.updateTip(message);
            }
            showIfHidden();
        }
    }

    private void showIfHidden() {
        try {
            // Exceptions from show, such as a window token that is no longer valid, are ignored
            // here.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
        }
    }

    public void dismiss() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            TsdkLogger.error(e.getMessage());
        }
    }

    public void release(){
        dismiss();
        // Dropping the reference after dismissing lets the dialog and the context it holds be
        // freed; a later show or updateMessage then does nothing.
        dialog = null;
    }

}

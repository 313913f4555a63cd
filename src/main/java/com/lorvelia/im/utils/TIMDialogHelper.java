/*
 * Builds loading indicators, timed result toasts and confirmation dialogs on top of
 * ProgressDialog2 and AlertDialog, plus a blocking notice driven by a malfunction code. The toast
 * helpers skip showing when the activity is null or finishing. The loading helpers either return
 * the dialog for the caller to show and dismiss, or show it at once.
 */
package com.lorvelia.im.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;

import java.util.concurrent.TimeUnit;

import dialog.ProgressDialog2;

public class TIMDialogHelper {
    /**
     * Returns an unshown type 1 dialog; the caller shows and dismisses it.
     */
    public static ProgressDialog2 createLoading(Context context, String msg) {
        return new ProgressDialog2.LoadingDialogBuilder(context)
                .setType(1)
                .setMessage(msg)
                .create();
    }

    public static ProgressDialog2 createOperatingLoading(Context context, String msg) {
        return new ProgressDialog2.LoadingDialogBuilder(context)
                .setType(1)
                .setMessage(msg)
                .create();
    }

    /**
     * Shows the notice when malfunction is "2", or when it is "1" and the running app is not
     * TO8TO; any other value shows nothing. Confirming a "2" notice also finishes the host
     * activity, if the button's context is an Activity.
     */
    public static void showForbidDialog(Context context, String malfunction, String msg) {
        if ("2".equals(malfunction) || ("1".equals(malfunction) && TSDKIMKit.appInfo != TConstact.TAppInfo.TO8TO)) {
            TReportDialog dialog = new TReportDialog(context, msg);
            dialog.show();
            // The listener is attached after show() because the button only exists once show() has
            // run onCreate and inflated the layout.
            dialog.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
                dialog.dismiss();
                if ("2".equals(malfunction) && v.getContext() instanceof Activity) {
                    ((Activity) v.getContext()).finish();
                }
            });
        }
    }

    /**
     * The message is stored in the constructor and bound in onCreate. With cancel and
     * outside-touch disabled, only the confirm button closes the dialog.
     */
    static class TReportDialog extends Dialog {

        TextView tvMessage;
        TextView tvTitle;
        Button btnConfirm;
        private String message;


        public TReportDialog(Context context, String msg) {
            super(context);
            this.message = msg;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.im_dialog_report, null);
            setContentView(view);
            tvMessage = view.findViewById(R.id.tv_message);
            tvTitle = view.findViewById(R.id.title);
            btnConfirm = view.findViewById(R.id.btn_confirm);
            btnConfirm.setText("知道了");
            tvTitle.setText("温馨提示");
            tvMessage.setText(message);
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
    }

    /**
     * Returns the dialog without showing it, so the caller must call show(). Cancel just
     * dismisses, while confirm runs the given listener.
     */
    public static AlertDialog showCommAlertDialog(Context context, String msg, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context).setMessage(msg)
                .setNegativeButton("取消", (d, w) -> d.dismiss())
                .setPositiveButton("确定", listener)
                .create();
    }

    /**
     * Uses a default display time of 1500 ms.
     */
    public static void showOKToast(Activity activity, String string) {
        showOKToast(activity, string, 1500, TimeUnit.MILLISECONDS);
    }

    public static void showErrorToast(Activity activity, String string) {
        if (activity != null && !activity.isFinishing()) {
            new ProgressDialog2.LoadingDialogBuilder(activity)
                    .setType(3)
                    .setMessage(string)
                    .create()
                    .showForDuration(1500);
        }
    }

    public static void showOKToast(Activity activity, String string, long duration) {
        showOKToast(activity, string, duration, TimeUnit.MILLISECONDS);
    }

    /**
     * The duration is converted with unit before display, so 2 with SECONDS shows for 2000 ms.
     */
    public static void showOKToast(Activity activity, String string, long duration, TimeUnit unit) {
        if (activity != null && !activity.isFinishing()) {
            new ProgressDialog2.LoadingDialogBuilder(activity)
                    .setType(2)
                    .setMessage(string)
                    .create()
                    .showForDuration(unit.toMillis(duration));
        }
    }

    public static void showLoading(Context context) {
        showLoading(context, "加载中");
    }

    /**
     * Shows the dialog at once and returns nothing to the caller.
     */
    public static void showLoading(Context context, String message) {
        new ProgressDialog2.LoadingDialogBuilder(context)
                .setType(1)
                .setMessage(message)
                .create()
                .show();
    }
}

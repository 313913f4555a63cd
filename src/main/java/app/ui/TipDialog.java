/*
 * Shows a short text message in a lightweight dialog that can close itself after a delay. The
 * dialog and its TextView are built on the first show() and reused after that. A single Handler
 * holds at most one pending dismiss, because each new timer and each manual dismiss() clears the
 * earlier one. Errors from showing or dismissing are logged rather than thrown.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorvelia.module.login.R;

import app.util.toast.TsdkLogger;

public class TipDialog {
    private Dialog dialog;
    private TextView textView;
    private Handler handler;
    /**
     * Public and static, so any change to it is seen by every caller that reads it; show() takes
     * its own duration instead.
     */
    public static int defaultDuration = 1500;

    public TipDialog() {
    }

    public void dismiss() {
        if (handler != null) {
            // Cancels any pending delayed dismiss, so an old timer cannot fire later against a
            // dialog that has been shown again.
            handler.removeCallbacksAndMessages(null);
        }
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            TsdkLogger.error(e.getMessage());
        }
    }

    /**
     * 计时结束自动关闭
     *
     * @param duration 计时时长
     */
    public void dismissDelayed(int duration) {
        if (handler == null) {
            // new Handler() binds to the calling thread's looper, so the first call must come from
            // a thread that has one, normally the main thread.
            handler = new Handler();
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, duration);
    }

    /**
     * 显示方法
     * @param context
     * @param message 将要显示的消息
     * @param duration 显示的时间,设置为-1或者0-展示后不会自动消失
     */
    public void show(Context context,String message,int duration){
        if (context != null) {
            try {
                if (dialog == null) {
                    // The first call's context owns the dialog for the life of this object; later
                    // contexts are only checked for null.
                    dialog = new Dialog(context, R.style.TMUI_TipDialog);
                    textView = new TextView(context);
                    textView.setBackgroundResource(R.drawable.module_login_rabbit_coin_bg);
                    textView.setTextColor(Color.WHITE);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                    textView.setText(message);
                    textView.setGravity(Gravity.CENTER);
                    dialog.setContentView(textView);
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    }
                }

                // While the dialog is already showing, its text is left as it is, so a second
                // message during display does not replace the first.
                if (!dialog.isShowing()) {
                    if (textView != null){
                        textView.setText(message);
                    }
                    dialog.show();
                }

                // Each call with a positive duration replaces any pending dismiss timer.
                if (duration>0){
                    // Example: show(ctx, "Saved", 1500) and then the same call 1000 ms later keeps
                    // the dialog up until 2500 ms from the first call.
                    dismissDelayed(duration);
                }
            } catch (Exception e) {
                TsdkLogger.error(e.getMessage());
            }
        }
    }

}

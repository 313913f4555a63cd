/*
 * A short, toast-like dialog showing one line of white text; it is created on the first show and
 * reused afterwards. show displays the message and, for a positive duration, schedules a dismissal
 * on a Handler. dismiss clears every pending callback on that Handler before closing, so a manual
 * dismiss also cancels the timer. Exceptions from showing or dismissing are logged.
 */
package com.lorvelia.housekeeper.base.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import app.util.toast.TsdkLogger;

import com.lorvelia.housekeeper.base.R;

public class TipDialog {

    /**
     * 弹出时长
     */
    public static int DEFAULT_DURATION = 1500;//默认1.5秒

    private Dialog dialog;
    private TextView messageView;
    /**
     * Created on first use by dismissDelayed and bound to that thread's Looper; only dismiss
     * Runnables are posted to it.
     */
    private Handler handler;

    public void dismiss() {
        if (handler != null) {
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

    public void dismissDelayed(int delayed) {
        if (handler == null) {
            handler = new Handler();
        }
        // Clears the earlier timer so the latest call wins: show with 1500, then show with 3000
        // 500 ms later, closes at 3500 ms after the first call.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, delayed);
    }

    public void show(Context context, String message, int duration) {
        try {
            if (context != null) {
                if (dialog == null) {
                    // The dialog keeps the context from the first call; later calls with another
                    // context reuse this same dialog.
                    dialog = new Dialog(context, R.style.TMUI_TipDialog);
                    messageView = new TextView(context);
                    messageView.setBackgroundResource(R.drawable.rabbit_coin_bg);
                    messageView.setTextColor(0xffffffff);
                    messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    messageView.setText(message);
                    messageView.setGravity(Gravity.CENTER);
                    dialog.setContentView(messageView);
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    }
                }
                // While the dialog is showing, new text is ignored; each call replaces any pending
                // dismiss timer.
                if (!dialog.isShowing()) {
                    if (messageView != null) {
                        messageView.setText(message);
                    }
                    dialog.show();
                }

                // With zero or a negative duration nothing new is scheduled, but a timer set by an
                // earlier call still fires.
                if (duration > 0) {
                    dismissDelayed(duration);
                }
            }
        } catch (Exception e) {
            TsdkLogger.error(e.getMessage());
        }
    }
}

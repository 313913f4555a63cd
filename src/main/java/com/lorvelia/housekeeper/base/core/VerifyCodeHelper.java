/*
 * Drives a verification-code send button and a code input found by fixed view ids in the given
 * Activity. startTimer disables the button and runs a sixty-second countdown shown through
 * hintFormat. When it ends, the button is re-enabled with the reset text and sending is allowed
 * again.
 */
package com.lorvelia.housekeeper.base.core;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.R;

public class VerifyCodeHelper {

    private int textColor;
    private String phone;
    private EditText codeInput;
    private String hintFormat;
    private CountDownTimer timer = null;
    private final TextView sendButton;
    private boolean sendable = true;

    /**
     * Stops the countdown only: sendable stays false and the button keeps its countdown text until
     * resetButton or setButtonText re-enables it.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public void resetButton() {
        sendButton.setText(R.string.send_verify_code);
        sendButton.setEnabled(true);
    }

    public void setButtonText(String text) {
        sendButton.setText(text);
        sendButton.setEnabled(true);
    }

    public EditText getCodeInput() {
        return codeInput;
    }

    public TextView getSendButton() {
        return sendButton;
    }

    public boolean isSendable() {
        return sendable;
    }

    public interface VerifyCallback {
    }

    public VerifyCodeHelper(Activity activity) {
        sendButton = activity.findViewById(R.id.txt_verify_code);
        codeInput = activity.findViewById(R.id.edit_verify_code);
        // The format must take one integer argument, the seconds left.
        hintFormat = activity.getResources().getString(R.string.number_send_verify_code);
    }

    public void setSendClickListener(View.OnClickListener listener) {
        sendButton.setOnClickListener(listener);
    }

    /** The code input's hint; empty clears it. */
    public void setTip(String tip) {
        codeInput.setHint(tip);
    }

    public void setHintFormat(String hintFormat) {
        this.hintFormat = hintFormat;
    }

    public void startCountdown(String phone) {
        startTimer(phone, "获取验证码");
    }

    public void startTimer(String phone, final String resetText) {
        this.phone = phone;
        sendButton.setText(String.format(hintFormat, 59));
        sendButton.setEnabled(false);
        if (textColor > 0) {
            sendButton.setTextColor(textColor);
        }
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 42,700 ms left shows 42.
                sendButton.setText(String.format(hintFormat, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Re-enables the button through setButtonText with the text given to startTimer;
                // startCountdown passes a fixed literal label, while resetButton uses the string
                // resource.
                sendable = true;
                setButtonText(resetText);
                timer = null;
                getCallback(VerifyCodeHelper.this);
            }
        }.start();
        // sendable stays false for the whole countdown; only onFinish sets it back.
        sendable = false;
    }

    static VerifyCallback getCallback(VerifyCodeHelper helper) {
        return null;
    }
}

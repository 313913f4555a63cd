/*
 * Drives a verification-code form: a numeric field capped at 6 characters, a submit view enabled
 * from a length threshold and optionally clicked automatically at 6 digits, and a send button that
 * runs a 60-second countdown. The builder collects the views, texts and options and then calls the
 * private constructor, which sets the fields before initViews attaches the watcher. startCountdown
 * disables the send view and shows the remaining seconds; when the timer finishes it restores
 * idleText. detach cancels the timer and drops the views.
 */
package com.lorvelia.module.login.utils;

import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class VerifyCodeComponentHelper extends FormFieldWatcher {
    private CountDownTimer countDownTimer = null;
    private boolean readyToResend = true;
    private TextView sendView;

    private VerifyCodeComponentHelper(EditText editText, TextView sendView, View submitView, int maxLength,
                                      String countdownFormat, String idleText, boolean autoSumbit) {
        this.sendView = sendView;
        this.editText = editText;
        this.countdownFormat = countdownFormat;
        this.submitView = submitView;
        // The builder's submit threshold becomes the enable length. The input filter caps text at
        // 6, so a threshold above 6 is never reached.
        this.enableThreshold = maxLength;
        this.idleText = idleText;
        if (autoSumbit) {
            // Auto-submit clicks submitView once 6 digits are present. With no submit view,
            // nothing is clicked.
            autoClickView = submitView;
            autoClickThreshold = 6;
        }
        initViews();
    }

    private String idleText;

    @Override
    protected void initViews() {
        // The input type and the 6-character cap are set before the base class reads the text and
        // registers the watcher.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        //limit input number
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        super.initViews();
    }


    private String countdownFormat;

    @Override
    public void detach() {
        super.detach();
        // Cancelling here keeps onFinish from running after detach; onTick also returns early once
        // sendView is null.
        cancelTimer();
        countDownTimer = null;
        sendView = null;
    }

    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void resetSendButton() {
        // Does nothing after detach.
        if (sendView == null) return;
        sendView.setText(idleText);
        sendView.setEnabled(true);
        sendView.setSelected(false);
    }

    public void startCountdown() {
        if (sendView == null) return;
        int second = 59;
        // Shows 59 at once; each tick then shows millisUntilFinished / 1000 through
        // countdownFormat, which must take one integer argument.
        sendView.setText(String.format(countdownFormat, second));
        sendView.setEnabled(false);
        // The send view is disabled and selected while counting; resetSendButton reverses both.
        sendView.setSelected(true);
        // Sixty seconds, with a tick every second.
        countDownTimer = new CountDownTimer(60000L, 1000) {
            @Override
            public void onFinish() {
                // Restores the idle text and enabled state, then drops the finished timer.
                readyToResend = true;
                resetSendButton();
                countDownTimer = null;
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (sendView == null) return;
                sendView.setText(String.format(countdownFormat, millisUntilFinished / 1000));
            }
        }.start();
        readyToResend = false;
    }

    @Override
    public void onTextChanged(CharSequence source, int start, int before, int count) {
        super.onTextChanged(source, start, before, count);
    }

    public static class VerifyCodeComponentHelperBuilder {

        /**
         * Six matches the input filter's cap.
         */
        private int maxLength = 6;
        private EditText editText;
        private TextView sendView;
        private String idleText;
        private View submitView;
        private String countdownFormat;
        private boolean autoSubmit = false;

        public VerifyCodeComponentHelperBuilder(EditText editText) {
            this.editText = editText;
        }

        /**
         * countdownFormat is used only in startCountdown; if it is null, starting the countdown
         * throws.
         */
        public VerifyCodeComponentHelperBuilder text(TextView sendView, String countdownFormat, String idleText) {
            this.sendView = sendView;
            this.countdownFormat = countdownFormat;
            this.idleText = idleText;
            return this;
        }

        public VerifyCodeComponentHelperBuilder submit(View submitView, int threshold) {
            this.submitView = submitView;
            maxLength = threshold;
            return this;
        }


        public VerifyCodeComponentHelperBuilder autoSubmit(boolean submit) {
            this.autoSubmit = submit;
            return this;
        }

        public VerifyCodeComponentHelper build() {
            return new VerifyCodeComponentHelper(editText, sendView, submitView, maxLength, countdownFormat, idleText, autoSubmit);
        }
    }
}

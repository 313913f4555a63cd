/*
 * Formats an 11-digit phone number as groups of 3, 4 and 4 digits by rewriting the EditText as the
 * user types. Digit thresholds from the builder become formatted lengths, so clear and submit
 * states account for the spaces. getText and validate strip the spaces again, so callers see
 * digits only. A clear click empties the field, and focus changes show or hide the clear view.
 */
package com.lorvelia.module.login.utils;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.lorvelia.module.login.biz.LoginUtils;

/**
 * phone input watcher for form
 * <p/>
 * <p/>
 * <p/>
 * handle auto space in layout automatically
 */
public class PhoneNumberWatcher extends FormFieldWatcher {

    private PhoneNumberWatcher(EditText editText, View clearView, View submitView, int clear_threshold, int enable_threshold) {
        this.editText = editText;
        this.clearView = clearView;
        this.submitView = submitView;

        // Converted so the base class's raw-length checks line up with digit counts.
        this.clearThreshold = toFormattedIndex(clear_threshold);
        this.enableThreshold = toFormattedIndex(enable_threshold);

        initViews();
    }

    /**
     * convert to real text length
     * (consider the space inside text)
     */
    private int toFormattedIndex(int index) {
        // A spaced number "138 1234 5678" has 13 characters, so 11 digits become 13, 4 become 5,
        // and 3 stay 3.
        if (index > 7) {
            index += 2;
        } else if (index > 3) {
            index++;
        }
        return index;

    }

    @Override
    public String getText() {
        return super.getText().replaceAll(" ", "");
    }

    @Override
    protected boolean isEnableHandledExternally() {
        // While the submit view is selected, the base class leaves its enabled state alone. The
        // base class calls this only after its null check on submitView.
        return submitView.isSelected();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Listeners are bound after the base class has applied the starting state and attached the
        // watcher.
        bindListeners();
    }

    private void bindListeners() {

        if (clearView != null) {
            clearView.setOnClickListener(this::onClearClicked);
        }

        editText.setOnFocusChangeListener(this::onFocusChanged);
    }

    private void onClearClicked(View view) {
        // Setting empty text passes through onTextChanged, which hides the clear view and disables
        // submit.
        editText.setText("");
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        if (clearView == null) {
            return;
        }
        // Focus uses any non-empty text, not clearThreshold.
        if (hasFocus && editText.getText().length() > 0) {
            clearView.setVisibility(View.VISIBLE);
        } else {
            clearView.setVisibility(View.INVISIBLE);
        }

    }

    public boolean validate(Context context) {
        return LoginUtils.checkPhoneNumber(context, getText());
    }

    public static class PhoneNumberWatcherBuilder {
        /**
         * 清除按钮显示阈值
         */
        private int clearThreshold = 1;
        /**
         * 提交触发阈值
         */
        private int submitThreshold = 11;
        private View clearView;
        private View submitView;
        private EditText editText;

        public PhoneNumberWatcherBuilder(EditText editText) {
            this.editText = editText;
        }

        public PhoneNumberWatcherBuilder clearView(View clearView, int threshold) {
            this.clearView = clearView;
            clearThreshold = threshold;
            return this;
        }

        public PhoneNumberWatcherBuilder submitView(View enableView, int threshold) {
            this.submitView = enableView;
            submitThreshold = threshold;
            return this;
        }

        public PhoneNumberWatcher build() {
            return new PhoneNumberWatcher(editText, clearView, submitView, clearThreshold, submitThreshold);
        }
    }

    @Override
    public void onTextChanged(CharSequence source, int start, int before, int count) {
        // The base class sees the length before reformatting; once setText puts the formatted text
        // in, the watcher runs again with the final length.
        super.onTextChanged(source, start, before, count);

        if (source == null || source.length() == 0) {
            return;
        }

        StringBuilder result = new StringBuilder();
        // Spaces are kept only at indexes 3 and 8 and dropped elsewhere, and a space is inserted
        // before the 4th and 9th output characters. For example, "13812345" becomes "138 1234 5".
        for (int i = 0; i < source.length(); i++) {
            if (i == 3 || i == 8) {
                //手机号3, 8这两位保持不变
            } else {
                if (source.charAt(i) == ' ') {
                    continue;
                }
            }
            result.append(source.charAt(i));
            if (result.length() == 4 || result.length() == 9) {
                if (result.charAt(result.length() - 1) != ' ') {
                    result.insert(result.length() - 1, ' ');
                }
            }

        }
        // setText runs this watcher again, but the formatted text then equals its source, so the
        // recursion stops after one pass.
        if (!result.toString().equals(source.toString())) {
            int lastPosition = start;
            // If "138" has "1" typed at index 3, source "1381" becomes "138 1"; index 3 is now a
            // space and nothing was removed, so the cursor goes to 5, after the new digit.
            if (start < result.length() && result.charAt(start) == ' ') {
                if (before == 0) {
                    //add
                    lastPosition = start + 2;
                }
            } else if (before == 1) {
                //delete
            } else {
                lastPosition = start + 1;
            }
            editText.setText(result.toString());
            // Clamped because deletions can leave the computed position past the end of the
            // shorter text.
            editText.setSelection(Math.min(lastPosition, result.length()));
        }
    }

}

/*
 * Drives the SMS-code login page. The account field is reformatted as digits are typed. A
 * countdown label requests a code and then locks itself for 60 seconds. The commit button passes
 * the stripped number and the trimmed code to the login callback. Typing in either field
 * re-evaluates the clear icon, the countdown label and the commit button from the current lengths
 * and the counting flag, and agreeing in the agreement dialog re-clicks the button that opened it.
 * release() must run before the page is dropped so the timer stops and the view fields are
 * cleared.
 */
package app.login.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.api.common.VerifyCodeApi;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.TipDialog;
import com.lorvelia.housekeeper.base.ui.login.EmptyTextWatcher;
import com.lorvelia.housekeeper.base.ui.login.LoginReport;
import com.lorvelia.module.login.biz.LoginUtils;
import com.lorvelia.housekeeper.base.api.TUserApi;
import com.lorvelia.module.login.biz.LoginSpTool;
import com.lorvelia.housekeeper.base.ui.login.onelogin.OneLoginDialog;
import com.lorvelia.housekeeper.base.ui.login.onelogin.OneLoginRoutes;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.GroupSpacingTextWatcher;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.util.toast.TsdkLogger;
import netcallback.ResponseCallback;

public class PhoneLoginDialog extends BaseLoginView {
    private TextView countdownText;
    private ImageView clearAccountIcon;
    Button commitButton;
    /**
     * True from startCountdown until resetCountdown; while set, the countdown label stays disabled
     * whatever the account length is.
     */
    boolean counting = false;
    /**
     * Non-null only while a countdown runs; resetCountdown treats null as nothing to cancel.
     */
    private CountDownTimer countDownTimer;
    /**
     * Built on the first agreement prompt and reused for every later one.
     */
    private OneLoginDialog agreementDialog;

    public PhoneLoginDialog(Context context, LoginDialog dialog, LoginCallback callback) {
        super(context, dialog, callback);
        initViews(LayoutInflater.from(context).inflate(R.layout.login_dialog_phone, null));
    }

    private final TextWatcher phoneWatcher = new GroupSpacingTextWatcher() {
        @Override
        public void onFormatted(String formatted, int cursor) {
            // setSelection throws when the cursor lies beyond the new text, so any failure here is
            // printed instead of breaking typing.
            try {
                if (accountInput != null) {
                    accountInput.setText(formatted);
                    accountInput.setSelection(cursor);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Every edit refreshes all three dependent controls, each of which reads the account
            // length afresh.
            super.onTextChanged(s, start, before, count);
            updateClearIcon();
            updateCountdownState();
            updateCommitEnabled();
        }
    };

    private void requestVerifyCode(String phone) {
        // The loading indicator is dismissed in both callbacks, so every response, success or
        // error, closes it.
        dialogHolder.showLoading(context);
        new TUserApi().sendVerifyCode(
                context,
                phone, new ResponseCallback<String>() {
                    @Override
                    public void onError(ApiError error) {
                        // Only a non-empty error message is shown; focus returns to the account
                        // field either way so the number can be corrected.
                        if ((error != null) && (!TextUtils.isEmpty(error.getMessage()))) {
                            new TipDialog().show(context, error.getMessage(), TipDialog.DEFAULT_DURATION);
                        }
                        LoginUtils.focusInput(context, accountInput);
                        dialogHolder.dismissDialog();
                    }

                    @Override
                    public void onSuccess(String t) {

                        // An empty success body is treated as no code sent: focus stays put, no
                        // countdown starts, and only the loading indicator closes.
                        if (!TextUtils.isEmpty(t)) {
                            // Without an image code step the returned text is shown and focus
                            // moves to the code field at once; with one, the keyboard is opened on
                            // the code field after a delay and no text is shown.
                            if (!VerifyCodeApi.hasImageCode()) {
                                LoginUtils.focusInput(context, passwordInput);
                                new TipDialog().show(context, t, TipDialog.DEFAULT_DURATION);
                            } else {
                                showInputKeyboard(passwordInput);
                            }
                            startCountdown();
                        }
                        dialogHolder.dismissDialog();
                    }
                }
        );
    }


    /**
     * Prefills the account field once with the last login user's title, and only when that user
     * resolves to login type 1; accountFilled stops the later call from onDialogShown from
     * overwriting text after bindViews has filled it.
     */
    private void fillLastLoginAccount() {
        if (lastLoginUser == null) {
            return;
        }
        if (LoginSpTool.getInstance().resolveLoginType(lastLoginUser)
                != 1) {
            return;
        }
        if (accountFilled) {
            return;
        }
        accountFilled = true;
        if (!TextUtils.isEmpty(lastLoginUser.title)) {
            accountInput.setText(lastLoginUser.title);
            // The cursor goes to the end so further typing appends.
            accountInput.setSelection(accountInput.length());
        }
    }

    // state 1: enabled, 2: disabled, 3: counting down
    private void setCountdownColor(int state) {
        if (countdownText != null) {
            // ARGB values: state 2 uses the state 1 green at alpha 0x4D (about 30 percent), and
            // any other state, such as 3, falls through to the grey.
            int color = state == 1 ? 0xFF24C77E :
                    state == 2 ? 0x4D24C77E :
                            0xFFCBCDD4;
            countdownText.setTextColor(color);
        }
    }


    /**
     * Because the dialog is created only once, the anchor captured on the first call is the view
     * re-clicked after every later agreement.
     */
    private void showAgreementDialog(final View anchor) {
        if (context == null) {
            return;
        }
        if (agreementDialog == null) {
            agreementDialog = new OneLoginDialog(
                    context,
                    "阅读并同意安居宝用户服务协议和隐私政策可继续登录",
                    new OneLoginDialog.Callback() {
                        @Override
                        public void onPrivacyLinkClick(int index) {
                            // Link index 0 opens route 1 and index 1 opens route 2; any other
                            // index does nothing.
                            if (index == 0) {
                                TRoute.go(OneLoginRoutes.route(1));
                            } else if (index == 1) {
                                TRoute.go(OneLoginRoutes.route(2));
                            }
                        }

                        @Override
                        public void onAgree() {
                            dismissAgreementDialog();
                            // After agreement the watcher is checked and the anchor is clicked
                            // again, so the original action is retried through its own listener.
                            if (passwordWatcher != null) {
                                passwordWatcher.setChecked(true);
                            }
                            if (anchor != null) {
                                anchor.performClick();
                            }
                        }
                    }
            );
        }
        agreementDialog.show();
    }

    private void showInputKeyboard(EditText input) {
        if (input == null) {
            return;
        }
        // The 500 ms delay lets the page settle before focus is requested; any exception inside
        // the task is logged rather than thrown.
        input.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    TsdkLogger.debugTagged("PhoneLoginUi", "performClick: ");
                    input.setFocusable(true);
                    input.setFocusableInTouchMode(true);
                    input.requestFocus();
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard's current state rather than forcing it
                    // open.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (Exception exception) {
                    TsdkLogger.errorTagged("PhoneLoginUi", "showInputKeyboard Exception: " + exception.getLocalizedMessage());
                }
            }
        }, 500);

    }

    private void updateCountdownState() {
        if ((countdownText == null) || (accountInput == null)) {
            return;
        }
        // The length counts the displayed text, separators included, because whitespace is
        // stripped only when the number is sent. The label is enabled only at 13 or more
        // characters and never while counting.
        boolean enabled = (accountInput.length() >= 13) && !counting;
        countdownText.setEnabled(enabled);
        // Counting takes precedence: during a countdown the grey state 3 is used even for a full
        // number.
        setCountdownColor(counting ? 3 : (enabled ? 1 : 2));
    }
    /**
     * Has no effect unless a timer exists, so a second call, or one made when no countdown
     * started, changes nothing.
     */
    private void resetCountdown() {
        if ((countdownText == null) || (countDownTimer == null)) {
            return;
        }
        // The flag is cleared before updateCountdownState runs so the label can re-enable if the
        // number is still long enough.
        counting = false;
        countdownText.setText("重新获取");
        updateCountdownState();
        countDownTimer.cancel();
        countDownTimer = null;
    }

    private void updateClearIcon() {
        if (accountInput == null) {
            return;
        }
        // Shown only when the field has text and focus; the focus listener in bindViews also calls
        // this, so leaving the field hides the icon.
        clearAccountIcon.setVisibility((accountInput.length() > 0) && accountInput.isFocused() ? View.VISIBLE : View.GONE);
    }

    private void updateCommitEnabled() {
        if ((accountInput == null) || (passwordInput == null)) {
            return;
        }
        // Needs at least 13 account characters and exactly 6 code characters; for example, a
        // 5-character code keeps the button disabled.
        commitButton.setEnabled((accountInput.length() >= 13) && (passwordInput.length() == 6));
    }

    private void dismissAgreementDialog() {
        if ((agreementDialog != null) && agreementDialog.isShowing()) {
            agreementDialog.dismiss();
        }
    }

    private void submitPhoneLogin() {
        // Whitespace, including any grouping spaces, is removed before validation; if
        // checkPhoneNumber returns false, the attempt ends here.
        String account = LoginUtils.removeWhitespace(accountInput.getText().toString().trim());
        if (!LoginUtils.checkPhoneNumber(context, account)) {
            return;
        }
        if (getCallback() != null) {
            // The code is trimmed but not checked further; the 6-character rule is enforced only
            // through the button's enabled state.
            getCallback().onSmsLogin(account, passwordInput.getText().toString().trim(), null);
        }
    }

    /**
     * Runs each time the page is shown; the prefill does nothing after the first successful fill.
     */
    public void onDialogShown() {
        LoginUtils.focusInput(context, accountInput);
        fillLastLoginAccount();
        onSetup();
    }

    @Override
    protected void bindViews(View view) {
        this.countdownText = view.findViewById(R.id.txt_countdown);
        this.clearAccountIcon = view.findViewById(R.id.img_reset_account);
        this.commitButton = view.findViewById(R.id.btn_commit);
        clearAccountIcon.setOnClickListener(this);
        clearAccountIcon.setVisibility(View.GONE);
        countdownText.setOnClickListener(this);
        // The formatting watcher drives the clear icon, countdown and commit states; the code
        // field affects only the commit button.
        accountInput.addTextChangedListener(phoneWatcher);
        passwordInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateCommitEnabled();
            }
        });
        accountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                updateClearIcon();
            }
        });
        commitButton.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View view) {
                // When isPasswordShown() is false the agreement dialog opens with this button as
                // its anchor, so agreeing clicks it again.
                if (!isPasswordShown()) {
                    showAgreementDialog(commitButton);
                    return;
                }
                // Focus moves to the code field before the callback is invoked.
                LoginUtils.focusInput(context, passwordInput);
                submitPhoneLogin();
            }
        });
        // Initial states are computed here because no text change has fired yet.
        updateCommitEnabled();
        updateCountdownState();
        if (accountInput != null) {
            // HideReturnsTransformationMethod shows the text unmasked on both fields.
            accountInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        fillLastLoginAccount();
    }


    @Override
    protected String getChangedLoginText() {
        return "密码登录";
    }

    @Override
    protected String getTitleText() {
        return "验证码登录";
    }

    @Override
    protected void onChangedLoginClick() {
        // Switching needs the owning dialog; the click is reported before page 2 is shown.
        if (dialog != null) {
            LoginReport.reportWidgetClick("uid_auth_btn");
            dialog.showPage(2);
        }
    }

    @Override
    protected void onPasswordShownChanged(boolean shown) {
        passwordShown = shown;
        updateCommitEnabled();
    }

    @Override
    public void release() {
        // The timer is cancelled before the view fields are nulled, because resetCountdown returns
        // early once countdownText is null.
        dismissAgreementDialog();
        super.release();
        resetCountdown();
        this.commitButton = null;
        this.countdownText = null;
        this.clearAccountIcon = null;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.img_reset_account) {
            // Clearing the text fires the account watcher, which hides the icon and disables both
            // the label and the button.
            this.accountInput.setText("");
        } else if (v.getId() == R.id.txt_countdown) {
            // Repeated taps inside the throttle window for this key are dropped before any
            // validation or request.
            if (!ActionThrottle.allowKey("PhoneLoginUi")) {
                return;
            }
            String account = LoginUtils.removeWhitespace(accountInput.getText().toString().trim());
            if (!LoginUtils.checkPhoneNumber(context, account)) {
                return;
            }
            requestVerifyCode(account);
        }
    }

    public void startCountdown() {
        if (countdownText == null) {
            return;
        }

        counting = true;
        updateCountdownState();
        // Runs for 60 s with 1 s ticks; onTick shows the whole seconds left, truncated, so 42,700
        // ms remaining reads 42.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (countdownText != null) {
                    String format = "(%ds)后重发";
                    Object[] args = new Object[]{(millisUntilFinished / 1000)};
                    countdownText.setText(String.format(format, args));
                }
            }

            @Override
            public void onFinish() {
                // Natural expiry goes through the same reset as release, clearing the flag and the
                // timer reference.
                resetCountdown();
            }
        };
        countDownTimer.start();
    }
}

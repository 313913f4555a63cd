/*
 * Account-and-password page of the login dialog. The constructor passes the inflated layout to
 * BaseLoginView.initViews, which binds the shared inputs and then calls bindViews here to wire the
 * rest. Text watchers keep commit enabled only while both fields have text, and keep the reset
 * icon visible only while the account has text. A commit click opens the agreement dialog while
 * the agreement flag is false; once it is true, the click passes the trimmed account and password
 * to onLogin.
 */
package app.login.ui;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.comm.config.PrivacyDialogManager;
import com.lorvelia.housekeeper.base.ui.login.EmptyTextWatcher;
import com.lorvelia.module.login.biz.LoginSpTool;
import com.lorvelia.housekeeper.base.ui.login.LoginReport;
import com.lorvelia.module.login.biz.LoginUtils;
import com.lorvelia.housekeeper.base.ui.login.onelogin.OneLoginDialog;
import com.lorvelia.housekeeper.base.ui.login.onelogin.OneLoginRoutes;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;

public class AccountLoginView extends BaseLoginView {
    private OneLoginDialog agreementDialog;
    Button commitButton;

    ImageView resetButton;

    CheckBox passwordEyeCheck;

    public AccountLoginView(Context context, LoginDialog dialog, LoginCallback callback) {
        super(context, dialog, callback);
        initViews(LayoutInflater.from(context).inflate(R.layout.login_dialog_account, null));
    }


    @Override
    protected void bindViews(View view) {
        passwordEyeCheck = view.findViewById(R.id.cb_psw_eye);
        resetButton = view.findViewById(R.id.img_reset_account);
        commitButton = view.findViewById(R.id.btn_commit);

        view.findViewById(R.id.txt_forget).setOnClickListener(this);

        // The forgot-password link keeps its listener but is hidden whenever PrivacyDialogManager
        // reports its dialog as opened.
        if (PrivacyDialogManager.getInstance().isDialogOpened()) {
            view.findViewById(R.id.txt_forget).setVisibility(View.GONE);
        }


        resetButton.setOnClickListener(this);
        commitButton.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Without accepted terms, the dialog gets commitButton so its agree handler can
                // click the same button again to retry the login.
                if (!isPasswordShown()) {
                    showAgreementDialog(commitButton);
                } else {
                    if (getCallback() != null) {
                        // The weakly held callback may be gone, and then the click does nothing.
                        getCallback().onLogin(accountInput.getText().toString().trim(), passwordInput.getText().toString().trim());
                    }
                }

            }
        });

        // Account edits update both the reset icon and the commit state, while password edits
        // below only update the commit state.
        accountInput.addTextChangedListener(new EmptyTextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateResetVisibility();
                updateCommitEnabled();
            }
        });

        passwordInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateCommitEnabled();
            }
        });

        // Syncs both once for the current text; fillLastAccount runs later, and its setText fires
        // the account watcher again.
        updateCommitEnabled();
        updateResetVisibility();

        passwordEyeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Inverted: a checked eye box passes visible=false and masks the password, and an
                // unchecked one shows it as plain text.
                applyPasswordTransform(passwordInput, !isChecked);
            }
        });
        if (accountInput != null) {
            accountInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        if (passwordInput != null) {
            passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        fillLastAccount();
    }

    private void applyPasswordTransform(EditText editText, boolean visible) {
        if (editText == null) {
            return;
        }
        editText.setTransformationMethod(visible
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Swapping the transformation moves the cursor, so it is put back after the last
        // character.
        editText.setSelection(editText.length());
    }

    private void updateResetVisibility() {
        // release clears accountInput in the base class together with resetButton here, so this
        // one check also covers resetButton.
        if (accountInput != null) {
            resetButton.setVisibility(accountInput.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void updateCommitEnabled() {
        if (accountInput == null || passwordInput == null || commitButton == null) {
            return;
        }

        boolean enable = !TextUtils.isEmpty(accountInput.getText()) && !TextUtils.isEmpty(passwordInput.getText());
        commitButton.setEnabled(enable);
    }

    private void dismissAgreementDialog() {
        if (agreementDialog != null && agreementDialog.isShowing()) {
            agreementDialog.dismiss();
        }

    }

    @Override
    public void release() {
        dismissAgreementDialog();
        super.release();
        commitButton = null;
        passwordEyeCheck = null;
        resetButton = null;
    }

    private void fillLastAccount() {
        if (lastLoginUser == null) {
            return;
        }
        // Prefill runs at most once per view, only when LoginSpTool maps the saved user to type 2
        // and accountFilled is still false. The flag is set even if title is empty, so later
        // refreshAccountState calls skip it.
        if (LoginSpTool.getInstance().resolveLoginType(lastLoginUser) != 2 || accountFilled) {
            return;
        }
        accountFilled = true;
        if (!TextUtils.isEmpty(lastLoginUser.title)) {
            // setText fires the account watcher, which shows the reset icon and re-checks the
            // commit button.
            accountInput.setText(lastLoginUser.title);
            accountInput.setSelection(accountInput.length());
        }
    }

    private void showAgreementDialog(View view) {

        if (this.context == null) {
            return;
        }
        // Built once and reused, so its agree handler keeps the view passed on the first call.
        if (agreementDialog == null) {
            agreementDialog = new OneLoginDialog(this.context, "阅读并同意示例家居用户服务协议和隐私政策可继续登录", new OneLoginDialog.Callback() {
                @Override
                public void onPrivacyLinkClick(int position) {
                    // Link position 0 opens route 1 and position 1 opens route 2; other positions
                    // do nothing.
                    if (position == 0) {
                        TRoute.go(OneLoginRoutes.route(1));
                    } else if (position == 1) {
                        TRoute.go(OneLoginRoutes.route(2));
                    }
                }

                @Override
                public void onAgree() {
                    // Ticks the agreement view, whose check listener from initViews feeds
                    // onPasswordShownChanged, then clicks the view so the commit handler runs
                    // again.
                    dismissAgreementDialog();
                    if (passwordWatcher != null) {
                        passwordWatcher.setChecked(true);
                    }
                    if (view != null) {
                        view.performClick();
                    }
                }
            });
        }
        agreementDialog.show();
    }

    @Override
    protected void onPasswordShownChanged(boolean isShown) {
        this.passwordShown = isShown;
        updateCommitEnabled();
    }

    @Override
    protected void onChangedLoginClick() {
        if (dialog != null) {
            // Reports the widget click, then switches the dialog to the mobile page.
            LoginReport.reportWidgetClick("other_phone_number");
            dialog.showPage(LoginDialog.STATE_MOBILE);
        }
    }

    @Override
    protected String getChangedLoginText() {
        return "验证码登录";
    }

    @Override
    protected String getTitleText() {
        return "密码登录";
    }

    @Override
    public void onClick(View v) {
        // Clearing the account runs its watcher, which hides the reset icon and disables commit.
        super.onClick(v);
        if (v.getId() == R.id.img_reset_account) {
            accountInput.setText("");
        } else if (v.getId() == R.id.txt_forget) {
            if (getCallback() != null) {
                getCallback().onForgotPassword();
            }
        }
    }

    /**
     * Called by LoginDialog.showPage for the account page: focuses the account field, retries the
     * one-time prefill, then runs onSetup.
     */
    public void refreshAccountState() {
        LoginUtils.focusInput(context, accountInput);
        fillLastAccount();
        onSetup();
    }
}

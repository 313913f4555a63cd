package com.lorvelia.module.login.biz.floatlogin;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.api.TUserApi;
import com.lorvelia.housekeeper.base.databinding.ActivityBaseFloatLoginBinding;
import com.lorvelia.housekeeper.base.databinding.LoginDialogAccountBinding;
import com.lorvelia.housekeeper.base.databinding.LoginDialogNavBinding;
import com.lorvelia.housekeeper.base.databinding.LoginDialogPhoneBinding;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.ui.login.LoginAgreementView;
import com.lorvelia.housekeeper.base.ui.login.LoginService;
import com.lorvelia.supreme.sdk.net.ApiError;

import common.ToastUtils;
import login.LoginListener;
import netcallback.ResponseCallback;

/**
 * The login page that the app's sign-in checks open (LoginHelper.launchLogin): sign-in by SMS code,
 * or by password when "loginType" is 2, through LoginService. A sign-in sends the signed-in
 * broadcast; leaving the page without one sends the login-cancelled broadcast.
 */
@Route(path = "/module_login/login/dialogAct/")
public class ModuleLoginFloatLoginActivity extends AppCompatActivity {

    /** The "loginType" that opens the password form; any other opens the SMS code form. */
    static final int LOGIN_BY_PASSWORD = 2;

    private LoginDialogPhoneBinding codeForm;
    private LoginDialogAccountBinding passwordForm;
    private CountDownTimer countdown;
    private boolean signedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBaseFloatLoginBinding binding = ActivityBaseFloatLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        codeForm = LoginDialogPhoneBinding.inflate(getLayoutInflater(), binding.rootView, true);
        passwordForm = LoginDialogAccountBinding.inflate(getLayoutInflater(), binding.rootView, true);
        final LoginService service = new LoginService(this);

        codeForm.txtCountdown.setOnClickListener(v -> sendCode(codeForm.editAccount.getText().toString().trim()));
        codeForm.btnCommit.setOnClickListener(v -> {
            String phone = codeForm.editAccount.getText().toString().trim();
            String code = codeForm.editPassword.getText().toString().trim();
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
                service.loginByCode(phone, code, loginListener);
            }
        });
        passwordForm.btnCommit.setOnClickListener(v -> {
            String account = passwordForm.editAccount.getText().toString().trim();
            String password = passwordForm.editPassword.getText().toString();
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
                service.loginByPassword(account, password, loginListener);
            }
        });
        codeForm.llBottomTip.setOnClickListener(v -> showForm(LOGIN_BY_PASSWORD));
        passwordForm.llBottomTip.setOnClickListener(v -> showForm(1));
        passwordForm.txtForget.setOnClickListener(v -> showForm(1));
        passwordForm.cbPswEye.setOnCheckedChangeListener((box, shown) -> passwordForm.editPassword.setTransformationMethod(
                shown ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance()));
        bindHead(codeForm.getRoot(), R.string.base5_login_by_code, R.string.base5_login_by_password, LOGIN_BY_PASSWORD);
        bindHead(passwordForm.getRoot(), R.string.base5_login_by_password, R.string.base5_login_by_code, 1);
        showForm(getIntent().getIntExtra("loginType", 0));
    }

    /** A form's head (its title, the close and the other form's link) and its agreement row. */
    private void bindHead(View form, int title, int otherTitle, int otherType) {
        LoginDialogNavBinding nav = LoginDialogNavBinding.bind(form.findViewById(R.id.cl_nav));
        nav.txtTitle.setText(title);
        nav.txtChangedLogin.setText(otherTitle);
        nav.txtChangedLogin.setOnClickListener(v -> showForm(otherType));
        nav.imgClose.setOnClickListener(v -> finish());
        nav.layoutClose.setOnClickListener(v -> finish());
        new LoginAgreementView(form, LoginAgreementView.TYPE_AGREEMENT_AND_PRIVACY_ALT, null, url -> { }, false);
    }

    private void showForm(int loginType) {
        boolean byPassword = loginType == LOGIN_BY_PASSWORD;
        passwordForm.getRoot().setVisibility(byPassword ? View.VISIBLE : View.GONE);
        codeForm.getRoot().setVisibility(byPassword ? View.GONE : View.VISIBLE);
    }

    private void sendCode(final String phone) {
        if (TextUtils.isEmpty(phone) || countdown != null) {
            return;
        }
        codeForm.txtCountdown.setEnabled(false);
        new TUserApi().sendVerifyCode(this, phone, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.show(message);
                }
                startCountdown();
            }

            @Override
            public void onError(ApiError error) {
                codeForm.txtCountdown.setEnabled(true);
                ToastUtils.show(error.getMessage());
            }
        });
    }

    private void startCountdown() {
        if (countdown != null) {
            return;
        }
        final String format = getString(R.string.number_send_verify_code);
        countdown = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                codeForm.txtCountdown.setText(String.format(format, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                countdown = null;
                codeForm.txtCountdown.setText(R.string.send_verify_code);
                codeForm.txtCountdown.setEnabled(true);
            }
        }.start();
    }

    private final LoginListener loginListener = new LoginListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onLoginSuccess(TUser user) {
            signedIn = true;
            TUserStatusReceiverHelper.getInstance().sendSignIn();
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onLoginError(ApiError error) {
            ToastUtils.show(error.getMessage());
        }
    };

    @Override
    protected void onDestroy() {
        if (countdown != null) {
            countdown.cancel();
        }
        if (!signedIn && isFinishing()) {
            TUserStatusReceiverHelper.getInstance().sendLoginCancel();
        }
        super.onDestroy();
    }
}

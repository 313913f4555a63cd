package com.lorvelia.housekeeper.base.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.api.TUserApi;
import com.lorvelia.housekeeper.base.databinding.ActivityBaseSafeLoginBinding;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.supreme.sdk.net.ApiError;

import common.ToastUtils;
import login.LoginListener;
import login.RegisterCallback;
import netcallback.ResponseCallback;

/**
 * The safe sign-in that SafeLoginCallback opens when a sign-in's first step answers that it must be
 * verified: the first step's params and the account's "mobile" come as extras; a code is sent to
 * that phone, and the confirmed code repeats the sign-in as its second step (TUserApi.loginByCode).
 */
@Route(path = "/login/safelogin")
public class TSafeLoginActivity extends AppCompatActivity {

    private ActivityBaseSafeLoginBinding binding;
    private CountDownTimer countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBaseSafeLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final String mobile = extra("mobile");
        binding.txtTips.setText(getString(R.string.base8_safe_login_tip, AppUtils.maskPhoneNumber(mobile)));
        binding.btnCommonInputGetVerifyCode.setOnClickListener(v -> sendCode(mobile));
        binding.btnConfirm.setOnClickListener(v -> {
            String code = binding.edtCommonInputContent.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                return;
            }
            TUserApi.loginByCode(this, extra("loginMethod"), extra("encodeUsername"), extra("encodePassword"),
                    extra("unionId"), extra("openId"), "2", code, new RegisterCallback(this, loginListener));
        });
    }

    private String extra(String key) {
        return getIntent().getStringExtra(key);
    }

    private void sendCode(String mobile) {
        if (TextUtils.isEmpty(mobile) || countdown != null) {
            return;
        }
        binding.btnCommonInputGetVerifyCode.setEnabled(false);
        new TUserApi().sendVerifyCode(this, mobile, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String message) {
                final String format = getString(R.string.number_send_verify_code);
                countdown = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.btnCommonInputGetVerifyCode.setText(String.format(format, millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        countdown = null;
                        binding.btnCommonInputGetVerifyCode.setText(R.string.send_verify_code);
                        binding.btnCommonInputGetVerifyCode.setEnabled(true);
                    }
                }.start();
            }

            @Override
            public void onError(ApiError error) {
                binding.btnCommonInputGetVerifyCode.setEnabled(true);
                ToastUtils.show(error.getMessage());
            }
        });
    }

    private final LoginListener loginListener = new LoginListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onLoginSuccess(TUser user) {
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
        super.onDestroy();
    }
}

package com.lorvelia.housekeeper.base.ui.bind;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.api.TUserApi;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.databinding.ActivityBaseBindNewPhoneBinding;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.crypto.RsaCrypto;
import common.ToastUtils;
import netcallback.ResponseCallback;

/**
 * The phone binding page (TARouterPath.Base.TBindNewPhoneActivity_Path): a code is sent to the typed
 * phone (TUserApi.requestBindMobileCode) and the typed code binds it (TUserApi.bindMobile, the same
 * action with the code); the signed-in user then carries the masked phone and the page closes with
 * RESULT_OK.
 */
@Route(path = "/bind/bindPhone/")
public class TBindNewPhoneActivity extends AppCompatActivity {

    private ActivityBaseBindNewPhoneBinding binding;
    private CountDownTimer countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBaseBindNewPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TUser user = TUserManager.getInstance().getUser();
        if (user == null || TextUtils.isEmpty(user.getPhoneNumber())) {
            binding.clBaseValidateHeader.getRoot().setVisibility(View.GONE);
        } else {
            binding.clBaseValidateHeader.tvValidateCurrentPhoneNumber.setText(user.getPhoneNumber());
        }
        binding.llEditPhoneNumber.btnCommonInputGetVerifyCode.setVisibility(View.GONE);
        binding.llEditVerifyCode.btnCommonInputGetVerifyCode.setOnClickListener(v -> sendCode());
        binding.btnBaseBindNextStep.setOnClickListener(v -> bind());
    }

    private String phone() {
        return binding.llEditPhoneNumber.edtCommonInputContent.getText().toString().trim();
    }

    private void sendCode() {
        if (TextUtils.isEmpty(phone()) || countdown != null) {
            return;
        }
        binding.llEditVerifyCode.btnCommonInputGetVerifyCode.setEnabled(false);
        new TUserApi().requestBindMobileCode(this, RsaCrypto.encrypt(phone()), "0", new ResponseCallback<TDataResult<String>>() {
            @Override
            public void onSuccess(TDataResult<String> result) {
                final String format = getString(R.string.number_send_verify_code);
                countdown = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.llEditVerifyCode.btnCommonInputGetVerifyCode.setText(String.format(format, millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        countdown = null;
                        binding.llEditVerifyCode.btnCommonInputGetVerifyCode.setText(R.string.send_verify_code);
                        binding.llEditVerifyCode.btnCommonInputGetVerifyCode.setEnabled(true);
                    }
                }.start();
            }

            @Override
            public void onError(ApiError error) {
                binding.llEditVerifyCode.btnCommonInputGetVerifyCode.setEnabled(true);
                ToastUtils.show(error.getMessage());
            }
        });
    }

    private void bind() {
        final String phone = phone();
        String code = binding.llEditVerifyCode.edtCommonInputContent.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            return;
        }
        new TUserApi().bindMobile(this, RsaCrypto.encrypt(phone), code, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String message) {
                TUser user = TUserManager.getInstance().getUser();
                if (user != null) {
                    user.setPhoneNumber(AppUtils.maskPhoneNumber(phone));
                }
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (countdown != null) {
            countdown.cancel();
        }
        super.onDestroy();
    }
}

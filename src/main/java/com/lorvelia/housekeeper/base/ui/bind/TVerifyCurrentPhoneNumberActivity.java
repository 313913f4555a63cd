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
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.databinding.ActivityBaseValidateCurrentBinding;
import com.lorvelia.housekeeper.base.ui.bindphone.TNewBindPhoneActivity;
import com.lorvelia.supreme.sdk.net.ApiError;

import common.ToastUtils;
import netcallback.ResponseCallback;

/**
 * The first step of changing the bound phone (TARouterPath.Base.TVerifyCurrentPhoneNumberActivity_Path): a
 * code is sent to the signed-in user's current phone (TUserApi.requestChangePhoneCode with no new phone and
 * no code); the typed code is checked by the same request, then the phone binding page opens for the new
 * phone. "Phone no longer used" opens the unbinding page.
 */
@Route(path = "/bind/VerifyCurrentPhone/")
public class TVerifyCurrentPhoneNumberActivity extends AppCompatActivity {

    private ActivityBaseValidateCurrentBinding binding;
    private CountDownTimer countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBaseValidateCurrentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TUser user = TUserManager.getInstance().getUser();
        if (user != null) {
            binding.clBaseValidateHeader.tvValidateCurrentPhoneNumber.setText(user.getPhoneNumber());
        }
        binding.llEditVerifyCode.btnCommonInputGetVerifyCode.setOnClickListener(v -> sendCode());
        binding.btnBaseBindNextStep.setOnClickListener(v -> verify());
        binding.tvBaseValidatePhoneNoUsed.setOnClickListener(v ->
                TNewBindPhoneActivity.startActivity(this, TNewBindPhoneActivity.UN_BIND, TNewBindPhoneActivity.FROM_SETTING));
    }

    private void sendCode() {
        if (countdown != null) {
            return;
        }
        final View send = binding.llEditVerifyCode.btnCommonInputGetVerifyCode;
        send.setEnabled(false);
        new TUserApi().requestChangePhoneCode(this, "", "", "", "0", new ResponseCallback<TDataResult<String>>() {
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
                        send.setEnabled(true);
                    }
                }.start();
            }

            @Override
            public void onError(ApiError error) {
                send.setEnabled(true);
                ToastUtils.show(error.getMessage());
            }
        });
    }

    private void verify() {
        String code = binding.llEditVerifyCode.edtCommonInputContent.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        new TUserApi().requestChangePhoneCode(this, "", "", code, "0", new ResponseCallback<TDataResult<String>>() {
            @Override
            public void onSuccess(TDataResult<String> result) {
                TRoute.obtain("/bind/bindPhone/").navigation(TVerifyCurrentPhoneNumberActivity.this);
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

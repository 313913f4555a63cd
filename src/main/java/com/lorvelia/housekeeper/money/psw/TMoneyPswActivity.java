package com.lorvelia.housekeeper.money.psw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.money.api.TMoneyApi;
import com.lorvelia.housekeeper.money.bean.TMoneyPswResultBean;
import com.lorvelia.supreme.sdk.net.ApiError;

import common.ToastUtils;
import netcallback.ResponseCallback;

/**
 * Sets the wallet's payment password after the phone check: the six digits are typed twice and
 * sent with the check's certificate. A set password ends the screen with RESULT_OK; leaving it
 * ends with PSW_RESULT_FAIL.
 */
public class TMoneyPswActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 903;
    private static final int PASSWORD_LENGTH = 6;

    private String certificate;

    public static void start(Activity activity, int pswType, String certificate) {
        Intent intent = new Intent(activity, TMoneyPswActivity.class);
        intent.putExtra("PSW_STATUS", pswType);
        intent.putExtra("certificate", certificate);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.money_activity_psw_set);
        certificate = getIntent().getStringExtra("certificate");
        EditText first = findViewById(R.id.et_money_psw);
        EditText second = findViewById(R.id.et_money_psw_again);
        findViewById(R.id.btn_money_psw_confirm).setOnClickListener(v -> {
            String psw = first.getText().toString();
            if (psw.length() != PASSWORD_LENGTH || !TextUtils.isDigitsOnly(psw)) {
                ToastUtils.show("请输入6位数字密码");
                return;
            }
            if (!psw.equals(second.getText().toString())) {
                ToastUtils.show("两次输入的密码不一致");
                return;
            }
            new TMoneyApi().setMoneyPsw(this, psw, certificate, new ResponseCallback<TMoneyPswResultBean>() {
                @Override
                public void onSuccess(TMoneyPswResultBean result) {
                    if (result != null && TMoneyPswResultBean.PSW_RESULT_OK.equals(result.getSuccess())) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtils.show(result == null ? "设置失败" : result.getFailReason());
                    }
                }

                @Override
                public void onError(ApiError error) {
                    ToastUtils.show(error == null ? "设置失败" : error.getMessage());
                }
            });
        });
    }

    @Override
    public void onBackPressed() {
        setResult(TMoneyVerifyPhoneActivity.PSW_RESULT_FAIL);
        super.onBackPressed();
    }
}

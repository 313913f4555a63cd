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
 * Asks for the wallet's payment password before a payment goes on; the server checks it. A
 * password it accepts ends the screen with RESULT_OK, anything else keeps the screen.
 */
public class TAuthenticationActivity extends AppCompatActivity {

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, TAuthenticationActivity.class), requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.money_activity_authentication);
        EditText input = findViewById(R.id.et_money_psw);
        findViewById(R.id.btn_money_psw_confirm).setOnClickListener(v -> {
            String psw = input.getText().toString();
            if (TextUtils.isEmpty(psw)) {
                ToastUtils.show("请输入支付密码");
                return;
            }
            new TMoneyApi().checkMoneyPsw2(this, psw, new ResponseCallback<TMoneyPswResultBean>() {
                @Override
                public void onSuccess(TMoneyPswResultBean result) {
                    if (result != null && TMoneyPswResultBean.PSW_RESULT_OK.equals(result.getSuccess())) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtils.show(result == null ? "密码错误" : result.getFailReason());
                    }
                }

                @Override
                public void onError(ApiError error) {
                    ToastUtils.show(error == null ? "密码错误" : error.getMessage());
                }
            });
        });
    }
}

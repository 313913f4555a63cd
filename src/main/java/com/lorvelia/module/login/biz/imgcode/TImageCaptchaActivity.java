package com.lorvelia.module.login.biz.imgcode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.api.common.VerifyCodeApi;
import com.lorvelia.housekeeper.base.ui.checkcode.TCheckCodeBaseActivity;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.HashMap;
import java.util.Map;

import netcallback.ResponseCallback;

/**
 * The image captcha that VerifyCodeApi opens when the server asks for one before it sends an SMS
 * code (errors 90606/90609): the picture for the last code request's source type, and the typed
 * code sent again with that request's kept params as "imgCode" (a retry, which then tells the
 * request's own callback).
 */
@Route(path = "/module_login/userCaptcha/img/check")
public class TImageCaptchaActivity extends TCheckCodeBaseActivity {

    private EditText editCheckCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_login_activity_image_captcha);
        editCheckCode = findView(R.id.edit_check_code);
        initView();
    }

    @Override
    public String getTCheckCodeType() {
        return String.valueOf(VerifyCodeApi.lastSourceType);
    }

    @Override
    protected int getMenuResId() {
        return R.menu.submit;
    }

    @Override
    protected int getListenerMenuItemId() {
        return R.id.action_submit;
    }

    @Override
    protected boolean checkData() {
        return editCheckCode != null && !TextUtils.isEmpty(editCheckCode.getText());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_submit) {
            if (isCheckCodeOK()) {
                sendAgain();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void sendAgain() {
        Map<String, Object> params = new HashMap<>(VerifyCodeApi.pendingParams);
        params.put("imgCode", code);
        ResponseCallback<String> callback = new ResponseCallback<String>() {
            @Override
            public void onSuccess(String message) {
                finish();
            }

            @Override
            public void onError(ApiError error) {
                toast(error.getMessage());
            }
        };
        if (VerifyCodeApi.lastSourceType == 2) {
            VerifyCodeApi.sendLoginSmsCode(null, true, null, params, callback);
        } else {
            VerifyCodeApi.sendCodeBySource(null, true, VerifyCodeApi.lastSourceType, null, null, params, callback);
        }
    }
}

/*
 * Account login: login signals onStart, then passes username, password, app id and itself to a new
 * AccountLoginTask, which reports back through onSuccess or onError; both forward the result
 * unchanged to the listener.
 */
package com.lorvelia.social.Login;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import nj.AccountParams;
import nj.LoginParams;

/**
 * 账号登录
 */
public class AccountLogin implements LoginPlatform {
    private LoginListener listener;
    Map<String, String> result;

    public AccountLogin(LoginListener listener) {
        this.listener = listener;
        result = new HashMap<>();
    }

    @Override
    public void login(Activity activity, LoginParams loginParams) {
        listener.onStart();
        // The cast throws ClassCastException unless loginParams is an AccountParams.
        AccountParams l = (AccountParams) loginParams;
        new AccountLoginTask().execute(l.username, l.password, l.getAppId(), this);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        listener.onError(errorCode, errorMsg);
    }

    @Override
    public void onSuccess(Map<String, String> userInfo) {
        listener.onSuccess(userInfo);
    }

}

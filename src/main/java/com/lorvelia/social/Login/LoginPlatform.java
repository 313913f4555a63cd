/*
 * One login provider: login starts it, and results arrive through onError or onSuccess.
 */
package com.lorvelia.social.Login;

import android.app.Activity;

import java.util.Map;

import nj.LoginParams;

public abstract interface LoginPlatform {

    void login(Activity activity, LoginParams loginParams);

    void onError(int errorCode, String errorMsg);

    void onSuccess(Map<String, String> userInfo);

}

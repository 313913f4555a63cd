/*
 * Drives QQ login in two steps through the Tencent SDK. login creates a Tencent instance from the
 * registered app id, logs out any valid session and starts an "all" scope login with a
 * QqAuthListener. The host must forward activity results to onActivityResult so the SDK can
 * deliver the reply. That listener fills userInfo with the token fields and calls fetchUserInfo,
 * which adds nickname and avatar and reports the whole map through onSuccess. Failures go to
 * onError or to the listener's onCancel.
 */
package com.lorvelia.social.Login;

import android.app.Activity;
import android.content.Intent;

import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;
import java.util.Map;

import nj.LoginParams;
import config.WechatConfig;

import org.json.JSONException;
import org.json.JSONObject;

class QqLogin implements LoginPlatform {

    /**
     * Set in login; fetchUserInfo and its callbacks use it, so login must run first.
     */
    private Activity activity;
    final LoginListener listener;

    /**
     * Created in login and shared with QqAuthListener, which sets the openid and token on it.
     */
    Tencent tencent;
    private IUiListener listener2;
    /**
     * Accumulates fields from both steps, so one map carries the token fields and the profile
     * fields to onSuccess.
     */
    public Map<String, String> userInfo;

    QqLogin(LoginListener listener) {
        this.listener = listener;
        userInfo = new HashMap<String, String>();
    }

    /**
     * qq获取用户信息API
     */
    final void fetchUserInfo() {
        UserInfo info = new UserInfo(activity, tencent.getQQToken());
        info.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object response) {
                JSONObject json = (JSONObject) response;
                if (activity != null) {
                    try {
                        userInfo.put(WechatConfig.KEY_NICKNAME, json.getString("nickname"));
                        userInfo.put(WechatConfig.KEY_AVATAR, json.getString("figureurl_2"));
                        onSuccess(userInfo);
                    } catch (JSONException e) {
                        if (activity != null)
                            QqLogin.this.onError(WechatConfig.ERROR_USER_INFO, e.getMessage().toString());
                    }
                }

            }

            @Override
            public void onError(UiError uiError) {
                if (activity != null)
                    QqLogin.this.onError(WechatConfig.ERROR_USER_INFO, "" + uiError.errorMessage);
            }

            @Override
            public void onWarning(int i) {
                if (activity != null && listener != null)
                    listener.onWarning(i);
            }

            @Override
            public void onCancel() {
                if (activity != null && listener != null)
                    listener.onCancel();
            }
        });

    }

    @Override
    public void login(final Activity activity, LoginParams loginParams) {
        this.activity = activity;
        try {
            tencent = Tencent.createInstance(loginParams.getAppId(), this.activity.getApplicationContext());
            Tencent.setIsPermissionGranted(true);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from creating the SDK instance is reported as a cancel, not an error.
            if (activity != null && listener != null) listener.onCancel();
            return;
        }

        // Kept in a field because onActivityResult must hand this same instance to the SDK.
        listener2 = new QqAuthListener(this, activity);
        if (tencent == null) {
            if (activity != null && listener != null) listener.onCancel();
            return;
        }
        // An existing valid session is logged out first so the user goes through a new login and
        // gets a fresh token.
        if (tencent.isSessionValid()) {
            tencent.logout(activity);
        }
        if (activity != null && !tencent.isSessionValid()) {
            tencent.login(activity, "all", listener2);
        }
    }

    /**
     * 结果
     *
     * @param errorCode 错误码
     * @param errorMsg  错误消息
     */
    @Override
    public void onError(int errorCode, String errorMsg) {
        if (listener != null)
            listener.onError(errorCode, errorMsg);
    }

    @Override
    public void onSuccess(Map<String, String> userInfo) {
        if (listener != null)
            listener.onSuccess(userInfo);
    }


    void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, listener2);
    }


    /**
     * Base callback for the login step: onComplete passes the JSON to handleLoginJson, which does
     * nothing here and is overridden by QqAuthListener; errors, cancels and warnings go to the
     * outer QqLogin and its listener.
     */
    class QqBaseListener implements IUiListener {

        public Activity activity;

        QqBaseListener(Activity activity) {
            this.activity = activity;
        }

        //获取登录json
        protected void handleLoginJson(JSONObject json) {

        }

        @Override
        public void onComplete(Object response) {
            if (activity != null) {
                JSONObject json = (JSONObject) response;
                handleLoginJson(json);
            }
        }

        @Override
        public void onError(UiError uiError) {
            if (activity != null)
                QqLogin.this.onError(uiError.errorCode, uiError.errorMessage);
        }

        @Override
        public void onCancel() {
            if (activity != null && listener != null)
                listener.onCancel();
        }

        @Override
        public void onWarning(int i) {
            if (activity != null && listener != null)
                listener.onWarning(i);
        }
    }

}

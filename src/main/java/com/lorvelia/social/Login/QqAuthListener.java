/*
 * Handles the JSON from a successful QQ login: it copies openid, expires_in and access_token into
 * the owning QqLogin's userInfo, sets them on its Tencent instance, saves the token, and then asks
 * QqLogin to fetch the profile.
 */
package com.lorvelia.social.Login;

import android.app.Activity;

import nj.QqTokenHelper;
import config.WechatConfig;

import org.json.JSONException;
import org.json.JSONObject;

class QqAuthListener extends QqLogin.QqBaseListener {
    QqLogin qqLogin;

    QqAuthListener(QqLogin qqLogin, Activity activity) {
        // qqLogin.super(activity) is needed because QqBaseListener is an inner class and must be
        // tied to an enclosing QqLogin instance.
        qqLogin.super(activity);
        this.qqLogin = qqLogin;
    }

    //获取登录json
    @Override
    protected void handleLoginJson(JSONObject json) {
        if (activity == null) return;
        try {
            String openid = json.getString("openid");
            qqLogin.userInfo.put(WechatConfig.KEY_OPEN_ID, openid);
            String expires_in = json.getString("expires_in");
            qqLogin.userInfo.put(WechatConfig.KEY_EXPIRES_IN, expires_in);
            String access_token = json.getString("access_token");
            qqLogin.userInfo.put(WechatConfig.KEY_ACCESS_TOKEN, access_token);

            qqLogin.tencent.setOpenId(openid);
            qqLogin.tencent.setAccessToken(access_token, expires_in);
            QqTokenHelper.saveToken(activity, qqLogin.tencent.getQQToken());

            qqLogin.fetchUserInfo();
        } catch (JSONException e) {
            e.printStackTrace();
            if (activity != null && qqLogin.listener != null)
                qqLogin.listener.onCancel();
        }
    }
}

/*
 * Starts logins for one activity. createProvider maps a type to a third-party login object after
 * recording its source name in LoginHelper. The two direct methods encrypt credentials and pass
 * the response to a RegisterCallback that reports to the given listener.
 */
package com.lorvelia.housekeeper.base.ui.login;

import android.app.Activity;

import login.LoginListener;
import login.RegisterCallback;
import app.crypto.RsaCrypto;
import com.lorvelia.housekeeper.base.api.TUserApi;

public class LoginService {

    private final Activity activity;

    public LoginService(Activity activity) {
        this.activity = activity;
    }

    /**
     * 0 gives QQ, 1 Weixin and 2 Weibo. Any other type returns null without touching LoginHelper,
     * so callers must check the result.
     */
    public ThirdPartyLogin createProvider(int type, LoginListener listener) {
        switch (type) {
            case 0:
                LoginHelper.setOpenFrom("qq");
                return new QqLogin(listener, activity);
            case 1:
                LoginHelper.setOpenFrom("weixin");
                return new WeixinLogin(listener, activity);
            case 2:
                LoginHelper.setOpenFrom("weibo");
                return new WeiboLogin(listener, activity);
            default:
                return null;
        }
    }

    public void loginByPassword(String userId, String password, LoginListener callback) {
        callback.onStart();
        // Both the password and the user id are RSA-encrypted before sending.
        new TUserApi().loginWithPassword(activity, RsaCrypto.encrypt(password), RsaCrypto.encrypt(userId)
                , new RegisterCallback(activity, callback));
    }

    public void loginByCode(String name, String password, LoginListener callback) {
        callback.onStart();
        // Only the name is encrypted; the code is sent as-is. RegisterCallback also gets an extra
        // -1 argument here.
        new TUserApi().loginByVerifyCode(activity, RsaCrypto.encrypt(name), password
                , new RegisterCallback(activity, callback, -1));
    }
}

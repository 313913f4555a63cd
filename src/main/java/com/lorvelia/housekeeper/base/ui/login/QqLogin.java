/*
 * Runs QQ login through the social LoginService. startLogin registers the QQ app id and opens the
 * QQ flow. On success it sends the returned open id and access token to loginWithQq with a
 * LoginCallback tagged 0. Cancel posts a SizeBean(14) event and error posts SizeBean(15), each
 * before the default handling. login instead binds a QQ identity to a phone number.
 * onActivityResult uses the helper created in startLogin, so startLogin must run first.
 */
package com.lorvelia.housekeeper.base.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import login.LoginCallback;
import login.LoginListener;
import login.LoginRouter;
import login.RegisterCallback;
import login.SocialLoginListener;
import app.lib.event.bus.EventDispatcher;
import config.WechatConfig;
import com.lorvelia.housekeeper.base.api.TUserApi;

import java.util.Map;

import app.model.SizeBean;

public class QqLogin implements ThirdPartyLogin {
    /**
     * Created in startLogin and null before then.
     */
    private com.lorvelia.social.Login.LoginService loginHelper;
    private final LoginListener callback;
    private final Activity activity;

    QqLogin(LoginListener callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void login(String openId, String accessToken, String phoneNumber, String email) {
        callback.onStart();
        new TUserApi().bindQq(activity, phoneNumber, openId, accessToken, new RegisterCallback(activity, callback));
    }

    @Override
    public void startLogin(final Context context, final LoginRouter router) {
        loginHelper = new com.lorvelia.social.Login.LoginService();
        loginHelper.registerAppKeys(WechatConfig.PLATFORM_QQ, "YOUR_QQ_APP_ID", null);
        loginHelper.login(WechatConfig.PLATFORM_QQ, activity, new SocialLoginListener() {
            @Override
            public void onCancel() {
                EventDispatcher.getDefault().post(new SizeBean(14));
                super.onCancel();
            }

            @Override
            public void onSuccess(Map<String, String> info) {
                callback.onStart();
                // context is the argument given to startLogin, not the stored activity. The 0
                // passed to LoginCallback matches the type that createProvider maps to QQ.
                new TUserApi().loginWithQq(context,
                        info.get(WechatConfig.KEY_OPEN_ID),
                        info.get(WechatConfig.KEY_ACCESS_TOKEN),
                        new LoginCallback(context, callback,
                                router, 0, info));
            }

            @Override
            public void onError(int code, String message) {
                EventDispatcher.getDefault().post(new SizeBean(15));
                super.onError(code, message);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Requires startLogin to have run, since loginHelper is assigned there.
        loginHelper.onActivityResult(requestCode, resultCode, data);
    }
}

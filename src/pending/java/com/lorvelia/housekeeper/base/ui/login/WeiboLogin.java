package com.lorvelia.housekeeper.base.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import login.LoginCallback;
import auth.LoginListener;
import login.LoginRouter;
import login.RegisterCallback;
import login.SocialLoginListener;
import bus.EventDispatcher;
import config.WechatConfig;
import com.lorvelia.housekeeper.base.api.TUserApi;
import com.lorvelia.social.Login.SocialLoginManager;

import java.util.Map;

import app.model.SizeBean;

/**
 * Weibo login. As with QQ, loginHelper exists only after startLogin.
 */
public class WeiboLogin implements ThirdPartyLogin {

    private SocialLoginManager loginHelper;
    private final LoginListener callback;
    private final Activity activity;

    WeiboLogin(LoginListener callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void login(String openId, String accessToken, String phoneNumber, String email) {
        callback.onStart();
        new TUserApi().bindWeibo(activity, phoneNumber, openId, accessToken, new RegisterCallback(activity, callback));
    }

    @Override
    public void startLogin(final Context context, final LoginRouter router) {
        loginHelper = new SocialLoginManager();
        // The redirect URL and the "all" scope must match the Weibo app's registration.
        loginHelper.registerAppConfig(WechatConfig.WEIBO_PLATFORM, "YOUR_WEIBO_APP_KEY", null, "https://www.homeservice.example", "all");
        loginHelper.login(WechatConfig.WEIBO_PLATFORM, activity, new SocialLoginListener() {
            @Override
            public void onCancel() {
                EventDispatcher.getDefault().post(new SizeBean(14));
                super.onCancel();
            }

            @Override
            public void onSuccess(Map<String, String> info) {
                callback.onStart();
                new TUserApi().loginWithWeibo(context,
                        info.get(WechatConfig.OPEN_ID_KEY),
                        info.get(WechatConfig.ACCESS_TOKEN_KEY),
                        new LoginCallback(context, callback,
                                router, 2, info));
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
        // Throws a NullPointerException if this is called before startLogin.
        loginHelper.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Runs Weixin login through the social LoginService. startLogin registers the app id and secret
 * and opens the Weixin flow. It keeps the platform handler so forwardIntent can pass later intents
 * to it. On success the open id, access token and union id go to loginWithWeixin with a
 * LoginCallback tagged 1. Unlike QQ and Weibo, no cancel or error events are posted and
 * onActivityResult does nothing; the handler is fed through forwardIntent instead.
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
import config.WechatConfig;
import com.lorvelia.housekeeper.base.api.TUserApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import social.wechat2.WeChatLogin;

public class WeixinLogin implements ThirdPartyLogin {

    private final LoginListener callback;
    private final Activity activity;
    private WeChatLogin loginHandler;

    WeixinLogin(LoginListener callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void login(final String openId, final String userId, final String password, final String name) {
        new TUserApi().bindWeixinAccount(
                activity, password, openId, userId, name, new RegisterCallback(activity, callback));
    }

    @Override
    public void startLogin(final Context context, final LoginRouter router) {
        com.lorvelia.social.Login.LoginService loginHelper = new com.lorvelia.social.Login.LoginService();
        loginHelper.registerAppSecret(WechatConfig.PLATFORM_WEIXIN,
                WechatConfig.APP_ID, WechatConfig.APP_SECRET);
        loginHelper.login(WechatConfig.PLATFORM_WEIXIN, activity, new SocialLoginListener() {
            @Override
            public void onSuccess(Map<String, String> info) {
                callback.onStart();
                new TUserApi().loginWithWeixin(
                        context,
                        info.get(WechatConfig.KEY_OPEN_ID),
                        info.get(WechatConfig.KEY_ACCESS_TOKEN),
                        info.get(WechatConfig.KEY_UNION_ID),
                        new LoginCallback(context, callback, router, 1, info));
            }
        });
        // The platform object is cast to WeChatLogin and kept for forwardIntent.
        this.loginHandler = (WeChatLogin) loginHelper.getLoginPlatform();
    }

    public void forwardIntent(Intent intent) {
        // Does nothing until startLogin has stored the handler.
        if (this.loginHandler != null) {
            this.loginHandler.onNewIntent(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public interface WeixinLoginListener {

    }

    /**
     * Eager singleton holding WeixinLoginListener instances in a plain ArrayList. addListener
     * keeps duplicates, and removeListener drops only the first matching entry.
     */
    public static class LoginListenerRegistry {
        private static final LoginListenerRegistry instance = new LoginListenerRegistry();
        private final List<WeixinLoginListener> listeners = new ArrayList<>();

        private LoginListenerRegistry() {
        }

        public static LoginListenerRegistry getInstance() {
            return instance;
        }

        public void addListener(WeixinLoginListener listener) {
            this.listeners.add(listener);
        }

        public void removeListener(WeixinLoginListener listener) {
            this.listeners.remove(listener);
        }
    }
}

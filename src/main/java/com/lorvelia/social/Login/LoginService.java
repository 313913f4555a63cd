/*
 * Keeps per-platform login settings and routes a login request to the matching provider. Callers
 * first register settings under a platform key with one of the register methods. login then
 * validates its arguments, builds the provider for that key, remembers it as the current platform
 * and passes it the registered params. When a check fails, the problem is reported to the
 * listener's onError and logged, and no provider is started. A host Activity must forward its
 * onActivityResult here so the QQ and Weibo providers can finish their flows.
 */
package com.lorvelia.social.Login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;

import nj.AppConfigParams;
import nj.AppKeyParams;
import nj.AppSecretParams;
import nj.LoginParams;
import nj.TestLogger;
import config.WechatConfig;

public class LoginService {
    private String tag = "LoginService";
    /**
     * Maps a platform key to its registered params; each register call replaces any earlier entry
     * for the same key.
     */
    private HashMap<String, LoginParams> platforms = new HashMap<>();
    /**
     * Set on every login call that passes checkArguments, including to null when createPlatform
     * fails, so onActivityResult only forwards to the latest provider.
     */
    private LoginPlatform currentPlatform;

    /**
     * 设置需要登录的平台appId,appKey
     *
     * @param platform 第三方平台
     * @param appKey   key
     * @param appId    id
     */
    public void registerAppKeys(String platform, String appId, String appKey) {
        if (platforms.containsKey(platform)) {
            platforms.remove(platform);
        }
        // AppKeyParams takes appKey first and then appId, the reverse of this method's parameter
        // order.
        platforms.put(platform, new AppKeyParams(appKey, appId));
    }

    /**
     * 设置需要登录的平台appId,appSecret
     *
     * @param platform  第三方平台
     * @param appId     id
     * @param appSecret 密文
     */
    public void registerAppSecret(String platform, String appId, String appSecret) {
        if (platforms.containsKey(platform)) {
            platforms.remove(platform);
        }
        platforms.put(platform, new AppSecretParams(appId, appSecret));
    }

    /**
     * 设置需要登录的平台appId,appKey,appSecret,redirectUrl
     *
     * @param platform    第三方平台
     * @param appId       id
     * @param appKey      key
     * @param appSecret   密文
     * @param redirectUrl 回调地址
     */
    public void registerAppConfig(String platform, String appId, String appKey, String appSecret, String redirectUrl) {
        if (platforms.containsKey(platform)) {
            platforms.remove(platform);
        }
        platforms.put(platform, new AppConfigParams(appId, appKey, appSecret, redirectUrl));
    }


    /**
     * Returns null before any login, or after a login whose platform could not be created.
     */
    public LoginPlatform getLoginPlatform() {
        return currentPlatform;
    }

    /**
     * 开始登录，
     *
     * @param loginServicePlatform 需要登录的社交平台，参照 WechatConfig 中的平台常量
     * @param activity             发起登录的Activity
     * @param loginListener        登录结果回调
     */
    public void login(String loginServicePlatform, final Activity activity, final LoginListener loginListener) {
        // A false result has already notified the listener, so the call just stops.
        if (!checkArguments(loginServicePlatform, activity, loginListener)) {
            return;
        }
        LoginPlatform loginPlatform = createPlatform(activity, loginServicePlatform, loginListener);
        this.currentPlatform = loginPlatform;

        if (loginPlatform != null) {
            // The params come from the registry, so they are the ones last registered under this
            // key; createPlatform has already checked that the key exists.
            loginPlatform.login(activity, platforms.get(loginServicePlatform));
        }
    }

    /**
     * A null listener passes these checks, and errors are then only logged; being protected, a
     * subclass can add its own checks.
     */
    protected boolean checkArguments(String loginServicePlatform, Activity activity, LoginListener loginListener) {
        // TextUtils.isEmpty rejects both null and zero-length names.
        if (TextUtils.isEmpty(loginServicePlatform)) {
            if (loginListener != null) loginListener.onError(WechatConfig.ERROR_PLATFORM_EMPTY, "loginServicePlatform参数必须填写");
            TestLogger.error(tag, "loginServicePlatform参数必须填写");
            return false;
        }
        //判断Activity是否为空
        if (activity == null) {
            if (loginListener != null) loginListener.onError(WechatConfig.ERROR_ACTIVITY_NULL, "Activity不能为空");
            TestLogger.error(tag, "Activity不能为空");
            return false;
        }
        return true;
    }


    /**
     * Chooses the provider by exact, case-sensitive equals against the WechatConfig platform
     * constants. Each known platform also needs a registered entry; without one, or for an unknown
     * name, the listener gets that platform's error code and null is returned. Three constants map
     * to the same WeChatLogin class, and PLATFORM_WX uses its own error code.
     */
    private LoginPlatform createPlatform(final Activity activity, String loginServicePlatform, final LoginListener loginListener) {
        LoginPlatform loginPlatform = null;
        if (loginServicePlatform.equals(WechatConfig.PLATFORM_QQ)) {
            //qq登录
            if (platforms.containsKey(loginServicePlatform)) {
                loginPlatform = new QqLogin(loginListener);
            } else {
                if (loginListener != null)
                    loginListener.onError(WechatConfig.ERROR_QQ_NOT_REGISTERED, "请使用supportPlatform()注册qq登录");
                TestLogger.error(tag, "请使用supportPlatform()注册qq登录");
                return null;
            }

        } else if (loginServicePlatform.equals(WechatConfig.PLATFORM_SINA)) {
            //新浪登录
            if (platforms.containsKey(loginServicePlatform)) {
                // Unlike the other providers, WeiboLogin takes the Activity now because its
                // constructor registers with the Weibo SDK.
                loginPlatform = new WeiboLogin(activity, loginListener);
            } else {
                if (loginListener != null)
                    loginListener.onError(WechatConfig.ERROR_SINA_NOT_REGISTERED, "请使用supportPlatform()注册sina登录");
                TestLogger.error(tag, "请使用supportPlatform()注册sina登录");
                return null;
            }

        } else if (loginServicePlatform.equals(WechatConfig.PLATFORM_WECHAT)) {
            //微信登录
            if (platforms.containsKey(loginServicePlatform)) {
                loginPlatform = new social.wechat2.WeChatLogin(loginListener);
            } else {
                if (loginListener != null)
                    loginListener.onError(WechatConfig.ERROR_WECHAT_NOT_REGISTERED, "请使用supportPlatform()注册weixin登录");
                TestLogger.error(tag, "请使用supportPlatform()注册weixin登录");
                return null;
            }
        } else if (loginServicePlatform.equals(WechatConfig.PLATFORM_WEIXIN)) {
            //微信登录
            if (platforms.containsKey(loginServicePlatform)) {
                loginPlatform = new social.wechat2.WeChatLogin(loginListener);
            } else {
                if (loginListener != null)
                    loginListener.onError(WechatConfig.ERROR_WECHAT_NOT_REGISTERED, "请使用supportPlatform()注册weixin登录");
                TestLogger.error(tag, "请使用supportPlatform()注册weixin登录");
                return null;
            }
        } else if (loginServicePlatform.equals(WechatConfig.PLATFORM_ACCOUNT)) {
            //账号登录
            if (platforms.containsKey(loginServicePlatform)) {
                loginPlatform = new AccountLogin(loginListener);
            } else {
                if (loginListener != null)
                    loginListener.onError(WechatConfig.ERROR_ACCOUNT_NOT_REGISTERED, "请使用supportPlatform()注册weixin登录");
                TestLogger.error(tag, "请使用supportPlatform()注册weixin登录");
                return null;
            }
        } else if (loginServicePlatform.equals(WechatConfig.PLATFORM_WX)) {
            //微信登录
            if (platforms.containsKey(loginServicePlatform)) {
                loginPlatform = new social.wechat2.WeChatLogin(loginListener);
            } else {
                if (loginListener != null)
                    loginListener.onError(WechatConfig.ERROR_WX_NOT_REGISTERED, "请使用supportPlatform()注册weixin登录");
                TestLogger.error(tag, "请使用supportPlatform()注册weixin登录");
                return null;
            }
        } else {
            // Also reached for names that match no constant, such as a key in different letter
            // case.
            if (loginListener != null)
                loginListener.onError(WechatConfig.ERROR_PLATFORM_UNSUPPORTED, loginServicePlatform + "平台暂不支持");
            TestLogger.error(tag, loginServicePlatform + "平台暂不支持");
            return null;
        }
        return loginPlatform;
    }


    /**
     * 在对应的参数化Activity中，重写onActivityResult方法，并调用本方法获取登录结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        一个Intent类型对象
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only QQ and Weibo providers receive activity results; other current providers, or null,
        // are ignored.
        if (currentPlatform instanceof QqLogin) {
            ((QqLogin) currentPlatform).onActivityResult(requestCode, resultCode, data);
        }
        if (currentPlatform instanceof WeiboLogin) {
            ((WeiboLogin) currentPlatform).onActivityResult(requestCode, resultCode, data);
        }
    }
}

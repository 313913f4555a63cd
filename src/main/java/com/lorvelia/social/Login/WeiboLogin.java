/*
 * Drives Weibo login in two steps. The constructor builds AuthInfo from the WechatConfig Sina app
 * key, redirect URL and scope, and registers the app with the Weibo SDK. login ignores its
 * arguments and calls authorize with the stored Activity. After authorization the token is saved,
 * and fetchUserInfo issues a GET through NetManager for the user's profile, which is parsed into
 * open id, nickname and avatar and sent to onSuccess. The host must forward activity results to
 * onActivityResult so the SDK can complete authorization.
 */
package com.lorvelia.social.Login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.sina.weibo.sdk.auth.AccessTokenHelper;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.SdkListener;
import com.lorvelia.contact.net.TReqParams;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.openapi.models.User;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.util.HashMap;
import java.util.Map;

import netcallback.ResponseCallback;
import nj.LoginParams;
import nj.TestLogger;
import config.WechatConfig;

import org.json.JSONException;

public class WeiboLogin implements LoginPlatform {

    private final LoginListener listener;
    private IWBAPI api;
    private Activity activity;

    /**
     * Setup with the SDK happens here at construction, so login itself only starts authorization.
     */
    WeiboLogin(Activity activity, LoginListener listener) {
        this.listener = listener;
        this.activity = activity;
        AuthInfo authInfo = new AuthInfo(activity, WechatConfig.SINA_APP_KEY,
                WechatConfig.SINA_REDIRECT_URL, WechatConfig.SINA_SCOPE);
        api = WBAPIFactory.createWBAPI(activity);
        api.registerApp(activity, authInfo, new SdkListener() {
            @Override
            public void onInitSuccess() {

            }

            @Override
            public void onInitFailure(Exception e) {

            }
        });
    }

    @Override
    public void login(Activity activity, LoginParams loginParams) {
        authorize();
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        listener.onError(errorCode, errorMsg);
    }

    @Override
    public void onSuccess(Map<String, String> userInfo) {
        listener.onSuccess(userInfo);
    }

    private void authorize() {
        // If either is null nothing happens and the listener gets no callback.
        if (api != null && activity != null) {
            api.authorize(activity, new WbAuthListener() {
                @Override
                public void onComplete(Oauth2AccessToken oauth2AccessToken) {
                    // The token is written to storage before the profile request, so it is kept
                    // even if that request fails.
                    AccessTokenHelper.writeAccessToken(activity, oauth2AccessToken);
                    fetchUserInfo(oauth2AccessToken);
                }

                @Override
                public void onError(UiError uiError) {
                    if (listener != null)
                        listener.onError(uiError.errorCode, uiError.errorMessage);
                }

                @Override
                public void onCancel() {
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            });

        }
    }

    private void fetchUserInfo(final Oauth2AccessToken oauth2AccessToken) {
        if (oauth2AccessToken == null) {
            if (listener != null)
                listener.onError(WechatConfig.ERROR_NO_USER_INFO, "没有获取到用户信息");
            return;
        }
        final HashMap<String, Object> reqParams = new HashMap<>();
        // The uid is sent as a long, so it must be numeric text; for example "12345" becomes
        // 12345L.
        reqParams.put("uid", Long.parseLong(oauth2AccessToken.getUid()));
        reqParams.put("access_token", oauth2AccessToken.getAccessToken());
        // TReqParams describes the request: host and path of the profile endpoint, these two
        // params, GET, and no public params.
        TReqParams tParam = new TReqParams() {
            @Override
            public Integer depackCode(String data) throws JSONException {
                // Any non-empty body is treated as code 200; only empty bodies go to the parent's
                // depackCode.
                if (!TextUtils.isEmpty(data)) {
                    return 200;
                }
                return super.depackCode(data);
            }

            @Override
            public Map<String, String> getPublicParams() {
                return new HashMap<String, String>();
            }

            @Override
            public String getHost() {
                return "https://api.weibo.com/2/";
            }

            @Override
            public String getPath() {
                return "users/show.json";
            }

            @Override
            public Map<String, Object> getReqParams() {
                return reqParams;
            }

            @Override
            public String depackParams(String data) throws JSONException {
                // Returns the body unchanged, leaving parsing to User.parse in the callback.
                return data;
            }

            @Override
            public ReqType getReqType() {
                return ReqType.GET;
            }
        };
        // Nothing is sent until start() is called on the request built here.
        NetManager.newGroupManager().request(tParam, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // An empty body produces neither onSuccess nor onError on the listener.
                if (!TextUtils.isEmpty(data)) {
                    TestLogger.info("sina", data);
                    User user = User.parse(data);
                    if (user != null) {
                        HashMap<String, String> tmp = new HashMap<>();
                        // The open id is the uid from the token, not a field of the profile reply.
                        tmp.put(WechatConfig.KEY_OPEN_ID, oauth2AccessToken.getUid());
                        tmp.put(WechatConfig.KEY_NICKNAME, user.name);
                        tmp.put(WechatConfig.KEY_AVATAR, user.profile_image_url);
                        if (listener != null)
                            listener.onSuccess(tmp);
                    } else {
                        if (listener != null)
                            listener.onError(WechatConfig.ERROR_NO_USER_INFO, "没有获取到用户信息");
                    }
                }
            }

            @Override
            public void onError(ApiError error) {
                // Every network failure maps to ERROR_NO_USER_INFO; the ApiError details are not
                // passed on.
                if (listener != null)
                    listener.onError(WechatConfig.ERROR_NO_USER_INFO, "没有获取到用户信息");
            }

        }).start();
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes every result on without checking requestCode.
        if (api != null && activity != null) {
            api.authorizeCallback(activity, requestCode, resultCode, data);
        }
    }
}

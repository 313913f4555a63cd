/*
 * Builds and sends the user-account network requests: binding third-party accounts and phones,
 * captcha and SMS-code requests, registration, login by password, code or third-party identity,
 * profile lookup and avatar upload. Each method fills a HashMap of form fields and wraps it in a
 * request object that names the endpoint and the Gson response type through a TypeToken. It then
 * queues the request on a NetManager, either the one tied to the passed Context or a fresh group
 * manager, and the parsed result reaches the caller's ResponseCallback. Password, WeChat, Weibo
 * and QQ logins run in two steps: postSensitiveLogin first posts loginStep "1" to
 * user/sensitive/login/byCode, and the inner callback's onSuccess then sends the real login
 * request. The nested JsonPostRequest classes differ from their base only in posting the body as
 * JSON.
 */
package com.lorvelia.housekeeper.base.api;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import netcallback.ResponseCallback;
import app.crypto.RsaCrypto;
import app.util.toast.TsdkLogger;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.bindphone.BindPhoneData;
import com.lorvelia.api.entity.user.CheckLogin;
import com.lorvelia.api.entity.user.TCheckCodeImage;
import com.lorvelia.api.entity.user.TPortrait;
import com.lorvelia.api.entity.user.TUnBindPhoneData;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.entity.user.TUserLogin;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.base.api.common.VerifyCodeApi;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.sdk.net.more.TCommonPhpPostDataResultRequest;
import com.lorvelia.housekeeper.base.sdk.net.more.TImageUploadRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.upload.OnUploadCallbackImp;
import com.lorvelia.supreme.sdk.upload.TSDKUploadManage;
import com.lorvelia.supreme.sdk.upload.UploadResponse;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：
 *   用户模块
 *
 */
public class TUserApi {

    /**
     * Binds a Weibo openid to an existing account given by username and password; the server reply
     * is parsed as TUserLogin and the request is queued on the manager tied to the given context.
     */
    public void bindWeibo(Context context, String openid, String username, String password, final ResponseCallback<TUserLogin> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("openid", openid);
        params.put("username", username);
        params.put("password", password);
        TCommonPhpPostRequest request = new TCommonPhpPostRequest("bindweibo", "user", params, new TypeToken<TUserLogin>() {
        }.getType());
        NetManager.getContextManager(context).addRequest(request, callBack).execute();
    }

    /**
     * Posts the reset fields as JSON to user/change/password and parses the reply as a plain
     * String, while changePassword uses the same path but expects a TUserLogin.
     */
    public void resetPassword(Context context, String imgcaptcha, String mobile, String captcha, String device, final ResponseCallback<String> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("imgcaptcha", imgcaptcha);
        params.put("mobile", mobile);
        params.put("captcha", captcha);
        params.put("t8t_device_id", device);
        // The uid comes from the TUserManager singleton rather than from a parameter, so the
        // request carries whichever user that manager holds at call time.
        params.put("uid", TUserManager.getInstance().getuid());
        // The anonymous subclass switches the body to JSON in the same way the JsonPostRequest
        // classes below do.
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest("user/change/password", params, new TypeToken<String>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.newGroupManager().addRequest(request, callBack).execute();
    }

    /**
     * Sends the same fields as resetPassword plus the new password, through JsonPostRequest3, on a
     * new group manager rather than the context's manager.
     */
    public void changePassword(Context context, String imgcaptcha, String mobile, String captcha, String password, String device, final ResponseCallback<TUserLogin> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("imgcaptcha", imgcaptcha);
        params.put("captcha", captcha);
        params.put("password", password);
        params.put("t8t_device_id", device);
        params.put("uid", TUserManager.getInstance().getuid());
        TCommonJavaC2PostRequest request = new JsonPostRequest3(this, "user/change/password", params, new TypeToken<TUserLogin>() {
        }.getType());
        NetManager.newGroupManager().addRequest(request, callBack).execute();
    }

    /**
     * Submits the SMS captcha for binding a mobile number; requestBindMobileCode uses the same
     * "bindmobilev3_2" endpoint to ask for that code.
     */
    public void bindMobile(Context context, String mobile, String captcha, final ResponseCallback<String> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("captcha", captcha);
        TCommonPhpPostRequest request = new TCommonPhpPostRequest("bindmobilev3_2", "user", params, new TypeToken<String>() {
        }.getType());
        NetManager.getContextManager(context).addRequest(request, callBack).execute();
    }

    /**
     * Binds a QQ openid to an existing account given by username and password; the fields and the
     * reply type match bindWeibo, and only the action differs.
     */
    public void bindQq(Context context, String openid, String username, String password, final ResponseCallback<TUserLogin> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("openid", openid);
        params.put("username", username);
        params.put("password", password);
        TCommonPhpPostRequest request = new TCommonPhpPostRequest("bindqq", "user", params, new TypeToken<TUserLogin>() {
        }.getType());
        NetManager.getContextManager(context).addRequest(request, callBack).execute();
    }

    /**
     * Like bindQq, but it also sends the WeChat unionid.
     */
    public void bindWeixinAccount(Context context, String openid, String username, String password, String unionId, final ResponseCallback<TUserLogin> callBack) {
        // The log line masks the password as *** but prints the other arguments as given.
        TsdkLogger.warnTagged("TUserApi", "weixinBindAccountLogin()  openid = [" + openid + "], userName = [" + username + "], password = [***], unionId = [" + unionId + "], callback = [" + callBack + "]");
        HashMap<String, Object> params = new HashMap<>();
        params.put("openid", openid);
        params.put("username", username);
        params.put("password", password);
        params.put("unionid", unionId);
        TCommonPhpPostRequest request = new TCommonPhpPostRequest("bindWeixin", "user", params, new TypeToken<TUserLogin>() {
        }.getType());
        NetManager.getContextManager(context).addRequest(request, callBack).execute();
    }

    /**
     * Uses the DataResult request type, so the reply arrives wrapped in TDataResult<String>
     * instead of a bare String.
     */
    public void requestChangePhoneCode(Context context, String oldPhone, String newPhone, String captcha, String msgType, final ResponseCallback<TDataResult<String>> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("oldPhone", oldPhone);
        params.put("newPhone", newPhone);
        params.put("captcha", captcha);
        params.put("msgType", msgType);
        TCommonPhpPostDataResultRequest request = new TCommonPhpPostDataResultRequest("changephonev3_2", "user", params, new TypeToken<TDataResult<String>>() {
        }.getType());
        NetManager.getContextManager(context).addRequest(request, callBack).execute();
    }

    /**
     * Auth fields are optional: uid and to8to_token are sent only when both are non-empty. For
     * example, uid "42" with an empty token sends neither of them.
     */
    public void unbindPhone(Context context, String uid, String token, String mobile, String msgCode, String imgCode, String reqType, String unbindType, String step, final ResponseCallback<TUnBindPhoneData> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(token)) {
            params.put("uid", uid);
            params.put("to8to_token", token);
        }
        // mobile, imgCode, reqtype and step are always put, even when null; only msgCode is left
        // out when empty.
        params.put("mobile", mobile);
        params.put("imgCode", imgCode);
        params.put("reqtype", reqType);
        params.put("step", step);
        if (!TextUtils.isEmpty(msgCode))
            params.put("msgCode", msgCode);
        TCommonPhpPostRequest request = new TCommonPhpPostRequest("UnbindMobile", "user", params, new TypeToken<TUnBindPhoneData>() {
        }.getType());
        NetManager.getContextManager(context).addRequest(request, callBack).execute();
    }

    /**
     * This binding goes to "BindMobile" under "Item", not to the "user" endpoints. The imgcaptcha
     * argument is sent under the key imgCode.
     */
    public void bindPhone(Context context, String deviceId, String uid, String token, String authPhone, String msgCode, String imgcaptcha, String reqType, String msgType, String step, final ResponseCallback<BindPhoneData> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("authPhone", authPhone);
        // msgCode and imgCode are optional here, so one call can carry either code or both.
        if (!TextUtils.isEmpty(msgCode)) params.put("msgCode", msgCode);
        if (!TextUtils.isEmpty(imgcaptcha)) params.put("imgCode", imgcaptcha);
        params.put("reqtype", reqType);
        params.put("msgType", msgType);
        params.put("t8t_device_id", deviceId);
        params.put("step", step);
        // As in unbindPhone, uid and token are added only as a pair when both are non-empty.
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(token)) {
            params.put("uid", uid);
            params.put("to8to_token", token);
        }
        TCommonPhpPostRequest request = new TCommonPhpPostRequest("BindMobile", "Item", params, new TypeToken<BindPhoneData>() {
        }.getType());
        NetManager.getContextManager(context).addRequest(request, callBack).execute();
    }

    /**
     * Requests the same "Passport"/"images" captcha as getCaptchaImage, but it adds uid and
     * to8to_token when both are present.
     */
    public void getUserCaptchaImage(Context context, String uid, String token, String cmCode, String reqtype, final ResponseCallback<TCheckCodeImage> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(token)) {
            params.put("uid", uid);
            params.put("to8to_token", token);
        }
        params.put("reqtype", reqtype);
        TCommonPhpPostRequest request = new TCommonPhpPostRequest("Passport", "images", params, new TypeToken<TCheckCodeImage>() {
        }.getType());
        NetManager.getContextManager(context).addRequest(request, callBack).execute();
    }

    /**
     * Fetches a captcha from "GetCaptcha" under "Item"; only reqtype is sent.
     */
    public void getCaptchaItem(Context context, String cmCode, String reqtype, final ResponseCallback<TCheckCodeImage> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("reqtype", reqtype);
        TCommonPhpPostRequest request = new TCommonPhpPostRequest("GetCaptcha", "Item", params, new TypeToken<TCheckCodeImage>() {
        }.getType());
        NetManager.getContextManager(context).addRequest(request, callBack).execute();
    }

    /**
     * The anonymous variant of getUserCaptchaImage: it sends reqtype with no auth fields.
     */
    public void getCaptchaImage(Context context, String cmCode, String reqtype, final ResponseCallback<TCheckCodeImage> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("reqtype", reqtype);
        TCommonPhpPostRequest request = new TCommonPhpPostRequest("Passport", "images", params, new TypeToken<TCheckCodeImage>() {
        }.getType());
        NetManager.getContextManager(context).addRequest(request, callBack).execute();
    }

    /**
     * Completes registration on "regeditv3_2" with the SMS captcha; requestRegisterCode hits the
     * same endpoint without a captcha to ask for that SMS code.
     */
    public void register(Context context, String imgcaptcha, String mobile, String captcha, String device, final ResponseCallback<String> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("imgcaptcha", imgcaptcha);
        params.put("mobile", mobile);
        params.put("captcha", captcha);
        params.put("t8t_device_id", device);
        TCommonPhpPostRequest request = new TCommonPhpPostRequest("regeditv3_2", "user", params, new TypeToken<String>() {
        }.getType());
        NetManager.getContextManager(context).addRequest(request, callBack).execute();
    }

    /**
     * Asks for the registration SMS code: it sends msgType instead of captcha, and the reply is
     * wrapped in TDataResult<String>.
     */
    public void requestRegisterCode(Context context, String imgcaptcha, String phone, String deviceId,String msgType, final ResponseCallback<TDataResult<String>> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("imgcaptcha", imgcaptcha);
        params.put("t8t_device_id", deviceId);
        params.put("msgType", msgType);
        TCommonPhpPostDataResultRequest request = new TCommonPhpPostDataResultRequest("regeditv3_2", "user", params, new TypeToken<TDataResult<String>>() {
        }.getType());
        NetManager.getContextManager(context).addRequest(request, callBack).execute();
    }

    /**
     * Requests the SMS code for bindMobile; msgType selects the kind of message.
     */
    public void requestBindMobileCode(Context context, String mobile, String msgType, final ResponseCallback<TDataResult<String>> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("msgType", msgType);
        TCommonPhpPostDataResultRequest request = new TCommonPhpPostDataResultRequest("bindmobilev3_2", "user", params, new TypeToken<TDataResult<String>>() {
        }.getType());
        NetManager.getContextManager(context).addRequest(request, callBack).execute();
    }

    /**
     * Delegates the login code to VerifyCodeApi.sendLoginCode and passes null as its second
     * argument; the context is not forwarded.
     */
    public void sendVerifyCode(Context context, String mobile, final ResponseCallback<String> callBack) {
        VerifyCodeApi.sendLoginCode(mobile, null, callBack);
    }

    /**
     * Fetches the user profile: uid and token go into the body when both are present, and the
     * overridden getPublicParams also fills any missing login fields in the public parameters.
     */
    public void getUserInfo(Context context, final String uid, final String token, final ResponseCallback<TUser> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(token)) {
            params.put("uid", uid);
            params.put("to8to_token", token);
        }
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest("user/app/detail/info/v2", params, new TypeToken<TUser>() {
        }.getType()) {
            // 公共参数缺少登录信息时，用传入的 uid / token 补上
            @Override
            public Map<String, String> getPublicParams() {
                // The public parameters are copied into a fresh map, so the puts below change only
                // this request and not the map returned by CommonParams.
                Map<String, String> publicParams = new HashMap<>();
                publicParams.putAll(CommonParams.getPublicParams());
                // An empty public token is filled from the argument under both to8to_token and
                // ticket. For example, public params without a token and token "abc" give
                // to8to_token="abc" and ticket="abc".
                if (TextUtils.isEmpty(publicParams.get("to8to_token")) && !TextUtils.isEmpty(token)) {
                    publicParams.put("to8to_token", token);
                    publicParams.put("ticket", token);
                }
                // uid is checked on its own, so a filled public token does not stop a missing
                // public uid from being supplied.
                if (TextUtils.isEmpty(publicParams.get("uid")) && !TextUtils.isEmpty(uid)) {
                    publicParams.put("uid", uid);
                }
                return publicParams;
            }
        };
        NetManager.getContextManager(context).addRequest(request, callBack).execute();
    }

    /**
     * WeChat login in two steps. loginStepParams("4") gives loginStep "1" and loginMethod "4", and
     * the username is sent RSA-encrypted as encodeUsername.
     */
    public void loginWithWeixin(Context context, String openId, final String username, final String unionId, final ResponseCallback<TUserLogin> callBack) {
        TsdkLogger.warnTagged("TUserApi", "checkWeChatLogin  openid=" + openId + ", userName = " + username + ", unionId =  " + unionId);
        final HashMap<String, Object> params = loginStepParams("4");
        params.put("openId", openId);
        params.put("unionId", unionId);
        params.put("platform", "1");
        params.put("encodeUsername", RsaCrypto.encrypt(username));
        // The caller's callback is not passed directly: the inner callback and the same params map
        // go into SafeLoginCallback, and that wrapper is what postSensitiveLogin reports to.
        postSensitiveLogin(context, params, new SafeLoginCallback(new ResponseCallback<TUserLogin>() {
            @Override
            public void onSuccess(TUserLogin data) {
                // Second step: the username is sent here unencrypted, with thirdName "weixin", to
                // user/third/login, and this request's result goes straight to the caller's
                // callback.
                HashMap<String, Object> params = new HashMap<>();
                params.put("openId", openId);
                params.put("username", username);
                params.put("unionId", unionId);
                params.put("thirdName", "weixin");
                TCommonJavaC2PostRequest request = new JsonPostRequest2(TUserApi.this, "user/third/login", params, new TypeToken<TUserLogin>() {
                }.getType());
                NetManager.newGroupManager().addRequest(request, callBack).execute();
            }

            @Override
            public void onError(ApiError error) {
                // An error from the first step is handed to the caller, and no second request is
                // sent.
                callBack.onError(error);
            }
        }, params));
    }

    /**
     * Static variant that posts to the same byCode endpoint as postSensitiveLogin but without
     * first_id, on the context's manager, with the caller choosing loginStep and loginMethod.
     */
    public static void loginByCode(Context context, String loginMethod, String encodeUsername, String encodePassword, String unionId, String openId, String loginStep, String msgCode, final ResponseCallback<TUserLogin> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        // encodePassword is added only together with a non-empty encodeUsername, even if the
        // password itself is null or empty.
        if (!TextUtils.isEmpty(encodeUsername)) {
            params.put("encodeUsername", encodeUsername);
            params.put("encodePassword", encodePassword);
        }
        if (!TextUtils.isEmpty(unionId))
            params.put("unionId", unionId);
        if (!TextUtils.isEmpty(openId))
            params.put("openId", openId);
        if (!TextUtils.isEmpty(msgCode))
            params.put("msgCode", msgCode);
        // device is brand and model joined by a hyphen, for example "Brand-Model".
        params.put("device", Build.BRAND + "-" + Build.MODEL);
        params.put("loginStep", loginStep);
        params.put("loginMethod", loginMethod);//1密码登陆 3QQ登陆 4微信登陆 5微博登陆
        Type typeJson1 = new TypeToken<TUserLogin>() {
        }.getType();
        // The static nested JsonPostRequest is the only JSON request class that a static method
        // can create, because the numbered variants are inner classes that need a TUserApi
        // instance.
        TCommonJavaC2PostRequest request = new JsonPostRequest(null, "user/sensitive/login/byCode", params, typeJson1);
        NetManager.getContextManager(context).addRequest(request, callBack).execute();
    }

    // 微博登录
    public void loginWithWeibo(Context context, String userId, final String screenName, final ResponseCallback<TUserLogin> l) {

        // Weibo login: loginMethod "5", with no unionId. The screen name is RSA-encrypted for the
        // sensitive step.
        final HashMap<String, Object> params = loginStepParams("5");
        params.put("openId", userId);
        params.put("encodeUsername", RsaCrypto.encrypt(screenName));
        params.put("platform", "1");
        postSensitiveLogin(context, params, new SafeLoginCallback(new ResponseCallback<TUserLogin>() {

            @Override
            public void onSuccess(TUserLogin data) {
                // On success the raw screen name goes to user/third/login with thirdName "weibo",
                // through JsonPostRequest4.
                HashMap<String, Object> params = new HashMap<>();
                params.put("openId", userId);
                params.put("username", screenName);
                params.put("thirdName", "weibo");
                TCommonJavaC2PostRequest request = new JsonPostRequest4(TUserApi.this, "user/third/login", params, new TypeToken<TUserLogin>() {
                }.getType());
                NetManager.newGroupManager().addRequest(request, l).execute();
            }

            @Override
            public void onError(ApiError error) {
                // A failed sensitive step ends the flow and the error reaches the caller.
                l.onError(error);
            }
        }, params));

    }

    // qq登录
    public void loginWithQq(Context context, String userId, final String screenName, final ResponseCallback<TUserLogin> l) {

        // QQ login follows the Weibo flow with loginMethod "3" and, later, thirdName "qq".
        final HashMap<String, Object> params = loginStepParams("3");
        params.put("openId", userId);
        params.put("encodeUsername", RsaCrypto.encrypt(screenName));
        params.put("platform", "1");
        postSensitiveLogin(context, params, new SafeLoginCallback(new ResponseCallback<TUserLogin>() {

            @Override
            public void onSuccess(TUserLogin data) {

                // The second step posts the unencrypted screen name and openId through
                // JsonPostRequest1 on a new group manager.
                HashMap<String, Object> params = new HashMap<>();
                params.put("openId", userId);
                params.put("username", screenName);
                params.put("thirdName", "qq");
                TCommonJavaC2PostRequest request = new JsonPostRequest1(TUserApi.this, "user/third/login", params, new TypeToken<TUserLogin>() {
                }.getType());
                NetManager.newGroupManager().addRequest(request, l).execute();

            }

            @Override
            public void onError(ApiError error) {
                // Forwards the first-step error unchanged to the caller.
                l.onError(error);

            }
        }, params));

    }

    /**
     * 检测用户已经登录时的状态
     */
    public static void checkLostLoginCause(Context context, String uid, final ResponseCallback<CheckLogin> callBack) {
        // The map is built here instead of reusing loginStepParams, since only first_id and uid
        // are needed.
        HashMap<String, Object> params = new HashMap<>();
        params.put("first_id", CommonParams.getPublicParams().get("first_id"));//checkLostLoginCause 需要first_id
        params.put("uid", uid);
        // Passes null as the first constructor argument because no TUserApi instance exists in
        // this static method.
        JsonPostRequest request = new JsonPostRequest(null, "user/app/login/lost/cause", params, new TypeToken<CheckLogin>() {
        }.getType());
        NetManager.newGroupManager().addRequest(request, callBack).execute();
    }


    // 微信第一次登录，注册
    public void registerThirdWeixin(Context context, String openid, String userName, String unionId, String phone, String headImgUrl, final ResponseCallback<TUserLogin> callBack) {
        TsdkLogger.warnTagged("TUserApi", "firstLoginWeixin  openid = [" + openid + "], userName = [" + userName + "], unionId = [" + unionId + "], phone = [" + phone + "], headImgUrl = [" + headImgUrl + "], callback = [" + callBack + "]");
        // Registers a first-time WeChat user with the authorised phone and unionId on
        // user/third/reg.
        HashMap<String, Object> params = new HashMap<>();
        params.put("openId", openid);
        params.put("username", userName);
        params.put("thirdName", "weixin");
        params.put("authPhone", phone);
        params.put("unionId", unionId);
        params.put("platform", "1");
        // headphoto is sent only when an avatar URL is given.
        if (!TextUtils.isEmpty(headImgUrl))
            params.put("headphoto", headImgUrl);
        TCommonJavaC2PostRequest request = new JsonPostRequest2(this, "user/third/reg", params, new TypeToken<TUserLogin>() {
        }.getType());
        NetManager.newGroupManager().addRequest(request, callBack).execute();
    }

    // qq登录，注册
    public void registerThirdQq(Context context, String openid, String userName, String phone, String headImgUrl, final ResponseCallback<TUserLogin> callBack) {
        // Same shape as registerThirdWeixin but without unionId and with thirdName "qq".
        HashMap<String, Object> params = new HashMap<>();
        params.put("openId", openid);
        params.put("username", userName);
        params.put("thirdName", "qq");
        params.put("authPhone", phone);
        params.put("platform", "1");
        if (!TextUtils.isEmpty(headImgUrl))
            params.put("headphoto", headImgUrl);
        TCommonJavaC2PostRequest request = new JsonPostRequest1(this, "user/third/reg", params, new TypeToken<TUserLogin>() {
        }.getType());
        NetManager.newGroupManager().addRequest(request, callBack).execute();
    }

    // 微博第一次登录，注册
    public void registerThirdWeibo(Context context, String openid, String userName, String phone, String headImgUrl, final ResponseCallback<TUserLogin> callBack) {
        // Same shape as registerThirdQq, differing only in thirdName "weibo".
        HashMap<String, Object> params = new HashMap<>();
        params.put("openId", openid);
        params.put("username", userName);
        params.put("thirdName", "weibo");
        params.put("authPhone", phone);
        params.put("platform", "1");
        if (!TextUtils.isEmpty(headImgUrl))
            params.put("headphoto", headImgUrl);
        TCommonJavaC2PostRequest request = new JsonPostRequest1(this, "user/third/reg", params, new TypeToken<TUserLogin>() {
        }.getType());
        NetManager.newGroupManager().addRequest(request, callBack).execute();
    }

    /**
     * Password login in two steps. The phone and password go into encodeUsername and
     * encodePassword as they are passed, without the RsaCrypto call that the third-party logins
     * apply.
     */
    public void loginWithPassword(Context context, String password, String phone, final ResponseCallback<TUserLogin> callBack) {
        final HashMap<String, Object> params = loginStepParams("1");
        params.put("loginMethod", "1");
        params.put("platform", "1");
        params.put("encodeUsername", phone);
        params.put("encodePassword", password);
        postSensitiveLogin(context, params, new SafeLoginCallback(new ResponseCallback<TUserLogin>() {

            @Override
            public void onSuccess(TUserLogin data) {

                // After the sensitive step succeeds, the same phone and password are posted as
                // username and password to user/pwd/login.
                HashMap<String, Object> params = new HashMap<>();
                params.put("password", password);
                params.put("username", phone);
                params.put("platform", "1");
                TCommonJavaC2PostRequest request = new JsonPostRequest(TUserApi.this, "user/pwd/login", params, new TypeToken<TUserLogin>() {
                }.getType());
                NetManager.newGroupManager().addRequest(request, callBack).execute();

            }

            @Override
            public void onError(ApiError error) {
                // A first-step error reaches the caller, and user/pwd/login is not called.
                callBack.onError(error);

            }
        }, params));

    }

    /**
     * Single-step login or registration by SMS code; it skips the sensitive pre-step and uses the
     * context's manager.
     */
    public void loginByVerifyCode(Context context, String phone, String code, final ResponseCallback<TUserLogin> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("msgCode", code);
        params.put("platform", "1");
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest("user/regOrLogin/verifyCode", params, new TypeToken<TUserLogin>() {
        }.getType());
        NetManager.getContextManager(context).addRequest(request, callBack).execute();
    }

    /**
     * 头像上传：先上传文件，再提交头像地址
     */
    public void uploadUserHeader(Context con, String user_avatar_url, final ResponseCallback<TPortrait> callBack) {
        // Uploads the local file under the "userHeader" tag, then posts the resulting address to
        // user/app/avatar/edit/v2, whose TPortrait reply reaches the caller.
        TSDKUploadManage.getInstance().getUploadFactory().uploadFilePath(con, "userHeader", user_avatar_url, new OnUploadCallbackImp() {
            @Override
            public void onUploadResponse(UploadResponse response, List<File> files, List<String> objectKeys, List<String> url) {
                // Calls the base implementation first, before any of the follow-up work.
                super.onUploadResponse(response, files, objectKeys, url);
                // When objectKeys is null or empty, no edit request is sent and callBack receives
                // nothing from this method.
                if (objectKeys != null && !objectKeys.isEmpty()) {
                    // Only the first URL is used, so one upload is expected per call.
                    String user_avatar_path = url.get(0);

                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("url", user_avatar_path);
                    TCommonJavaC2PostRequest request = new JsonPostRequest(null, "user/app/avatar/edit/v2", params, new TypeToken<TPortrait>() {
                    }.getType());
                    NetManager.newGroupManager().addRequest(request, callBack).execute();
                }
            }
        });

    }

    /**
     * Registers and sends an avatar in one multipart upload. Model and action travel as form
     * fields instead of being named by the request class.
     */
    public void registerWithPortrait(Context con, String imgcaptcha, String mobile, String captcha, String password, String nickname, String path, String deviceID, final ResponseCallback<TUserLogin> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("model", "user");
        params.put("action", "regeditv3_2");
        params.put("mobile", mobile);
        params.put("imgcaptcha", imgcaptcha);
        params.put("password", password);
        params.put("nickname", nickname);
        params.put("captcha", captcha);
        params.put("t8t_device_id", deviceID);
        ArrayList<String> paths = new ArrayList<>();
        // Without an avatar (path null or empty) no file is sent.
        if (!TextUtils.isEmpty(path)) paths.add(path);
        // The target is the host from the system property "supreme.host.web", or a built-in
        // default, with "/index.php" appended, and the file goes in the "filename" part.
        TImageUploadRequest request = new TImageUploadRequest(System.getProperty("supreme.host.web", "https://mobileapi.example") + "/index.php", "filename", paths, new TypeToken<TUserLogin>() {
        }.getType(), params);
        NetManager.getContextManager(con).addRequest(request, callBack).execute();
    }


    // 登录安全请求
    public static void postSensitiveLogin(Context mContext, HashMap<String, Object> params, final ResponseCallback<TUserLogin> l) {
        // Adds first_id to the caller's own map, so the same map object, which the login methods
        // also hand to SafeLoginCallback, then holds it too.
        params.put("first_id", CommonParams.getPublicParams().get("first_id"));
        // Every two-step login sends its first step through this request on a new group manager.
        TCommonJavaC2PostRequest request = new JsonPostRequest(null, "user/sensitive/login/byCode", params, new TypeToken<TUserLogin>() {
        }.getType());
        NetManager.newGroupManager().addRequest(request, l).execute();
    }

    /**
     * Returns a new map on each call holding loginStep "1" and the given loginMethod; callers add
     * their own fields to it.
     */
    private HashMap<String, Object> loginStepParams(String method) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("loginStep", "1");
        params.put("loginMethod", method);
        return params;
    }



    /**
     * A static nested class, so it can be built without a TUserApi instance; the static methods
     * and uploadUserHeader use it.
     */
    private static class JsonPostRequest extends TCommonJavaC2PostRequest {

        public JsonPostRequest(Object o, String url, Map<String, Object> params, Type type) {
            super(url, params, type);
        }

        /**
         * Overriding this makes the request body JSON whatever the base class would choose.
         */
        @Override
        public MediaType getPostMediaType() {
            return MediaType.JSON;
        }
    }

    /**
     * An inner class, so it can only be created with an enclosing TUserApi; it serves QQ login and
     * QQ/Weibo third-party registration.
     */
    private class JsonPostRequest1 extends TCommonJavaC2PostRequest {

        public JsonPostRequest1(TUserApi o, String url, Map<String, Object> params, Type type) {
            super(url, params, type);

        }

        @Override
        public MediaType getPostMediaType() {
            return MediaType.JSON;
        }
    }

    /**
     * Inner JSON request used by the WeChat third-party login and registration.
     */
    private class JsonPostRequest2 extends TCommonJavaC2PostRequest {

        public JsonPostRequest2(TUserApi o, String url, Map<String, Object> params, Type type) {
            super(url, params, type);

        }

        @Override
        public MediaType getPostMediaType() {
            return MediaType.JSON;
        }
    }

    /**
     * Inner JSON request used only by changePassword.
     */
    private class JsonPostRequest3 extends TCommonJavaC2PostRequest {

        public JsonPostRequest3(TUserApi o, String url, Map<String, Object> params, Type type) {
            super(url, params, type);

        }

        @Override
        public MediaType getPostMediaType() {
            return MediaType.JSON;
        }
    }

    /**
     * Inner JSON request used only by the second step of the Weibo login.
     */
    private class JsonPostRequest4 extends TCommonJavaC2PostRequest {

        public JsonPostRequest4(TUserApi o, String url, Map<String, Object> params, Type type) {
            super(url, params, type);

        }

        @Override
        public MediaType getPostMediaType() {
            return MediaType.JSON;
        }
    }

}

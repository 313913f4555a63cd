/*
 * Builds and sends the account requests behind login: password, SMS-code and third-party login and
 * registration, mobile binding, password change, verification codes and the user-detail fetch.
 * Each method fills a HashMap of body fields, wraps it in a request object with a Gson TypeToken
 * naming the reply type, and queues it on a NetManager manager that reports to the caller's
 * ResponseCallback. Path-style endpoints use TCommonJavaC2PostRequest, mostly as anonymous
 * subclasses that switch the body to JSON; the other endpoints use ModuleLoginCommonPhpPostRequest
 * or its DataResult variant, addressed by a method name and a module. Password, QQ, Weibo and
 * WeChat login run in two steps: loginSensitive posts first through a SafeLoginReqCallback, and
 * the second login request is sent only from its onSuccess, with that second reply going to the
 * caller. The only shared state read is CommonParams, LoginEnvironment.tempOpenId and the
 * ModuleLoginUserManager singleton.
 */
package com.lorvelia.module.login.api;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.user.TCheckCodeImage;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.entity.user.TUserLogin;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.base.api.common.VerifyCodeApi;
import com.lorvelia.module.login.bean.ModuleLoginUserLogin;
import com.lorvelia.module.login.net.ModuleLoginCommonPhpPostDataResultRequest;
import com.lorvelia.module.login.net.ModuleLoginCommonPhpPostRequest;
import com.lorvelia.module.login.utils.LoginEnvironment;
import com.lorvelia.module.login.utils.ModuleLoginUserManager;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.to8tosupport.java.TCommonJavaC2PostRequest;

import app.crypto.RsaCrypto;
import app.util.toast.TsdkLogger;
import netcallback.ResponseCallback;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields, so every method works only from its arguments and static singletons, and a new
 * instance per call behaves the same as a shared one.
 */
public class ModuleLoginUserApi {


    /**
     * Returns a fresh map per call, so callers can add their own fields without affecting other
     * logins; the method code is passed in by the caller, for example "3" from loginQq and "5"
     * from loginWeibo.
     */
    private HashMap<String, Object> buildLoginParams(String loginMethod) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("loginStep", "1");
        params.put("loginMethod", loginMethod);
        return params;
    }

    /**
     * Optional fields are added only when non-empty, and the encoded password goes in only
     * together with a non-empty encoded username, so a password given with an empty username is
     * not sent. loginStep and loginMethod are passed through as given, with no default.
     */
    public static void loginSensitiveWithCode(Context context, String loginMethod, String
            encodeUsername, String encodePassword,
                                              String unionId, String openId, String loginStep, String code,
                                              ResponseCallback<TUserLogin> callback) {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(encodeUsername)) {
            params.put("encodeUsername", encodeUsername);
            params.put("encodePassword", encodePassword);
        }
        if (!TextUtils.isEmpty(unionId)) {
            params.put("unionId", unionId);
        }
        if (!TextUtils.isEmpty(openId)) {
            params.put("openId", openId);
        }
        if (!TextUtils.isEmpty(code)) {
            params.put("msgCode", code);
        }
        // Label is brand and model joined by a hyphen, for example brand "A" and model "B" give
        // "A-B".
        String device = android.os.Build.BRAND + "-" + Build.MODEL;
        params.put("device", device);
        params.put("loginStep", loginStep);
        params.put("loginMethod", loginMethod);

        // The empty anonymous subclass keeps the generic reply type available at runtime so Gson
        // can parse the body into TUserLogin.
        final Type type = new TypeToken<TUserLogin>() {}.getType();
        // The anonymous subclass exists only to send the body as JSON; without the override the
        // inherited media type would apply.
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest("user/sensitive/login/byCode", params, type) {

            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        // Queued on the manager for the given context, unlike loginSensitive, which uses a new
        // group manager and ignores its context.
        NetManager.getContextManager(context)
                .addRequest(request, callback)
                .execute();
    }

    /**
     * Step one of the two-step logins. It changes the caller's map in place, so the same map the
     * caller later hands to SafeLoginReqCallback also holds first_id. The context argument is not
     * used; the request goes on a new group manager.
     */
    public static void loginSensitive(Context context, HashMap<String, Object> params,
                                      ResponseCallback<TUserLogin> callback) {
        // Copies one value from the shared public parameters into the body; if that entry is
        // missing, the key is stored with a null value.
        params.put("first_id", CommonParams.getPublicParams().get("first_id"));
        final Type type = new TypeToken<TUserLogin>() {}.getType();
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest
                ("user/sensitive/login/byCode", params, type) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.newGroupManager()
                .addRequest(request, callback)
                .execute();
    }

    /**
     * 用户绑定手机号码
     *
     * @param context
     * @param mobile     手机号码
     * @param msgCode    短信验证码
     * @param callback
     */
    public void bindMobile(Context context, String mobile, String msgCode,
                           ResponseCallback<String> callback) {
        // The SMS code goes under the key "captcha". sendBindMobileCode uses the same method name
        // "bindmobilev3_2", but it sends msgType instead of a code.
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("captcha", msgCode);
        ModuleLoginCommonPhpPostRequest<String> request = new ModuleLoginCommonPhpPostRequest<>("bindmobilev3_2", "user", params, new
                TypeToken<String>() {}.getType());
        NetManager.getContextManager(context)
                .addRequest(request, callback)
                .execute();
    }

    /**
     * 登陆
     *
     * @param context
     * @param code     授权码
     * @param bizSeq
     * @param callback
     */
    public void loginNationalIdentity(Context context, String code, String bizSeq,
                                      ResponseCallback<ModuleLoginUserLogin> callback) {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> authdto = new HashMap<>();
        // Only the auth code is URL-encoded, with the one-argument encode that uses the platform
        // default charset; bizSeq is stored unchanged.
        String utf8 = URLEncoder.encode(code);
        authdto.put("code", utf8);
        authdto.put("bizSeq", bizSeq);
        params.put("thirdName", "nationalNetworkIdentity");
        // The nested map is written as an object inside the JSON body, not as flat top-level
        // fields.
        params.put("authCodeDTO", authdto);
        // The reply is parsed as ModuleLoginUserLogin rather than the TUserLogin used by the other
        // third-party logins.
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest("user/third/login", params, new TypeToken<ModuleLoginUserLogin>() {}.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.newGroupManager().addRequest(request, callback).execute();
    }

    /**
     * 修改密码
     *
     * @param context
     * @param imgCode     图片码
     * @param mobile      手机号
     * @param msgCode     收到的短信验证码
     * @param deviceId    来自那个device
     * @param callback
     */
    public void changePassword(Context context, String imgCode, String mobile, String msgCode, String deviceId,
                               ResponseCallback<String> callback) {
        // Uses the same endpoint as changePasswordByMobile but sends no new password, and parses
        // the reply as a plain String.
        HashMap<String, Object> params = new HashMap<>();
        params.put("imgcaptcha", imgCode);
        params.put("mobile", mobile);
        params.put("captcha", msgCode);
        params.put("t8t_device_id", deviceId);
        // The uid comes from the user manager singleton, not from the arguments, so whatever uid
        // is stored when the call is made is the one sent.
        params.put("uid", ModuleLoginUserManager.getInstance().getuid());
        NetManager.newGroupManager()
                .addRequest(new TCommonJavaC2PostRequest("user/change/password", params, new TypeToken<String>() {}.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                }, callback)
                .execute();
    }

    /**
     * Step one sends the access token RSA-encrypted as encodeUsername with loginMethod "3". Only
     * when the wrapped callback's onSuccess runs does step two post the raw token as username to
     * the third-party login endpoint, and that reply goes to the caller. A step-one error is
     * forwarded and step two never runs.
     */
    public void loginQq(Context context, String openId, String accessToken, ResponseCallback<TUserLogin> callback) {
        final HashMap<String, Object> params = buildLoginParams("3");
        params.put("openId", openId);
        params.put("encodeUsername", RsaCrypto.encrypt(accessToken));
        params.put("platform", "1");
        loginSensitive(context, params, new SafeLoginReqCallback(new ResponseCallback<TUserLogin>() {
            @Override
            public void onSuccess(TUserLogin response) {
                // 登录成功, 再进行查询
                HashMap<String, Object> params = new HashMap<>();
                // A new inner map shadows the outer params, so step-one fields such as loginStep
                // and encodeUsername are not sent again.
                params.put("openId", openId);
                params.put("username", accessToken);
                params.put("thirdName", "qq");
                TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest("user/third/login",
                        params, new TypeToken<TUserLogin>() {}.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                };
                NetManager.newGroupManager()
                        .addRequest(request, callback)
                        .execute();
            }

            @Override
            public void onError(ApiError error) {
                // Forwarding the error is the caller's only signal when step one fails, because
                // step two is skipped.
                callback.onError(error);
            }
        }, params));
    }

    /**
     * 通过手机号码注册一个用户
     *
     * @param context
     * @param imgCode         图片验证码
     * @param mobile          手机号码
     * @param msgCode         短信验证码
     * @param deviceId        来自那个device
     * @param callback
     */
    public void registerByMobile(Context context, String imgCode, String mobile, String msgCode,
                                 String deviceId, ResponseCallback<String> callback) {
        // Pairs with sendRegisterCode, which uses the same method name "regeditv3_2" with msgType
        // to ask for the SMS code; here the code itself is sent as captcha.
        HashMap<String, Object> params = new HashMap<>();
        params.put("imgcaptcha", imgCode);
        params.put("mobile", mobile);
        params.put("captcha", msgCode);
        params.put("t8t_device_id", deviceId);
        ModuleLoginCommonPhpPostRequest<String> request = new ModuleLoginCommonPhpPostRequest<>
                ("regeditv3_2", "user", params, new TypeToken<String>() {}.getType());

        NetManager.getContextManager(context)
                .addRequest(request, callback)
                .execute();
    }

    /**
     * Same two-step flow as loginQq, but with loginMethod "5" and thirdName "weibo" in step two.
     */
    public void loginWeibo(Context context, String openId, String accessToken, ResponseCallback<TUserLogin> callback) {
        final HashMap<String, Object> params = buildLoginParams("5");
        params.put("openId", openId);
        params.put("encodeUsername", RsaCrypto.encrypt(accessToken));
        params.put("platform", "1");

        loginSensitive(context, params, new SafeLoginReqCallback(new ResponseCallback<TUserLogin>() {
            @Override
            public void onSuccess(TUserLogin response) {
                // 登录成功, 再进行查询
                HashMap<String, Object> params = new HashMap<>();
                params.put("openId", openId);
                params.put("username", accessToken);
                params.put("thirdName", "weibo");
                TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest("user/third/login",
                        params, new TypeToken<TUserLogin>() {}.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                };
                NetManager.newGroupManager()
                        .addRequest(request, callback)
                        .execute();
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }
        }, params));
    }

    /**
     * Posts a single third-party registration request. The openId argument is used only while
     * LoginEnvironment.tempOpenId is empty; otherwise the shared value replaces it, so that field
     * must hold the intended identity before this is called.
     */
    public void registerNationalIdentity(Context context, String openId, String userName, String phone,
                                         String headImgUrl, ResponseCallback<TUserLogin> callback) {
        Log.d("ModuleLoginUserApi", "firstLoginCyber() bbc>> with: context = [" + context + "], openId = [" + openId + "], userName = [" + userName + "], phone = [" + phone + "], headImgUrl = [" + headImgUrl + "], ModuleLoginBindUtil.tempOpenId = ["+ LoginEnvironment.tempOpenId+"]");
        HashMap<String, Object> params = new HashMap<>();
        params.put("openId", openId);
        if (!TextUtils.isEmpty(LoginEnvironment.tempOpenId)) {
            params.put("openId", LoginEnvironment.tempOpenId);
        }
        params.put("username", userName);
        params.put("thirdName", "nationalNetworkIdentity");
        params.put("authPhone", phone);
        params.put("platform", "1");
        // The headphoto key is left out entirely when the URL is empty, rather than sent as an
        // empty string.
        if (!TextUtils.isEmpty(headImgUrl)) {
            params.put("headphoto", headImgUrl);
        }
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest("user/third/reg", params, new TypeToken<TUserLogin>() {}.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.newGroupManager().addRequest(request, callback).execute();
    }

    /**
     * Builds the same body as registerWeibo apart from thirdName, and unlike
     * registerNationalIdentity it never reads tempOpenId.
     */
    public void registerQq(Context context, String openId, String userName, String phone, String headImgUrl,
                           ResponseCallback<TUserLogin> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("openId", openId);
        params.put("username", userName);
        params.put("thirdName", "qq");
        params.put("authPhone", phone);
        params.put("platform", "1");
        if (!TextUtils.isEmpty(headImgUrl)) {
            params.put("headphoto", headImgUrl);
        }
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest("user/third/reg", params, new TypeToken<TUserLogin>() {}.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.newGroupManager().addRequest(request, callback).execute();
    }

    public void registerWeibo(Context context, String openId, String userName, String phone,
                              String headImgUrl, ResponseCallback<TUserLogin> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("openId", openId);
        params.put("username", userName);
        params.put("thirdName", "weibo");
        params.put("authPhone", phone);
        params.put("platform", "1");
        if (!TextUtils.isEmpty(headImgUrl)) {
            params.put("headphoto", headImgUrl);
        }
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest("user/third/reg", params, new TypeToken<TUserLogin>() {}.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.newGroupManager().addRequest(request, callback).execute();
    }

    /**
     * Like registerQq, but it adds unionId, which is put even when it is null or empty.
     */
    public void registerWeixin(Context context, String openId, String userName, String unionId, String phone, String headImgUrl, ResponseCallback<TUserLogin> callback) {
        TsdkLogger.warnTagged("TUserApi", "firstLoginWeixin  openid = [" + openId + "], userName = [" + userName + "], unionId = [" + unionId + "], phone = [" + phone + "], headImgUrl = [" + headImgUrl + "], callback = [" + callback + "]");
        HashMap<String, Object> params = new HashMap<>();
        params.put("openId", openId);
        params.put("username", userName);
        params.put("thirdName", "weixin");
        params.put("authPhone", phone);
        params.put("unionId", unionId);
        params.put("platform", "1");
        if (!TextUtils.isEmpty(headImgUrl)) {
            params.put("headphoto", headImgUrl);
        }
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest("user/third/reg", params, new TypeToken<TUserLogin>() {}.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.newGroupManager().addRequest(request, callback).execute();
    }

    /**
     * 登陆绑定, 发送短信验证码
     *
     * @param context
     * @param mobile    手机号码
     * @param message   短信类型
     * @param callback
     */
    public void sendBindMobileCode(Context context, String mobile, String message,
                             ResponseCallback<TDataResult<String>> callback) {
        // The DataResult request variant and the TDataResult type keep the server's result
        // wrapper, so the callback sees the full result rather than only its data.
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("msgType", message);
        ModuleLoginCommonPhpPostDataResultRequest<TDataResult<String>> request = new
                ModuleLoginCommonPhpPostDataResultRequest<>("bindmobilev3_2", "user", params,
                new TypeToken<TDataResult<String>>() {}.getType());
        NetManager.getContextManager(context)
                .addRequest(request, callback)
                .execute();
    }

    /**
     * 登陆, 发送短信验证码
     */
    public void sendVerifyCode(Context context, String mobile, ResponseCallback<String> callback) {
        // Delegates to VerifyCodeApi.sendLoginCode with null as its second argument; the context
        // is not passed on.
        VerifyCodeApi.sendLoginCode(mobile,null,callback);
    }

    /**
     * 为登陆程序获取图片验证码
     *
     * @param context
     * @param callback
     */
    public void fetchCheckCodeImage(Context context, String type, String format,
                                    ResponseCallback<TCheckCodeImage> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // Only format is sent, as reqtype, to method "Passport" in module "images".
        params.put("reqtype", format);

        ModuleLoginCommonPhpPostRequest<TCheckCodeImage> request = new
                ModuleLoginCommonPhpPostRequest<>("Passport", "images",
                params, new TypeToken<TCheckCodeImage>() {}.getType());
        NetManager.getContextManager(context)
                .addRequest(request, callback)
                .execute();
    }

    /**
     * 发送短信验证码
     *
     * @param context
     * @param imgCode  图片验证码
     * @param mobile   手机号码
     * @param deviceId 来自那个device
     * @param message  短信类型
     * @param callback
     */
    public void sendRegisterCode(Context context, String imgCode, String mobile, String deviceId,
                                 String message, ResponseCallback<TDataResult<String>> callback) {
        // Asks for the registration SMS through "regeditv3_2"; the image code goes under
        // imgcaptcha and message under msgType.
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("imgcaptcha", imgCode);
        params.put("t8t_device_id", deviceId);
        params.put("msgType", message);
        ModuleLoginCommonPhpPostDataResultRequest<TDataResult<String>> request = new ModuleLoginCommonPhpPostDataResultRequest<>
                ("regeditv3_2", "user", params, new TypeToken<TDataResult<String>>() {}.getType());
        NetManager.getContextManager(context)
                .addRequest(request, callback)
                .execute();
    }

    /**
     * 获取用户信息
     *
     * @param context
     * @param callback
     */
    public void fetchUserDetail(Context context, String uid, String token, ResponseCallback<TUser> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // uid and token are sent only as a pair; if either is empty, neither goes into the body.
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(token)) {
            params.put("uid", uid);
            params.put("to8to_token", token);
        }
        NetManager.getContextGroupManager(context)
                .addRequest(new TCommonJavaC2PostRequest("user/app/detail/info/v2", params,
                        new TypeToken<TUser>() {}.getType()) {

                    @Override
                    public Map<String, String> getPublicParams() {
                        // 公共参数中缺少 token 或 uid 时, 用传入的值补上
                        Map<String, String> params = new HashMap<>();
                        // Copies the login parameters into a new map, so filling the gaps below
                        // never changes the shared map.
                        params.putAll(CommonParams.getLoginParams());
                        if (TextUtils.isEmpty(params.get("to8to_token"))
                                && !TextUtils.isEmpty(token)) {
                            // When a token is filled in, it goes under both the token key and
                            // "ticket". For example, with no stored token and a passed token
                            // "abc", both keys become "abc". A non-empty stored value always wins
                            // over the passed one.
                            params.put("to8to_token", token);
                            params.put("ticket", token);
                        }
                        if (TextUtils.isEmpty(params.get("uid"))
                                && !TextUtils.isEmpty(uid)) {
                            params.put("uid", uid);
                        }
                        return params;
                    }

                }, callback)
                .execute();
    }

    /**
     * Phone and password are encrypted once and the same ciphertexts are reused in both steps.
     * Step one sends them as encodeUsername and encodePassword with loginMethod "1"; step two
     * sends them as username and password to the password-login endpoint. The phone is also handed
     * to SafeLoginReqCallback.
     */
    public void loginByPassword(final Context context, final String password,
                                final String phone, final ResponseCallback<TUserLogin> callback) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("loginStep", "1");
        params.put("loginMethod", "1");
        params.put("platform", "1");
        final String encryptedUsername = RsaCrypto.encrypt(phone);
        final String encryptedPassword = RsaCrypto.encrypt(password);
        params.put("encodeUsername", encryptedUsername);
        params.put("encodePassword", encryptedPassword);
        loginSensitive(context, params, new SafeLoginReqCallback(new
                ResponseCallback<TUserLogin>() {
            @Override
            public void onSuccess(TUserLogin response) {
                // 登录成功, 再进行查询
                HashMap<String, Object> params = new HashMap<>();
                // Reuses the ciphertexts from step one instead of encrypting again, so both
                // requests carry identical values.
                params.put("password", encryptedPassword);
                params.put("username", encryptedUsername);
                params.put("platform", "1");
                TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest("user/pwd/login",
                        params, new TypeToken<TUserLogin>() {}.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                };
                NetManager.newGroupManager()
                        .addRequest(request, callback)
                        .execute();
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }
        }, params, phone));
    }

    /**
     * A single step: one request to the register-or-login endpoint. It has no JSON override, so
     * the inherited media type applies, and it runs on the context's manager.
     */
    public void loginByMobileCode(Context context, final String phone, String code,
                                  ResponseCallback<TUserLogin> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("msgCode", code);
        params.put("platform", "1");
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest("user/regOrLogin/verifyCode",
                params, new TypeToken<TUserLogin>() {}.getType());
        NetManager.getContextManager(context)
                .addRequest(request, callback)
                .execute();
    }

    /**
     * 修改绑定的手机号
     *
     * @param context
     * @param phone  原手机号码
     * @param phone2 新手机号码
     * @param code   短信验证码
     * @param type   短信类型
     * @param callback
     */
    public void sendChangePhoneCode(Context context, String phone, String phone2, String code, String type,
                                    ResponseCallback<TDataResult<String>> callback) {
        // Sends the old and new numbers, with the SMS code as captcha and the type as msgType,
        // through method "changephonev3_2".
        HashMap<String, Object> params = new HashMap<>();
        params.put("oldPhone", phone);
        params.put("newPhone", phone2);
        params.put("captcha", code);
        params.put("msgType", type);
        ModuleLoginCommonPhpPostRequest<TDataResult<String>> request = new ModuleLoginCommonPhpPostRequest<>
                ("changephonev3_2", "user", params, new TypeToken<TDataResult<String>>() {}.getType());
        NetManager.getContextManager(context)
                .addRequest(request, callback)
                .execute();
    }

    /**
     * 修改密码
     *
     * @param context
     * @param imgCode     图片码
     * @param mobile      手机号
     * @param msgCode     收到的短信验证码
     * @param newPassword 新密码
     * @param deviceId    来自那个device
     * @param callback
     */
    public void changePasswordByMobile(Context context, String imgCode, String mobile,
                                       String msgCode, String newPassword, String deviceId
            , ResponseCallback<TUserLogin> callback) {
        // Sends the same fields as changePassword plus password, and parses the reply as
        // TUserLogin; the uid again comes from the user manager singleton.
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("imgcaptcha", imgCode);
        params.put("captcha", msgCode);
        params.put("password", newPassword);
        params.put("t8t_device_id", deviceId);
        params.put("uid", ModuleLoginUserManager.getInstance().getuid());
        NetManager.newGroupManager()
                .addRequest(new TCommonJavaC2PostRequest("user/change/password", params, new TypeToken<TUserLogin>() {}.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                }, callback)
                .execute();
    }


    /**
     * The step-one map is built by hand with loginMethod "4", unionId and the RSA-encrypted
     * userName. Step two sends userName unencrypted, with unionId and thirdName "weixin", and its
     * reply goes to the caller.
     */
    public void checkWeChatLogin(Context context, String openId, String userName, String unionId, ResponseCallback<TUserLogin> callback) {
        TsdkLogger.warnTagged("TUserApi", "checkWeChatLogin  openid=" + openId + ", userName = " + userName + ", unionId =  " + unionId);
        final HashMap<String, Object> params = new HashMap<>();
        params.put("openId", openId);
        params.put("unionId", unionId);
        params.put("loginStep", "1");
        params.put("platform", "1");
        params.put("loginMethod", "4");
        params.put("encodeUsername", RsaCrypto.encrypt(userName));
        loginSensitive(context, params, new SafeLoginReqCallback(new
                ResponseCallback<TUserLogin>() {
            @Override
            public void onSuccess(TUserLogin response) {
                // 登录成功, 再进行查询
                HashMap<String, Object> params = new HashMap<>();
                // The inner map holds only the step-two fields; the shadowed outer map is what
                // SafeLoginReqCallback received.
                params.put("openId", openId);
                params.put("username", userName);
                params.put("unionId", unionId);
                params.put("thirdName", "weixin");
                TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest("user/third/login",
                        params, new TypeToken<TUserLogin>() {}.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                };
                NetManager.newGroupManager()
                        .addRequest(request, callback)
                        .execute();
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }
        }, params));
    }
}

package com.raltedex.live.module.login.request;

import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;

import common.kit.http.request.RequestHandle;

/**
 * The live server's login and phone requests (ctl and act name the answer's model, as in AreaApi):
 * a verify code sent to a phone, a phone bound, a bound phone changed step by step (mode 1 asks
 * for the old phone's code, 2 checks it, 3 asks for the new phone's code, 4 checks it and binds).
 */
public final class LoginRequest
{
    private LoginRequest()
    {
    }

    public static <T> RequestHandle requestSendMobileVerify(int type, String mobile, String imageCode, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("login", "send_mobile_verify")
                .put("type", type)
                .put("mobile", mobile)
                .put("image_code", imageCode)
                .execute(callback));
    }

    public static <T> RequestHandle requestBindMobile(String mobile, String code, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("settings", "mobile_binding")
                .put("mobile", mobile)
                .put("code", code)
                .execute(callback));
    }

    public static <T> RequestHandle requestChangeMobile(String mobile, String code, int mode, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("settings", "mobile_binding")
                .put("mobile", mobile)
                .put("code", code)
                .put("type", mode)
                .execute(callback));
    }
}

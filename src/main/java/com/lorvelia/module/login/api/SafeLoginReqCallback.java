package com.lorvelia.module.login.api;

import com.lorvelia.api.entity.user.TUserLogin;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.HashMap;

import netcallback.ResponseCallback;

/**
 * The first (sensitive) step of a third-party login: hands its answer and its errors on to the
 * step that follows, which was built for the same params (and account).
 */
class SafeLoginReqCallback extends ResponseCallback<TUserLogin> {

    private final ResponseCallback<TUserLogin> next;

    SafeLoginReqCallback(ResponseCallback<TUserLogin> next, HashMap<String, Object> params, String... account) {
        this.next = next;
    }

    @Override
    public void onSuccess(TUserLogin data) {
        next.onSuccess(data);
    }

    @Override
    public void onError(ApiError error) {
        next.onError(error);
    }
}

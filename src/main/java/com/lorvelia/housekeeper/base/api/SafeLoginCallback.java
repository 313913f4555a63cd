/*
 * Wraps a login callback to divert accounts that need an extra verification step. A successful
 * result whose isVerify is "1" opens the "/login/safelogin" route with the extra parameters and
 * the account's mobile number. In that case the wrapped delegate is not told of the success. Every
 * other success and every error is passed to the delegate when one is set.
 */
package com.lorvelia.housekeeper.base.api;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorvelia.api.entity.user.TUserLogin;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.HashMap;
import java.util.Set;

/** 安全登录
 * */
public class SafeLoginCallback extends netcallback.ResponseCallback<TUserLogin> {

    /**
     * Values must be Strings: each is cast to String when the route is built, so any other type
     * throws ClassCastException.
     */
    private final HashMap<String, Object> extraParams;

    private final netcallback.ResponseCallback<TUserLogin> delegate;

    public SafeLoginCallback(netcallback.ResponseCallback<TUserLogin> delegate, HashMap<String, Object> extraParams) {
        this.delegate = delegate;
        this.extraParams = extraParams;
    }

    @Override
    public void onSuccess(TUserLogin tUserLogin) {
        if (tUserLogin != null && TextUtils.equals("1", tUserLogin.getIsVerify())) {
            // With no extra parameters, neither the route nor the delegate is invoked for a
            // verify-flagged login.
            if (extraParams == null || extraParams.isEmpty()) return;

            Postcard postcard = TRoute.obtain("/login/safelogin");
            Set<String> keys = extraParams.keySet();
            for (String key : keys) {

                String val = (String) extraParams.get(key);
                postcard.withString(key, val);
            }
            postcard.withString("mobile", tUserLogin.getMobile());
            postcard.navigation();
        }
        else {
            if (delegate != null) {
                delegate.onSuccess(tUserLogin);
            }
        }


    }

    @Override
    public void onError(ApiError error) {
        if (delegate != null) {
            delegate.onError(error);
        }
    }


}

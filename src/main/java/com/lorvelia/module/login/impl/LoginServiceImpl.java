/*
 * Exposes the login module's state to other modules through a routed service. Login status, token
 * and uid are read from the ModuleLoginUserManager singleton. checkLogin either reports a valid
 * login at once or, when LoginHelper.checkLoginOrRedirect returns true, registers a callback in
 * LoginCallbackManager's shared holder that forwards close or success to the caller and then
 * clears itself.
 */
package com.lorvelia.module.login.impl;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.module.login.biz.LogoutCallbackAdapter;
import com.lorvelia.module.login.biz.LoginHelper;
import com.lorvelia.module.login.utils.LoginCallbackManager;
import com.lorvelia.module.login.utils.ModuleLoginUserManager;
import com.lorvelia.protocol.service.login.ILoginService;
import com.lorvelia.protocol.service.login.entity.TProtocolUser;

import callback.LoginCallback;


@Route(path = "/module_login/service/login")
public class LoginServiceImpl<T> implements ILoginService {

    @Override
    public boolean isLogined() {
        return ModuleLoginUserManager.getInstance().isLogined();
    }

    @Override
    public TProtocolUser getUser() {
        // A new TProtocolUser is built on each call, so changing the returned object does not
        // change the stored token or uid.
        TProtocolUser user = new TProtocolUser();
        user.token = ModuleLoginUserManager.getInstance().getToken();
        user.uid = ModuleLoginUserManager.getInstance().getuid();
        return user;
    }

    @Override
    public void checkLogin(Context context, final LoginCallback callback) {
        // A null, non-Activity or finishing context returns silently, so in that case the caller's
        // callback is never invoked.
        if (context == null || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        if (LoginHelper.checkLoginOrRedirect((Activity) context)) {
            // The adapter is registered even when callback is null, so the holder is still cleared
            // after the first close or success.
            LoginCallbackManager.getInstance().getCallbackHolder().setCallback(new LogoutCallbackAdapter() {
                @Override
                public void onClose() {
                    super.onClose();
                    if (callback != null) {
                        callback.onClose();
                    }
                    // 清空回调
                    LoginCallbackManager.getInstance().getCallbackHolder().setCallback(null);
                }

                @Override
                public void onSuccess() {
                    super.onSuccess();
                    if (callback != null) {
                        // A login that completes here is reported through the same onLoginValid as
                        // an already valid login, so callers cannot tell the two apart.
                        callback.onLoginValid();
                    }
                    // 清空回调
                    LoginCallbackManager.getInstance().getCallbackHolder().setCallback(null);
                }
            });
        } else {
            if (callback != null) {
                callback.onLoginValid();
            }
        }
    }

    /**
     * Nothing needs setting up; state lives in the manager singletons.
     */
    @Override
    public void init(Context context) {

    }
}

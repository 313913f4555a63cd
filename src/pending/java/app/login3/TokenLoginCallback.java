/*
 * Completes a login from a response that carries a uid and token. It stores them, marks the user
 * as logged in and as having accepted privacy, then requests the user details, which
 * UserBindCallback handles. The Activity is held weakly, and the same reference is handed on.
 */
package app.login3;

import android.app.Activity;

import com.lorvelia.api.entity.user.TUserLogin;
import com.lorvelia.module.login.api.ModuleLoginUserApi;
import com.lorvelia.module.login.biz.LoginUtils;
import com.lorvelia.module.login.utils.LoginEnvironment;
import com.lorvelia.module.login.utils.ModuleLoginUserManager;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.lang.ref.WeakReference;

import netcallback.ResponseCallback;

public class TokenLoginCallback extends ResponseCallback<TUserLogin> {

    WeakReference<Activity> activityRef;

    public TokenLoginCallback(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onSuccess(TUserLogin userLoginInfo) {
        if (userLoginInfo == null) {
            // A null response leaves all login state untouched.
            return;
        }
        final String uid = userLoginInfo.getUid();
        final String token = userLoginInfo.getToken();
        ModuleLoginUserManager.getInstance().setUserToken(uid, token);
        LoginEnvironment.setLoginState(true);
        LoginEnvironment.refreshState();
        LoginUtils.savePrivacyChecked(true);

        // activityRef.get() returns null once the Activity has been collected, and that null is
        // then passed as the request's context.
        new ModuleLoginUserApi().fetchUserDetail(activityRef.get(), uid, token, new UserBindCallback(activityRef));
    }

    @Override
    public void onError(ApiError arg0) {

    }
}

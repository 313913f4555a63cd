/*
 * Turns a login response into stored credentials and then fetches the user. It picks the uid and
 * decides, from the login type and phone binding, whether the login is permanent. It then stores
 * the token either permanently or in LoginEnvironment's temporary fields and hands on to
 * UserInfoCallback with the same decision. Errors go to the listener and clear the
 * "isFirstRegister" preference.
 */
package app.login3;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.api.entity.user.TUserLogin;
import com.lorvelia.module.login.api.ModuleLoginUserApi;
import com.lorvelia.module.login.utils.LoginEnvironment;
import com.lorvelia.module.login.utils.ModuleLoginUserManager;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;
import common.PreferenceStore;

public class UserLoginCallback extends ResponseCallback<TUserLogin> {

    private LoginListener listener;
    private Context context;

    /**
     * Stays 0 with the two-argument constructor; -1 forces the login to count as phone-bound.
     */
    private int loginType;

    public UserLoginCallback(Context context, LoginListener listener) {
        this.listener = listener;
        this.context = context;
    }

    public UserLoginCallback(Context context, LoginListener listener, int loginType) {
        this.listener = listener;
        this.loginType = loginType;
        this.context = context;
    }

    @Override
    public void onSuccess(TUserLogin userLoginInfo) {
        if (userLoginInfo == null) {
            return;
        }
        final String token = userLoginInfo.getToken();
        // Prefers the user id and falls back to the uid, the opposite order to LoginResultHandler.
        String uid = userLoginInfo.getUserId();
        if (TextUtils.isEmpty(uid)) {
            uid = userLoginInfo.getUid();
        }
        // Login type 17 with an unbound phone gives false, so the token goes to temporary storage;
        // login type -1 gives true whatever the response says.
        boolean bindPhone = (loginType == -1 || userLoginInfo.isBindPhone());
        //更改用户状态
        LoginEnvironment.setLoginState(bindPhone);
        if (bindPhone) {
            ModuleLoginUserManager.getInstance().setUserToken(uid, token);
        } else {
            LoginEnvironment.tempUid = uid;
            LoginEnvironment.tempToken = token;
        }
        final String finalUid = uid;
        // The same bindPhone decision is passed on so that UserInfoCallback stores the user to
        // match.
        new ModuleLoginUserApi().fetchUserDetail(context, finalUid, token, new UserInfoCallback(listener, uid, bindPhone));
    }

    @Override
    public void onError(ApiError arg0) {
        listener.onLoginError(arg0);
        // Cleared after the error has been reported.
        PreferenceStore.getInstance().putBoolean("isFirstRegister", false);    //首次注册状态解除
    }
}

/*
 * Stores a fetched user and reports it to a LoginListener. A user with a bound phone replaces the
 * stored user and accepts privacy; otherwise the user is kept only as a temporary user. The login
 * state follows the same flag, and both the loaded user and any error go to the listener.
 */
package app.login3;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.module.login.biz.LoginUtils;
import com.lorvelia.module.login.utils.LoginEnvironment;
import com.lorvelia.module.login.utils.ModuleLoginUserManager;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

public class UserInfoCallback extends ResponseCallback<TUser> {
    private LoginListener listener;
    private String userId;
    private boolean bindPhone;

    private int retryCount = 0;

    public UserInfoCallback(LoginListener listener, String userId, boolean bindPhone) {
        this.listener = listener;
        this.userId = userId;
        this.bindPhone = bindPhone;
    }

    @Override
    public void onSuccess(TUser userInfo) {
        if (bindPhone) {
            LoginUtils.savePrivacyChecked(true);
            ModuleLoginUserManager.getInstance().invalidateUser(userInfo);
        } else {
            // Unbound users stay temporary, and the login state is set to false below.
            ModuleLoginUserManager.getInstance().addTempUser(userInfo);
        }
        //更改用户状态
        LoginEnvironment.setLoginState(bindPhone);
        listener.onUserLoaded(userInfo);
    }

    @Override
    public void onError(ApiError arg0) {
        // Errors are passed on unchanged.
        listener.onLoginError(arg0);
    }
}

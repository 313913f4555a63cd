/*
 * Receives the loaded profile and finishes the login. A registered user is cached with privacy
 * consent saved, and any other user is kept as a temporary user. Then the session flag is set and
 * the listener is told.
 */
package login;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.module.login.biz.LoginUtils;
import com.lorvelia.housekeeper.base.util.AppSessionState;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

public class UserBindCallback extends ResponseCallback<TUser> {

    private final int count = 0;
    private boolean isRegister;
    private final LoginListener listener;
    private final String uid;

    public UserBindCallback(LoginListener listener, String uid, boolean isRegister) {
        this.listener = listener;
        this.uid = uid;
        this.isRegister = isRegister;
    }

    @Override
    public void onSuccess(TUser user) {

        if (isRegister) {
            LoginUtils.savePrivacyChecked(true);
            TUserManager.getInstance().invalidateUser(user);
        }
        else TUserManager.getInstance().addTempUser(user);

        // Set again after the user is stored, with the same value RegisterCallback passed in.
        AppSessionState.setEnabled(isRegister);
        listener.onLoginSuccess(user);
    }

    @Override
    public void onError(ApiError error) {
        // Errors go straight to the listener, and no user state is touched.
        listener.onLoginError(error);
    }
}

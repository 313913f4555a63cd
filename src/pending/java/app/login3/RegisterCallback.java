/*
 * Extends the token login so that a registration response both reaches a RegisterListener and
 * completes the login with the returned token.
 */
package app.login3;

import android.app.Activity;

import com.lorvelia.api.entity.user.TUserLogin;
import com.lorvelia.supreme.sdk.net.ApiError;

public class RegisterCallback extends TokenLoginCallback {

    RegisterListener listener;

    public RegisterCallback(Activity activity, RegisterListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public void onSuccess(TUserLogin userLoginInfo) {
        if (listener != null) {
            // The listener hears of success before the base class stores the token and requests
            // the user details.
            listener.onRegisterSuccess(userLoginInfo);
        }
        super.onSuccess(userLoginInfo);
    }

    @Override
    public void onError(ApiError arg0) {
        super.onError(arg0);
        // A null error is not forwarded, since its message and code cannot be read.
        if (listener != null && arg0 != null) {
            listener.onRegisterError(arg0.getMessage(), arg0.getCode());
        }
    }

}

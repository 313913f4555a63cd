/*
 * Adds a RegisterListener to ActivityLoginCallback. The listener is told about success before the
 * base flow runs, and about errors with their message and code.
 */
package login;

import android.app.Activity;

import com.lorvelia.api.entity.user.TUserLogin;
import com.lorvelia.supreme.sdk.net.ApiError;

public class ListenedLoginCallback extends ActivityLoginCallback {

    RegisterListener listener;
    public ListenedLoginCallback(Activity context, RegisterListener callback) {
        super(context);
        this.listener = callback;
    }

    @Override
    public void onSuccess(TUserLogin tUserLogin) {
        if (listener != null) {
            listener.onRegisterSuccess(tUserLogin);
        }
        super.onSuccess(tUserLogin);
    }

    @Override
    public void onError(ApiError error) {
        super.onError(error);
        // A null error is not forwarded, since it has no message or code to read.
        if (listener != null && error != null) {
            listener.onRegisterError(error.getMessage(), error.getCode());
        }
    }
}

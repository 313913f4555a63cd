/*
 * Callbacks a login flow uses to report its start, the loaded user or a failure.
 */
package app.login3;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.supreme.sdk.net.ApiError;

public interface LoginListener {
    void onUserLoaded(TUser userInfo);

    void onLoginError(ApiError error);

    void onStart();
}

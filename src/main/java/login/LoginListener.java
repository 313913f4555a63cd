/*
 * Callbacks for login progress: start, success with the loaded user, or failure.
 */
package login;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.supreme.sdk.net.ApiError;

public interface LoginListener {
    void onStart();
    void onLoginSuccess(TUser user);
    void onLoginError(ApiError error);
}

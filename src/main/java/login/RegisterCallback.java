/*
 * Completes a registration or login from a token response. It picks a user id and decides whether
 * this is a full registration. It then either stores the token in TUserManager or parks the id and
 * token in AppSessionState. Finally it fetches the profile with UserBindCallback.
 */
package login;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.api.entity.user.TUserLogin;
import com.lorvelia.housekeeper.base.api.TUserApi;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.util.AppSessionState;
import com.lorvelia.supreme.sdk.net.ApiError;

import common.PreferenceStore;
import netcallback.ResponseCallback;

public class RegisterCallback extends ResponseCallback<TUserLogin> {

    /**
     * Defaults to 0 when the two-argument constructor is used; only FIRST_INSTALL is compared
     * against it.
     */
    private int mode;
    private final LoginListener listener;
    private final Context context;

    public static final int FIRST_INSTALL = -1;

    public RegisterCallback(Context context, LoginListener listener) {
        this.listener = listener;
        this.context = context;
    }

    public RegisterCallback(Context context, LoginListener listener, int mode) {
        this.listener = listener;
        this.mode = mode;
        this.context = context;
    }

    @Override
    public void onSuccess(TUserLogin tUserLogin) {
        if (tUserLogin == null) return;

        String token = tUserLogin.getToken();
        String userId = tUserLogin.getUserId();

        if (TextUtils.isEmpty(userId)) userId = tUserLogin.getUid();

        // Equivalent to mode == FIRST_INSTALL or isBindPhone(). For example, mode 0 with an
        // unbound phone gives false, and mode -1 always gives true.
        boolean isRegister = !(mode != FIRST_INSTALL && !tUserLogin.isBindPhone());

        AppSessionState.setEnabled(isRegister);

        if (isRegister) TUserManager.getInstance().setUserToken(userId, token);
        else {
            AppSessionState.previousUid = userId;
            AppSessionState.currentUid = token;
        }

        TUserApi api = new TUserApi();
        api.getUserInfo(context, userId, token, new UserBindCallback(listener, userId, isRegister));
    }

    @Override
    public void onError(ApiError error) {
        listener.onLoginError(error);

        PreferenceStore store = PreferenceStore.getInstance();
        // On failure the isFirstRegister flag is cleared after the listener is told.
        store.putBoolean("isFirstRegister", false);
    }
}

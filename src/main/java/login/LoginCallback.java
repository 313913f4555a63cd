/*
 * Handles the response of an open-account login. The constructor stores the open id, nickname,
 * avatar and union id from params in LoginHelper and, for login type 1, starts the listener. On
 * success, operationId picks the route: 1 opens the login screen through the router with the
 * open-account values, and 2 hands the response to a RegisterCallback. When the isAirLogin key
 * exists, that flag is reset and routing happens only if no user is signed in.
 */
package login;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.api.entity.user.TUserLogin;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.AppSessionState;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.Map;

import common.PreferenceStore;
import netcallback.ResponseCallback;
import config.WechatConfig;

public class LoginCallback extends ResponseCallback<TUserLogin> {

    private final LoginListener listener;
    private final int loginType;
    private final Map<String, String> params;
    private final LoginRouter router;
    private final Context context;

    /**
     * 登录成功后的回调
     *
     * @param context   上下文
     * @param listener  登录状态处理监听器
     * @param router    路由
     * @param loginType 登录类型
     * @param params    参数信息
     */
    public LoginCallback(Context context, LoginListener listener, LoginRouter router, int loginType, Map<String, String> params) {
        // params must be non-null, since it is read here before any field is set.
        LoginHelper.setOpenInfo(params.get(WechatConfig.KEY_OPEN_ID), params.get(WechatConfig.KEY_NICKNAME),
                params.get(WechatConfig.KEY_AVATAR), params.get(WechatConfig.KEY_UNION_ID));
        this.listener = listener;
        this.router = router;
        this.loginType = loginType;
        this.params = params;
        this.context = context;

        if (loginType == 1) {
            if (listener != null) listener.onStart();
        }
    }

    @Override
    public void onSuccess(TUserLogin tUserLogin) {

        if (tUserLogin == null) return;

        int operationId = tUserLogin.getOperationId();
        // Prefers uid and falls back to userId when uid is null or empty.
        String userId = TextUtils.isEmpty(tUserLogin.getUid()) ? tUserLogin.getUserId() : tUserLogin.getUid();
        String message = tUserLogin.getToken();

        AppSessionState.clear();


        PreferenceStore store = PreferenceStore.getInstance();
        // Only the key's presence is checked, not its stored value.
        boolean contains = store.contains("isAirLogin");

        if (contains) {
            store.putBoolean("isAirLogin", false);

            String currentUid = TUserManager.getInstance().getuid();
            if (TextUtils.isEmpty(currentUid)) {

                if (operationId == 1) {
                    router.openLogin(params.get(WechatConfig.KEY_OPEN_ID),
                            params.get(WechatConfig.KEY_UNION_ID),
                            params.get(WechatConfig.KEY_NICKNAME),
                            params.get(WechatConfig.KEY_AVATAR), loginType);
                } else if (operationId == 2) {
                    // Here RegisterCallback gets the default mode 0, so its isRegister equals
                    // isBindPhone().
                    new RegisterCallback(context, listener).onSuccess(tUserLogin);
                }
            } else {
                String uid = tUserLogin.getUid();
                if (!TextUtils.isEmpty(uid)) {
                    // A non-empty returned uid that differs from the signed-in uid stops handling
                    // here without further routing.
                    if (!uid.equals(currentUid)) {
                        return;
                    }
                }
            }
        } else {
            if (operationId == 1) {
                router.openLogin(params.get(WechatConfig.KEY_OPEN_ID),
                        params.get(WechatConfig.KEY_UNION_ID),
                        params.get(WechatConfig.KEY_NICKNAME),
                        params.get(WechatConfig.KEY_AVATAR), loginType);
            } else if (operationId == 2) {
                // The chosen user id and the token are parked in AppSessionState before
                // RegisterCallback runs with mode 17, which also makes isRegister equal
                // isBindPhone().
                AppSessionState.previousUid = userId;
                AppSessionState.currentUid = message;
                new RegisterCallback(context, listener, 17).onSuccess(tUserLogin);
            }
        }
    }

    @Override
    public void onError(ApiError error) {
        // listener must be non-null here, while the constructor tolerates a null listener.
        listener.onLoginError(error);
    }

}

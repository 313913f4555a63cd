/*
 * Routes the response of a social-account login. The constructor records the account details from
 * the params map in LoginHelper and, for flow type 1, reports the start. onSuccess reads the
 * response's operation id. Id 1 asks the LoginStepListener for another step with the account
 * details. Id 2 completes the login by passing the response to a UserLoginCallback, which stores
 * the token and fetches the user. A one-shot "isAirLogin" preference makes this routing depend on
 * whether a user id is already stored locally.
 */
package app.login3;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.api.entity.user.TUserLogin;
import com.lorvelia.module.login.biz.LoginHelper;
import com.lorvelia.module.login.utils.LoginEnvironment;
import com.lorvelia.module.login.utils.ModuleLoginUserManager;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.Map;

import common.PreferenceStore;
import netcallback.ResponseCallback;
import config.WechatConfig;

public class LoginResultHandler extends ResponseCallback<TUserLogin> {
    private LoginListener loginListener;
    private Map<String, String> params;
    private Context context;
    private int flowType;
    private LoginStepListener operationListener;

    public LoginResultHandler(Context context, LoginListener listener, LoginStepListener operationListener, int flowType, Map<String, String> params) {
        // The params map must be non-null; its values are stored before any response arrives.
        LoginHelper.setOpenInfo(params.get(WechatConfig.UNION_ID), params.get(WechatConfig.NICK_NAME), params.get(WechatConfig.OPEN_ID),
                params.get(WechatConfig.AVATAR));
        this.loginListener = listener;
        this.operationListener = operationListener;
        this.flowType = flowType;
        this.params = params;
        this.context = context;
        if (flowType == 1 && listener != null) listener.onStart();
    }

    @Override
    public void onSuccess(TUserLogin userLoginInfo) {
        if (userLoginInfo == null) return;
        // Only ids 1 and 2 trigger a step or a login; any other id does nothing beyond the state
        // refresh and the flag handling.
        int operationId = userLoginInfo.getOperationId();
        String uid;
        // Prefers the uid field and falls back to the user id when it is empty.
        if (TextUtils.isEmpty(userLoginInfo.getUid()))
            uid = userLoginInfo.getUserId();
        else
            uid = userLoginInfo.getUid();
        String token = userLoginInfo.getToken();
        LoginEnvironment.refreshState();
        PreferenceStore preferenceStore = PreferenceStore.getInstance();
        if (preferenceStore.getBoolean("isAirLogin")) {  //判断是否为飞客用户登录
            // The flag is cleared before routing, so it affects only one response.
            preferenceStore.putBoolean("isAirLogin", false);
            String localUid = ModuleLoginUserManager.getInstance().getuid();
            if (TextUtils.isEmpty(localUid)) {
                if (operationId == 1) {
                    operationListener.onOperationRequired(params.get(WechatConfig.UNION_ID), params.get(WechatConfig.AVATAR), params.get(WechatConfig.NICK_NAME), params.get(WechatConfig.OPEN_ID), flowType);
                } else if (operationId == 2) {
                    // Uses the two-argument UserLoginCallback, whose login type stays 0, so phone
                    // binding alone decides whether the login is permanent.
                    new UserLoginCallback(context, loginListener).onSuccess(userLoginInfo);
                }
            } else {
                String airUid = userLoginInfo.getUid();
                if (!TextUtils.isEmpty(airUid) && !airUid.equals(localUid)) {
                    throw null;
                }
            }
        } else  //非飞客用户登录直接进行对应的操作
            if (operationId == 1) {
                operationListener.onOperationRequired(params.get(WechatConfig.UNION_ID), params.get(WechatConfig.AVATAR), params.get(WechatConfig.NICK_NAME), params.get(WechatConfig.OPEN_ID), flowType);
            } else if (operationId == 2) {
                // Stored as temporary credentials before delegating; login type 17 is not -1, so
                // UserLoginCallback still decides binding from the response.
                LoginEnvironment.tempUid = uid;
                LoginEnvironment.tempToken = token;
                new UserLoginCallback(context, loginListener, 17).onSuccess(userLoginInfo);
            }
    }

    @Override
    public void onError(ApiError arg0) {
        // loginListener may be null, as the constructor allows.
        if (loginListener != null) loginListener.onLoginError(arg0);
    }
}

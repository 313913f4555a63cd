/*
 * Handles a successful login response for an activity. It stores the returned uid and token,
 * enables and clears the session state, and records privacy consent. It then requests the user
 * profile, whose result goes to LoginCompleteCallback to close the activity. Errors are ignored
 * here.
 */
package login;

import android.app.Activity;

import com.lorvelia.api.entity.user.TUserLogin;
import com.lorvelia.housekeeper.base.api.TUserApi;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.module.login.biz.LoginUtils;
import com.lorvelia.housekeeper.base.util.AppSessionState;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.lang.ref.WeakReference;

import netcallback.ResponseCallback;

public class ActivityLoginCallback extends ResponseCallback<TUserLogin> {
    /**
     * Held weakly so a pending request does not keep the activity alive; get() may return null by
     * the time the response arrives.
     */
    WeakReference<Activity> activityRef;
    public ActivityLoginCallback(Activity context) {
        this.activityRef = new WeakReference<>(context);
    }

    @Override
    public void onSuccess(TUserLogin tUserLogin) {
        if (tUserLogin == null) return;

        String uid = tUserLogin.getUid();
        String token = tUserLogin.getToken();

        TUserManager.getInstance().setUserToken(uid, token);
        AppSessionState.setEnabled(true);
        AppSessionState.clear();

        LoginUtils.savePrivacyChecked(true);

        TUserApi api = new TUserApi();
        api.getUserInfo(activityRef.get(), uid, token,new  LoginCompleteCallback(activityRef));
    }

    @Override
    public void onError(ApiError error) {

    }
}

package app.login;

import android.app.Application;
import android.content.Context;

import com.cmic.gen.sdk.view.GenLoginPageInListener;

import loginconfig.LoginOptions;

/**
 * One-key login SDK facade; call init before preload, requestLogin or requestAuthToken.
 */
public interface OneKeyLoginSdk {

    void init(Application application, String appId, String appSecret);

    void preload(Context context, LoginOptions options);

    /**
     * The outcome arrives through the callback, not as a return value.
     */
    void requestLogin(LoginCallback callback);

    void requestAuthToken(LoginCallback callback);

    void setPageListener(GenLoginPageInListener listener);

    void dismissLoginPage();
}

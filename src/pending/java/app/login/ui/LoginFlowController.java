/*
 * Starts one of three login providers from a delayed message and completes the login when a
 * provider reports tokens. Each schedule method posts a message that the weak handler maps to a
 * factory index (3 to 0, 4 to 1, 5 to 2). The provider built from that index becomes
 * currentLoginView and receives forwarded activity results and new intents. On success the
 * credentials are saved in LoginHelper and RegisterFormHolder, an event is posted and
 * onLoginSuccess is called.
 */
package app.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.lorvelia.housekeeper.base.ui.login.LoginChecker;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.ui.login.LoginService;
import com.lorvelia.housekeeper.base.ui.login.RegisterFormHolder;
import com.lorvelia.housekeeper.base.ui.login.ThirdPartyLogin;

import java.lang.ref.WeakReference;

import app.auth.LoginConfig;
import login.LoginRouter;
import app.event.EventDispatcher;
import app.model.SizeBean;

public class LoginFlowController {
    private final LoginService loginViewFactory;
    private final LoginConfig loginConfig;
    private final Activity activity;
    private final WeakHandler handler;
    /**
     * Replaced by each show method, so only the most recently started provider receives forwarded
     * results.
     */
    private ThirdPartyLogin currentLoginView;
    /**
     * Held in a final field so unregisterListener removes the same instance that registerListener
     * added.
     */
    private final LoginChecker.LoginListener emptyListener = new LoginChecker.LoginListener() {
    };
    private final LoginRouter loginListener = new LoginRouter() {
        @Override
        public void openLogin(String token, String refreshToken, String uid, String accessKey, int id) {
            handleLoginSuccess(token, refreshToken, uid, accessKey, id);
        }
    };

    public LoginFlowController(Activity activity, LoginService loginViewFactory, LoginConfig loginConfig) {
        this.activity = activity;
        this.loginViewFactory = loginViewFactory;
        this.loginConfig = loginConfig;
        handler = new WeakHandler(this);
    }

    private void showDefaultLogin() {
        // Factory index 0; the provider reports its issued tokens and id back through
        // handleLoginSuccess.
        currentLoginView = loginViewFactory.createProvider(0, loginConfig);
        currentLoginView.startLogin(activity, new LoginRouter() {
            @Override
            public void openLogin(String token, String refreshToken, String uid, String accessKey, int id) {
                handleLoginSuccess(token, refreshToken, uid, accessKey, id);
            }
        });
    }

    private void showSecondaryLogin() {
        currentLoginView = loginViewFactory.createProvider(2, loginConfig);
        currentLoginView.startLogin(activity, new LoginRouter() {
            @Override
            public void openLogin(String token, String refreshToken, String uid, String accessKey, int id) {
                handleLoginSuccess(token, refreshToken, uid, accessKey, id);
            }
        });
    }

    private void showThirdLogin() {
        currentLoginView = loginViewFactory.createProvider(1, loginConfig);
        currentLoginView.startLogin(activity, new LoginRouter() {
            @Override
            public void openLogin(String token, String refreshToken, String uid, String accessKey, int id) {
                handleLoginSuccess(token, refreshToken, uid, accessKey, id);
            }
        });
    }

    private void notifyLoginFinished() {
        EventDispatcher.getDefault().post(new SizeBean(12));
        new LoginHelper().onLoginSuccess(activity, true);
    }

    /**
     * The credentials are stored in both holders before notifyLoginFinished posts the event and
     * calls onLoginSuccess.
     */
    private void handleLoginSuccess(String token, String refreshToken, String uid, String accessKey, int id) {
        LoginHelper.saveLoginInfo(token, uid, accessKey, refreshToken);
        RegisterFormHolder.getInstance().save(token, refreshToken, uid, accessKey, id);
        notifyLoginFinished();
    }

    public void scheduleDefaultLogin() {
        // All three schedules use the same 250 ms delay; calling two in a row starts both
        // providers, and the one posted later ends up in currentLoginView.
        handler.sendEmptyMessageDelayed(3, 250);
    }

    public void scheduleSecondaryLogin() {
        handler.sendEmptyMessageDelayed(5, 250);
    }

    public void scheduleThirdLogin() {
        handler.sendEmptyMessageDelayed(4, 250);
    }

    public void forwardActivityResult(int requestCode, int resultCode, Intent data) {
        // Read once into a local so the null check and the call see the same provider.
        ThirdPartyLogin temp = currentLoginView;
        if (temp != null) {
            temp.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void forwardNewIntent(Intent intent) {
        ThirdPartyLogin temp = currentLoginView;
        // Only providers that also implement LoginChecker receive new intents; others never see
        // them.
        if (temp != null && (temp instanceof LoginChecker)) {
            LoginChecker loginChecker = (LoginChecker) temp;
            loginChecker.forwardIntent(intent);
        }
    }

    public void registerListener() {
        LoginChecker.LoginListenerRegistry.getInstance().addListener(emptyListener);
    }

    public void unregisterListener() {
        LoginChecker.LoginListenerRegistry.getInstance().removeListener(emptyListener);
    }

    // message 3: default login, 4: third login, 5: secondary login
    private static class WeakHandler extends Handler {
        /**
         * A weak reference lets the controller be collected while a delayed message is pending; if
         * it is gone, the message is ignored.
         */
        private final WeakReference<LoginFlowController> activityRef;
        public WeakHandler(LoginFlowController activity) {
            // The no-argument Handler constructor binds to the calling thread's Looper, so the
            // controller must be built on a thread that has one, normally the main thread.
            super();
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoginFlowController activity = activityRef.get();
            if (activity != null) {
                int what = msg.what;
                // Any other what value is ignored.
                if (what == 3) {
                    activity.showDefaultLogin();
                } else if (what == 4) {
                    activity.showThirdLogin();
                } else if (what == 5) {
                    activity.showSecondaryLogin();
                }
            }
        }
    }
}

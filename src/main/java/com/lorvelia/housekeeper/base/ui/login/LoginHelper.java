package com.lorvelia.housekeeper.base.ui.login;

import android.app.Activity;
import android.content.Context;

import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;

import app.user.events.AppStateListener;

/**
 * The app's sign-in checks over the user manager: whether a user is signed in, and the login page
 * for one who is not; a check's listener hears the login page's outcome through the user status
 * broadcasts (signed in, or login cancelled).
 */
public class LoginHelper {

    /** Route of the login page (the login module's float login screen). */
    static final String LOGIN_PAGE = "/module_login/login/dialogAct/";

    public interface LoginCheckListener {
        void onPassLoginCheck();

        void onCancelLogin();
    }

    public static boolean isLogin() {
        return TUserManager.getInstance().isLogined();
    }

    /** True when signed in; else the login page opens and false comes back. */
    public static boolean ensureLogined(Context context) {
        if (isLogin()) {
            return true;
        }
        new LoginHelper().launchLogin(context, 0);
        return false;
    }

    /**
     * Signed in: the listener passes at once. Else the login page opens and the listener hears
     * whether the user signed in or cancelled.
     */
    public static void checkLoginWithListener(Activity activity, final LoginCheckListener listener) {
        if (isLogin()) {
            if (listener != null) {
                listener.onPassLoginCheck();
            }
            return;
        }
        if (listener != null) {
            final TUserStatusReceiverHelper helper = TUserStatusReceiverHelper.getInstance();
            helper.addOnUserStatusListener2(new AppStateListener() {
                @Override
                public void onSignIn() {
                    helper.delayedRemoveOnUserStatusListener2(this);
                    listener.onPassLoginCheck();
                }

                @Override
                public void onLoginCancel() {
                    helper.delayedRemoveOnUserStatusListener2(this);
                    listener.onCancelLogin();
                }
            });
        }
        new LoginHelper().launchLogin(activity, 0);
    }

    /** Opens the login page; the mode tells it which way to log in (2: after a password change). */
    public void launchLogin(Context context, int mode) {
        TRoute.obtain(LOGIN_PAGE).withInt("loginMode", mode).navigation(context);
    }
}

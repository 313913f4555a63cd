package com.lorvelia.housekeeper.base.ui.login;

import android.content.Context;

import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;

import app.user.events.AppStateListener;
import login.callback.LoginCallback;
import com.lorvelia.api.entity.user.TUser;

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

    /** Which third-party sign-in (qq, weixin, weibo) is under way. */
    private static String openFrom;
    /** The kind of login page that a bind screen opens: 1 the sign-in gate's (mode 3), else this login page. */
    public static int openType;

    public static void setOpenFrom(String from) {
        openFrom = from;
    }

    /**
     * The third-party account of a sign-in under way: its id goes with the code request
     * (LoginEnvironment.openId).
     */
    public static void setOpenInfo(String openId, String name, String avatar, String unionId) {
        com.lorvelia.module.login.utils.LoginEnvironment.openId = openId == null ? "" : openId;
    }

    public static boolean isLogin() {
        return TUserManager.getInstance().isLogined();
    }

    /** The signed-in user, or null. */
    public static TUser getLoginUser() {
        return TUserManager.getInstance().getUser();
    }

    /** The signed-in user (with the token that requests send), or null. */
    public static TUser getUserInfo() {
        return getLoginUser();
    }

    /** True when signed in; else the login page opens and false comes back. */
    public static boolean checkLogin(Context context) {
        return ensureLogined(context);
    }

    /** Valid at once when signed in; else the login page opens and the callback hears its outcome. */
    public static void checkLogin(Context context, final LoginCallback callback) {
        checkLoginWithListener(context, new LoginCheckListener() {
            @Override
            public void onPassLoginCheck() {
                callback.onLoginValid();
            }

            @Override
            public void onCancelLogin() {
                callback.onLoginInvalid();
            }
        });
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
    public static void checkLoginWithListener(Context activity, final LoginCheckListener listener) {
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
        TRoute.obtain(LOGIN_PAGE).withInt("loginType", mode).navigation(context);
    }
}

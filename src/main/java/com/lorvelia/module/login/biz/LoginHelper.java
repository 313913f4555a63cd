package com.lorvelia.module.login.biz;

import android.app.Activity;

import com.lorvelia.module.login.utils.ModuleLoginUserManager;

/**
 * The login module's gate: starts the login screen when nobody is logged in.
 */
public class LoginHelper {

    /**
     * @return true when a login flow was started, false when the user is already logged in
     */
    public static boolean checkLoginOrRedirect(Activity activity) {
        if (ModuleLoginUserManager.getInstance().isLogined()) {
            return false;
        }
        new com.lorvelia.housekeeper.base.ui.login.LoginHelper().launchLogin(activity, 0);
        return true;
    }

    /** Opens the login screen in its default mode (e.g. after the session was ended elsewhere). */
    public void startLoginDefault(Activity activity) {
        new com.lorvelia.housekeeper.base.ui.login.LoginHelper().launchLogin(activity, 0);
    }
}

package com.lorvelia.housekeeper.base.ui.login;

import android.app.Activity;
import android.content.Context;

/**
 * The sign-in gate that screens ask before an action that needs an account: when no user is signed
 * in, it opens the login page and answers true, so the caller waits for the sign-in; else it answers
 * false and the caller goes on.
 */
public class TLoginRetardationActivity {

    /** The login page's mode when none is given. */
    private static final int DEFAULT_MODE = 0;

    private TLoginRetardationActivity() {
    }

    /** @return true when the user still has to sign in (the login page was opened) */
    public static boolean checkLogin(Context context) {
        return checkLogin(context, DEFAULT_MODE);
    }

    /** As checkLogin(context), with the login page opened in the mode given. */
    public static boolean checkLogin(Context context, int mode) {
        if (LoginHelper.isLogin()) {
            return false;
        }
        new LoginHelper().launchLogin(context, mode);
        return true;
    }

    /** Opens the login page in the mode given, whether or not a user is signed in. */
    public static void startActivity(Activity activity, int mode) {
        new LoginHelper().launchLogin(activity, mode);
    }

    /** Runs the action now when signed in, else once the login page signs the user in. */
    public static void clickCheckLogin(Context context, final Runnable action) {
        LoginHelper.checkLoginWithListener(context, new LoginHelper.LoginCheckListener() {
            @Override
            public void onPassLoginCheck() {
                action.run();
            }

            @Override
            public void onCancelLogin() {
            }
        });
    }
}

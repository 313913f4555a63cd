package com.lorvelia.housekeeper.base.ui.login.onelogin;

import login2.AppActivityManager;

/**
 * The one-tap sign-in's session across sign-in and sign-out.
 */
public class OneLoginManager {

    private static final OneLoginManager INSTANCE = new OneLoginManager();

    public static OneLoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * After a sign-out the next sign-in may be one-tap: the carrier's number check runs again, so
     * the login page can offer it.
     */
    public void onSignOut() {
        if (OneLoginConfig.enableJpushLogin) {
            AppActivityManager.getInstance().requestAuthToken(null);
        }
    }
}

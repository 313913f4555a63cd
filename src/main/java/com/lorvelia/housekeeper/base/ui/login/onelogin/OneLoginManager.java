package com.lorvelia.housekeeper.base.ui.login.onelogin;

/**
 * The one-tap sign-in's session across sign-in and sign-out. The carrier SDK (a stand-in in this
 * build, com.cmic.gen.sdk) keeps no pre-fetched number, so a sign-out leaves nothing to drop.
 */
public class OneLoginManager {

    private static final OneLoginManager INSTANCE = new OneLoginManager();

    public static OneLoginManager getInstance() {
        return INSTANCE;
    }

    public void onSignOut() {
    }
}

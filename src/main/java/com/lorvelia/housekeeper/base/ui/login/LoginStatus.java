package com.lorvelia.housekeeper.base.ui.login;

import com.lorvelia.housekeeper.base.core.TUserManager;

/**
 * Whether a user is signed in, and whether sign-in is open at all: the launch page shuts it while
 * the privacy policy waits for an answer, and until then the app runs as a guest.
 */
public final class LoginStatus {

    private static volatile boolean enabled = true;

    private LoginStatus() {
    }

    public static void setEnabled(boolean enabled) {
        LoginStatus.enabled = enabled;
    }

    public static boolean isLoggedIn() {
        return TUserManager.getInstance().isLogined();
    }

    public static boolean isGuestMode() {
        return !enabled;
    }
}

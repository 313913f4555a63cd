package com.lorvelia.module.login.utils;

/**
 * Holds runtime login state.
 */
public class LoginEnvironment {
    /**
     * Process-wide mutable state; an empty string means no token.
     */
    public static boolean enabled = true;
    public static String accessToken = "";
    public static String refreshToken = "";
    public static String userId = "";
    /** The third-party account id of a login under way; the code request sends it along. */
    public static String openId = "";

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        LoginEnvironment.enabled = enabled;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Only the tokens are cleared; userId and enabled stay as they are.
     */
    public static void clearTokens() {
        accessToken = "";
        refreshToken = "";
    }
}

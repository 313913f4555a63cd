package com.lorvelia.housekeeper.base.ui.login.onelogin;

/**
 * One-login switches that the launch config sets (ConfigStartUpItem).
 */
public class OneLoginConfig {
    /** Whether the carrier one-tap login (JPush verification) is offered. */
    public static boolean enableJpushLogin = false;
}

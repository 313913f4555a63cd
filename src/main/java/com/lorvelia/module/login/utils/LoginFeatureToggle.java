/*
 * Eager singleton whose only flag is a private field with no assignment, so isEnabled returns
 * false.
 */
package com.lorvelia.module.login.utils;

public class LoginFeatureToggle {
    private static final LoginFeatureToggle INSTANCE = new LoginFeatureToggle();
    private boolean enabled;

    private LoginFeatureToggle() {
    }

    public static LoginFeatureToggle getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

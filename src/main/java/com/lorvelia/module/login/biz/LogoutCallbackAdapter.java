package com.lorvelia.module.login.biz;

/**
 * Empty LoginListener, so that callers override only what they need.
 */
public abstract class LogoutCallbackAdapter implements LoginListener {
    @Override
    public void onSuccess() {
    }

    @Override
    public void onClose() {
    }
}

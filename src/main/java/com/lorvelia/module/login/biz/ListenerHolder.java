/*
 * Holds one LoginListener that can be read or replaced; setCallback simply forwards to
 * setListener, and the field is also public.
 */
package com.lorvelia.module.login.biz;

public class ListenerHolder {
    public LoginListener listener;

    public LoginListener getListener() {
        return listener;
    }

    public void setListener(LoginListener listener) {
        this.listener = listener;
    }

    public void setCallback(LoginListener listener) {
        setListener(listener);
    }
}

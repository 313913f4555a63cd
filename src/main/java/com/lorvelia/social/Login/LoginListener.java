/*
 * Callbacks a caller implements to receive the start, success, error, cancel and warning events of
 * one login.
 */
package com.lorvelia.social.Login;

import java.util.Map;

public abstract interface LoginListener {
    public abstract void onStart();

    public abstract void onSuccess(Map<String, String> map);

    public abstract void onError(int code, String msg);

    public abstract void onCancel();

    public abstract void onWarning(int code);
}

/*
 * A listener with two hooks, onSuccess and onClose, that take no arguments and return nothing.
 */
package com.lorvelia.module.login.biz;

public interface LoginListener {
    void onSuccess();

    void onClose();
}

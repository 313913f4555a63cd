package com.lorvelia.housekeeper.base.ui.login;

import com.lorvelia.module.login.biz.LoginListener;

/**
 * A login page's outcome for callers that act only on a sign-in; each outcome does nothing unless
 * the caller overrides it.
 */
public abstract class LoginResultCallback implements LoginListener {

    @Override
    public void onSuccess() {
    }

    @Override
    public void onClose() {
    }
}

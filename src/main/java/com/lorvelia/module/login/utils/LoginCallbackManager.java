package com.lorvelia.module.login.utils;

import com.lorvelia.module.login.biz.ListenerHolder;
import com.lorvelia.module.login.biz.LoginListener;

import userstatus.UserStatusListener;

/**
 * Holds the one listener waiting on a login flow and hands it the outcome of the login
 * broadcasts: a sign-in is onSuccess, a cancelled login is onClose.
 */
public class LoginCallbackManager {

    private static final LoginCallbackManager INSTANCE = new LoginCallbackManager();

    private final ListenerHolder callbackHolder = new ListenerHolder();

    protected LoginCallbackManager() {
        ModuleLoginUserStatusReceiverHelper.getInstance().addOnUserStatusListener3(new UserStatusListener() {
            @Override
            public void onSignIn() {
                LoginListener listener = callbackHolder.getListener();
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onLoginCancel() {
                LoginListener listener = callbackHolder.getListener();
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
    }

    public static LoginCallbackManager getInstance() {
        return INSTANCE;
    }

    public static LoginCallbackManager getDefault() {
        return INSTANCE;
    }

    public ListenerHolder getCallbackHolder() {
        return callbackHolder;
    }

    /** The holder under the name subclasses override it by. */
    public ListenerHolder getListenerHolder() {
        return callbackHolder;
    }

    public void clearListener() {
        getListenerHolder().setListener(null);
    }
}

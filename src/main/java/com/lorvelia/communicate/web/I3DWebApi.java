/*
 * Kept contract for login and like events. Login callbacks are registered and unregistered as
 * IBinders, with separate calls to authorise, show and dismiss login.
 */
package com.lorvelia.communicate.web;

import android.os.IBinder;

import androidx.annotation.Keep;

@Keep
public interface I3DWebApi {

    void registerLoginCallback(IBinder binder);

    void unRegisterLoginCallback(IBinder binder);

    void loginAuthFrom3DWeb(String uri);

    void loginShow();

    void loginDismiss();

    void sendLikeEvent(String params);

    interface LoginCallback{
        void onLoginSuccess();
        void onLoginDismiss();
    }
}

package com.lorvelia.housekeeper.base.ui.login;

import java.lang.ref.WeakReference;

import app.crypto.RsaCrypto;

/**
 * One flow of the verify-code screen (register, reset password, change phone, ...): it holds the
 * account, the phone the code goes to and the device id (the screen's user name and image-check
 * codes are the screen's own), and sends and checks the code for its flow. The screen is held weakly: getActivity() is
 * null once it is gone.
 */
public abstract class VerifyCodePresenter implements VerifyStep {

    private final WeakReference<TVerifyCodeActivity> activity;
    private final String account;
    private final String phone;
    private final String message;

    public VerifyCodePresenter(TVerifyCodeActivity activity, String account, String phone,
                               String userName, String message, String codes) {
        this.activity = new WeakReference<>(activity);
        this.account = account;
        this.phone = phone;
        this.message = message;
    }

    public TVerifyCodeActivity getActivity() {
        TVerifyCodeActivity screen = activity.get();
        return screen == null || screen.isDestroyed() ? null : screen;
    }

    public String getAccount() {
        return account;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * The phone as the server takes it, RSA-encrypted.
     */
    public String getEncodedPhone() {
        return RsaCrypto.encrypt(phone);
    }

    /**
     * The device id that the register and reset requests send.
     */
    public String getMessage() {
        return message;
    }
}

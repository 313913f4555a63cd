package com.lorvelia.push;

/**
 * Told when the push service hands out this device's registration id, or fails to.
 */
public interface IPushRegisterCallback {

    void onSuccess(String regId);

    void onFailure(String code, String message);
}

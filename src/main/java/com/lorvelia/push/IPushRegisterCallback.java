package com.lorvelia.push;

/**
 * Told when the push service hands out this device's registration id, or fails to.
 */
public interface IPushRegisterCallback {

    void onSuccess(String regId);

    void onFailure(String code, String message);

    /**
     * The result of a command sent to the push service (code 2 carries a phone maker's token).
     */
    default void onCommandResult(int code, String value) {
    }
}

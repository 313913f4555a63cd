package com.lorvelia.housekeeper.base.push;

import app.util.toast.TsdkLogger;
import errorutil.ErrorUtils;

/**
 * Raised when the device has no usable push token while binding is retried.
 */
public class IllegalPushTokenException extends Exception {

    public IllegalPushTokenException(String message) {
        super(message);
    }

    /**
     * Records that the push token is still missing, with where it was asked for.
     */
    public static void catchIllegalPushTokenException() {
        TsdkLogger.errorTagged("push_im", ErrorUtils.getStackTraceString(
                new IllegalPushTokenException("no push token yet, binding retried")));
    }
}

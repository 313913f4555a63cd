package com.database.entity.verify;

import com.lorvelia.api.entity.TAllInOneWrapper;

/**
 * The answer to a payment step (send a code, agree to pay, submit a payment): its code (1 = done),
 * its status, and the message to show.
 */
public class TStateData {
    private int code;
    private int status;
    private TAllInOneWrapper.TMsg msg;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public TAllInOneWrapper.TMsg getMsg() {
        return msg;
    }
}

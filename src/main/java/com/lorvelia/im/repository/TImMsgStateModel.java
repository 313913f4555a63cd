package com.lorvelia.im.repository;

/**
 * Serves as both the request and the response for the message-state sync. isSuccess is only
 * meaningful on a returned result.
 */
public class TImMsgStateModel {

    public static final int BIZ_TYPE_COMPANY = 1;
    private String imKey;
    private boolean isSuccess;

    public String getImKey() {
        return imKey;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setImKey(String imKey) {
        this.imKey = imKey;
    }

    public void setSuccess(boolean success) {
        this.isSuccess = success;
    }
}

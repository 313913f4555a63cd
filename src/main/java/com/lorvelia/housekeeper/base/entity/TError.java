package com.lorvelia.housekeeper.base.entity;

/**
 * The error that a failed request leaves in a TDataWrapper: the server's code and message.
 */
public class TError {

    private int mErrorCode;
    private String mErrorMsg;

    public TError() {
    }

    public TError(int errorCode, String errorMsg) {
        this.mErrorCode = errorCode;
        this.mErrorMsg = errorMsg;
    }

    public void setmErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    public void setmErrorMsg(String errorMsg) {
        this.mErrorMsg = errorMsg;
    }
}

package com.lorvelia.api.network;

import java.io.Serializable;

/**
 * The PHP server's answer to a failed request: its errorCode and the message under "data".
 */
public class TErrorResult implements Serializable {
    private int errorCode;
    private String data;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

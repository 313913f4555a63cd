package com.lorvelia.design.netsdk.basenet;

/**
 * The designer API's envelope: errorCode (0 on success), errorMsg and the data; cache tells that
 * the answer is the cached copy.
 */
public class TBaseResult<T> {

    private int errorCode;
    private String errorMsg;
    private T data;
    private transient boolean cache;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getData() {
        return data;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }
}

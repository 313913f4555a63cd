package com.lorvelia.design.netsdk.basenet;

/**
 * A failed designer API request: the server's or the network's message, its code, the time it
 * took, whether a cached copy stood, and the raw answer when there was one.
 */
public class TErrorEntity {

    private String errorMsg;
    private int errorCode;
    private String useTime;
    private boolean isCache;
    private String response;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public boolean isCached() {
        return isCache;
    }

    public void setIsCache(boolean isCache) {
        this.isCache = isCache;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}

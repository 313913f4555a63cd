/*
 * Times a single request, of API or image type, from construction until setEndTime. It also
 * carries the request's url, message, status and an optional Bundle of extra string fields.
 * getTime is meaningful only after setEndTime has been called.
 */
package com.lorvelia.housekeeper.base.entity;

import android.os.Bundle;

/**
 * 【接口、图片】请求统计对象
 */
public class Performance {
    /**
     * setRequestType accepts any string, so these two values are a convention for callers, not a
     * check.
     */
    public static final String REQUEST_TYPE_API = "接口";
    public static final String REQUEST_TYPE_IMAGE = "图片";

    private String url;
    private String msg;
    /**
     * Captured once in the constructor, so each instance measures one request; timing another
     * request needs a new object.
     */
    private final long startTime;
    private int status;
    private String requestType;
    private Bundle bizBundle;

    /**
     * Stays 0 until setEndTime runs; getTime treats 0 as not yet finished.
     */
    private long endTime;

    public Performance() {
        startTime = getSystemTime();
    }

    private long getSystemTime() {
        return System.currentTimeMillis();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns 0 while either timestamp is unset. For example, a start of 1000 and an end of 1350
     * give 350 ms. Both values come from the wall clock, so a clock change during the request
     * shifts the result.
     */
    public long getTime() {
        if (startTime > 0 && endTime > 0) {
            return endTime - startTime;
        }
        return 0;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Bundle getBizBuild() {
        return bizBundle;
    }

    /**
     * The Bundle is created on the first call, and getBizBuild returns null until then. Putting an
     * existing key again overwrites its earlier value.
     */
    public void setBizBuild(String key, String value) {
        if (bizBundle == null) {
            bizBundle = new Bundle();
        }
        bizBundle.putString(key, value);
    }

    /**
     * Each call resets the end time, so the last call decides the duration.
     */
    public void setEndTime() {
        endTime = getSystemTime();
    }

    @Override
    public String toString() {
        return "Performance{" +
                "url=" + url +
                ", msg='" + msg + '\'' +
                ", startTime=" + getTime() +
                ", status='" + status + '\'' +
                ", requestType='" + requestType + '\'' +
                '}';
    }
}

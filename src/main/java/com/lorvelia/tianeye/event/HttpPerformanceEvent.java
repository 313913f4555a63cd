/*
 * Records the timing and error details of one HTTP request as the "httpApm" performance event.
 * Setters fill the fields, and getJSONObject writes them into the bundle and builds apmTrack JSON
 * through PerformanceEvent's override, so the result has no tracker or session ids.
 */
package com.lorvelia.tianeye.event;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpPerformanceEvent extends PerformanceEvent {

    /**
     * 请求url
     */
    private String url;

    /**
     * 请求返回错误描述
     */
    private String errorMsg;

    /**
     * 错误类型
     */
    private String errorType;

    /**
     * 总请求时间
     */
    private long costTime;

    /**
     * 错误code
     */
    private long errorCode;

    /**
     * dns解析时间
     */
    private long dnsTime;

    /**
     * tcp连接时间
     */
    private long tcpTime;

    /**
     * ssl/tls连接耗时
     */
    private long tlsTime;

    public HttpPerformanceEvent() {
        super("httpApm");
    }

    public static HttpPerformanceEvent build() {
        return new HttpPerformanceEvent();
    }

    /**
     * This private field hides the inherited pageUid, so setPageUid below affects only this
     * class's page_uid output.
     */
    private String pageUid;

    private long receivedBytes;

    @Override
    public JSONObject getJSONObject() {
        try {
            // Every field is written on each call. Null strings are later skipped by the JSON
            // builder, while unset longs still appear as strings, for example cost_time "0".
            putString("url", url);
            putString("error_msg", errorMsg);
            putString("error_type", errorType);
            putLong("cost_time", costTime);
            // errorCode is sent under the key status, not error_code.
            putLong("status", errorCode);
            putLong("dns_time", dnsTime);
            putLong("tcp_time", tcpTime);
            putLong("tls_time", tlsTime);
            putLong("received_bytes", receivedBytes);
            if (!TextUtils.isEmpty(pageUid)) {
                putString("page_uid", pageUid);
            }
            // Dispatches to PerformanceEvent's override, so the type is apmTrack; on a
            // JSONException the error is printed and null is returned.
            return getJSONObjectForAppEvent(eventName, bundle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public HttpPerformanceEvent setCostTime(long costTime) {
        this.costTime = costTime;
        return this;
    }

    public HttpPerformanceEvent setDnsTime(long dnsTime) {
        this.dnsTime = dnsTime;
        return this;
    }

    public HttpPerformanceEvent setErrorCode(long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public HttpPerformanceEvent setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public HttpPerformanceEvent setErrorType(String errorType) {
        this.errorType = errorType;
        return this;
    }

    public HttpPerformanceEvent setPageUid(String pageUid) {
        this.pageUid = pageUid;
        return this;
    }

    public HttpPerformanceEvent setReceivedBytes(long receivedBytes) {
        this.receivedBytes = receivedBytes;
        return this;
    }

    public HttpPerformanceEvent setTcpTime(long tcpTime) {
        this.tcpTime = tcpTime;
        return this;
    }

    public HttpPerformanceEvent setTlsTime(long tlsTime) {
        this.tlsTime = tlsTime;
        return this;
    }

    public HttpPerformanceEvent setUrl(String url) {
        this.url = url;
        return this;
    }
}

/*
 * Holds one HTTP request's attributes and raw System.nanoTime() stamps for each OkHttp phase.
 * Listeners fill the stamps, then recordEnd runs once to turn them into millisecond phase costs,
 * fold the gathered headers into a string and mark the record done through isRecorded. parsePhpUrl
 * derives a "?model=...&action=..." path for index.php requests, and getUrl joins it to the base
 * URL. isResource sorts URLs by image or video extension, which picks the IMAGE or API data type.
 * Transient fields are left out of Java serialization.
 */
package com.lorvelia.radar.module.okhttp;

import android.net.Uri;
import android.text.TextUtils;

import radar.util.ErrorUtils;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import radar.core.CollectedData;

public class OKHttpData extends CollectedData implements Serializable {

    /**
     * Data type tags; OKHttpModule reports only API and IMAGE records.
     */
    public static final String API = "api";
    public static final String IMAGE = "image";
    public static final String WEBVIEW = "webView";

    public String url = "";
    public long requestSize = 0;
    public String remoteAdress = "";
    public String requestMethod;
    /**
     * Wall-clock milliseconds at construction; responseTime is wall-clock milliseconds when
     * recordEnd runs.
     */
    public long requestTime = 0;
    public int status = 0;
    public String errorMsg;
    public long responseSize = 0;
    public long bitmapSize = 0;
    public String requestParams = "";
    public long responseTime = 0;
    /**
     * Total milliseconds from callStartTime to callEndTime, set by recordEnd.
     */
    public long costTime = 0;
    public String header;
    /**
     * Not serialized; recordEnd replaces it with errorMsg when one is set.
     */
    public transient String responseContent;
    public String path = "";
    /**
     * A new identifier is generated for every instance at construction.
     */
    public String requestId = ErrorUtils.generateRequestId();
    /**
     * Makes recordEnd run its work at most once; being transient, a deserialized copy starts as
     * false.
     */
    public transient boolean isRecorded;
    public String contentType;
    /**
     * Header text built up elsewhere and copied into header by recordEnd.
     */
    public transient StringBuilder headersSB;
    public int callId;
    /**
     * Raw nanoTime stamps where 0 means the phase was never reported; only differences between
     * them carry meaning, since nanoTime has no fixed origin.
     */
    public long callStartTime;
    public long callEndTime;
    public long callConnectStartTime;
    public long callConnectEndTime;
    public long callTlsStartTime;
    public long callTlsEndTime;
    public long callDNSEndTime;
    public long callDNSStartTime;
    public long callRequestStartTime;
    public long callRequestEndTime;
    public long callRequestHeaderStartTime;
    public long callRequestHeaderEndTime;
    public long callRequestBodyStartTime;
    public long callRequestBodyEndTime;
    public long callResponseHeaderStartTime;
    public long callResponseHeaderEndTime;
    public long callResponseBodyStartTime;
    public long callResponseBodyEndTime;
    public long callResponseEndTime;
    /**
     * Millisecond phase durations derived by recordEnd.
     */
    public long costReqQueueTime;
    public long costSendReqTime;
    public long costResponseTime;
    public long costReadTime;
    public long costDnsTime;
    public long costTcpTime;
    public long costTlsTime;
    public long costOtherTime;
    public String pageUid;
    public String errorType;
    public String dataType;

    /**
     * Returns 0 when either stamp is missing or not positive; otherwise divides the nanosecond gap
     * by 1,000,000, so end 5,900,000 and start 1,000,000 give 4 ms.
     */
    private long calcCostTime(long endTime, long startTime) {
        if (endTime <= 0 || startTime <= 0) {
            return 0;
        }

        return (endTime - startTime) / 1000000L;
    }

    /**
     * Case-sensitive substring test on url; always false when url is empty.
     */
    public boolean filter(String filter) {
        return !TextUtils.isEmpty(url) && url.contains(filter);
    }


    /**
     * A received HTTP status wins; with status 0 (no response) the code comes from errorType
     * through ErrorUtils.
     */
    public int getErrorCode() {
        if (status != 0) {
            return status;
        }
        return ErrorUtils.codeFromErrorType(errorType);
    }

    public String getDataType() {
        return dataType;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        try {
            if (!TextUtils.isEmpty(url)) {
                if (url.endsWith("/")) {
                    url = url.substring(0, url.length() - 1);
                }
            }
            if (!TextUtils.isEmpty(path)) {
                return url + path;
            }
        } catch (Exception e) {
        }
        return url;
    }

    public boolean isImage() {
        return ErrorUtils.isImageUrl(url);
    }

    public boolean isResource() {
        return isResource(url);
    }

    /**
     * Only 2xx counts; 0 (no response) and 3xx do not.
     */
    public boolean isSuccessful() {
        return status >= 200 && status < 300;
    }

    /**
     * Acts only when url contains "index.php". POST form fields are rebuilt into JSON to read
     * "model" and "action"; other methods read them from url's query string. path is set only when
     * both are non-empty, and any error is printed and leaves path unchanged.
     */
    public void parsePhpUrl(Call call) {
        try {
            if (!TextUtils.isEmpty(url)) {
                if (url.contains("index.php")) {
                    String action = "";
                    String model = "";
                    if (TextUtils.equals("POST", call.request().method())) {
                        RequestBody requestBody = call.request().body();
                        StringBuilder parmesJSON = new StringBuilder();
                        // Builds text such as {"model":"user","action":"login"}; with a non-form
                        // or empty body the text is {""}, which fails to parse, and the catch
                        // leaves path unchanged.
                        parmesJSON.append("{\"");

                        //遍历拿到参数
                        if (requestBody instanceof FormBody) {
                            int size = ((FormBody) requestBody).size();
                            for (int i = 0; i < size; i++) {
                                parmesJSON.append(((FormBody) requestBody).name(i));
                                parmesJSON.append("\":\"");
                                parmesJSON.append(((FormBody) requestBody).value(i));
                                // Separator only between pairs; the last value is closed by the
                                // "\"}" added after the loop.
                                if (i < (size - 1)) {
                                    parmesJSON.append("\",\"");
                                }
                            }
                        }

                        parmesJSON.append("\"}");
                        JSONObject jsonObject = new JSONObject(parmesJSON.toString());
                        action = jsonObject.optString("action");
                        model = jsonObject.optString("model");
                    } else {
                        // getQueryParameter returns null for an absent key, which
                        // TextUtils.isEmpty treats as empty.
                        Uri uri = Uri.parse(url);
                        action = uri.getQueryParameter("action");
                        model = uri.getQueryParameter("model");
                    }
                    if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(model)) {
                        // With model "user" and action "login" this gives
                        // "?model=user&action=login".
                        path = "?model=" + model + "&action=" + action;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the raw stamps into millisecond costs; any later call returns at once because of
     * isRecorded.
     */
    public void recordEnd() {
        if (isRecorded) {
            return;
        }

        if (!TextUtils.isEmpty(errorMsg)) {
            responseContent = errorMsg;
        }
        responseTime = System.currentTimeMillis();

        callResponseEndTime = System.nanoTime();
        // Queue time runs from the call start to the DNS start and keeps its earlier value, 0 by
        // default, when either stamp is missing.
        if (this.callStartTime > 0 && this.callDNSStartTime > 0) {
            costReqQueueTime = (this.callDNSStartTime - this.callStartTime) / 1000000L;
        }

        costDnsTime = calcCostTime(callDNSEndTime, callDNSStartTime);

        costTlsTime = calcCostTime(callTlsEndTime, callTlsStartTime);

        // The connect span includes the TLS handshake, so TLS is subtracted: connect 120 ms with
        // TLS 80 ms leaves 40 ms of TCP.
        costTcpTime = calcCostTime(callConnectEndTime, callConnectStartTime) - costTlsTime;

        // Runs from request header start to response header start, so it covers writing headers
        // and body plus the wait for the response.
        costSendReqTime = calcCostTime(callResponseHeaderStartTime, callRequestHeaderStartTime);

        // With no response body end stamp, the response span ends at the moment recordEnd runs.
        if (this.callResponseBodyEndTime <= 0) {
            this.callResponseBodyEndTime = this.callResponseEndTime;
        }

        if (this.callResponseHeaderStartTime > 0 && this.callResponseBodyEndTime > 0) {
            costResponseTime = (this.callResponseBodyEndTime - this.callResponseHeaderStartTime) / 1000000L;
        }

        // Same fallback for the call end when neither callEnd nor callFailed stamped it.
        if (this.callEndTime <= 0) {
            this.callEndTime = System.nanoTime();
        }
        costTime = calcCostTime(this.callEndTime, this.callStartTime);

        // What the named phases leave of the total: 500 ms with queue 5, DNS 20, TCP 40, TLS 80,
        // send 150 and response 180 leaves 25 ms.
        costOtherTime = costTime - (costReqQueueTime + costDnsTime + costTcpTime + costTlsTime + costSendReqTime + costResponseTime );

        // Drops one trailing newline, and only when the builder holds more than two characters, so
        // "A: 1\nB: 2\n" becomes "A: 1\nB: 2".
        if (!TextUtils.isEmpty(headersSB)) {
            if (headersSB.length() > 2) {
                if (headersSB.substring(headersSB.length() - 1).equals("\n")) {
                    headersSB.delete(headersSB.length() - 1, headersSB.length());
                }
            }
            header = headersSB.toString();
        }
        isRecorded = true;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }


    /**
     * Printed by HttpEventListener's debug log; the output includes the transient fields
     * responseContent and headersSB.
     */
    @Override
    public String toString() {
        return "OKHttpData{" +
                "callId=" + callId +
                ", requestId='" + requestId + '\'' +
                ", url='" + url + '\'' +
                ", requestMethod='" + requestMethod + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                ", status=" + status +
                ", requestSize=" + requestSize +
                ", responseSize=" + responseSize +
                ", requestTime=" + requestTime +
                ", responseTime=" + responseTime +
                ", costTime=" + costTime +
                ", requestParams='" + requestParams + '\'' +
                ", responseContent='" + responseContent + '\'' +
                ", header='" + header + '\'' +
                ", headersSB=" + headersSB +
                ", isRecorded=" + isRecorded +
                ", callStartTime=" + callStartTime +
                ", callEndTime=" + callEndTime +
                ", callConnectStartTime=" + callConnectStartTime +
                ", callConnectEndTime=" + callConnectEndTime +
                ", callTlsStartTime=" + callTlsStartTime +
                ", callTlsEndTime=" + callTlsEndTime +
                ", callDNSEndTime=" + callDNSEndTime +
                ", callDNSStartTime=" + callDNSStartTime +
                ", callRequestStartTime=" + callRequestStartTime +
                ", callRequestEndTime=" + callRequestEndTime +
                ", callRequestHeaderStartTime=" + callRequestHeaderStartTime +
                ", callRequestHeaderEndTime=" + callRequestHeaderEndTime +
                ", callRequestBodyStartTime=" + callRequestBodyStartTime +
                ", callRequestBodyEndTime=" + callRequestBodyEndTime +
                ", callResponseHeaderStartTime=" + callResponseHeaderStartTime +
                ", callResponseHeaderEndTime=" + callResponseHeaderEndTime +
                ", callResponseBodyStartTime=" + callResponseBodyStartTime +
                ", callResponseBodyEndTime=" + callResponseBodyEndTime +
                ", callResponseEndTime=" + callResponseEndTime +
                ", costReqQueueTime=" + costReqQueueTime +
                ", costSendReqTime=" + costSendReqTime +
                ", costResponseTime=" + costResponseTime +
                ", costReadTime=" + costReadTime +
                ", costDnsTime=" + costDnsTime +
                ", costTcpTime=" + costTcpTime +
                ", costTlsTime=" + costTlsTime +
                ", path='" + path + '\'' +
                ", pageUid='" + pageUid + '\'' +
                ", errorType='" + errorType + '\'' +
                ", contentType='" + contentType + '\'' +
                ", dataType='" + dataType + '\'' +
                '}';
    }

    /**
     * Record with an empty URL; requestTime is still stamped.
     */
    public OKHttpData() {
        this("");
    }

    /**
     * Sets up headersSB so header text can be appended, and starts responseContent as an empty
     * string.
     */
    public OKHttpData(String url) {
        this.requestTime = System.currentTimeMillis();
        this.url = url;
        headersSB = new StringBuilder();
        responseContent = "";
    }

    public static boolean isResource(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        boolean isPng = url.contains(".png");
        boolean isJpg = url.contains(".jpg");
        boolean isGif = url.contains(".gif");
        boolean isWebp = url.contains(".webp");
        boolean isJpeg = url.contains(".jpeg");
        boolean isBmp = url.contains(".bmp");
        Pattern pattern = Pattern.compile("(\\.mp4|\\.flv|\\.avi|\\.rm|\\.rmvb|\\.wmv)");
        Matcher matcher = pattern.matcher(url);
        boolean isVideo = matcher.find();

        return isPng || isJpeg || isWebp || isGif || isJpg || isBmp || isVideo;
    }
}

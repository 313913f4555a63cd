/*
 * Times traced OkHttp calls by writing System.nanoTime() stamps into one OKHttpData per call as
 * OkHttp fires its lifecycle events. The static FACTORY builds a new listener for each call whose
 * URL ErrorUtils.shouldTrace accepts, and returns a RadarOkHttpClient listener for the rest.
 * callStart puts the record into OkHttpDataCache under the call's hash code so other code can pick
 * it up, and callEnd or callFailed stamps the end time. When logging is on, each event adds a
 * millisecond offset and event name to a per-call trace, which is printed with the record when the
 * call ends or fails.
 */
package com.lorvelia.radar.module.okhttp;

import radar.okhttp.ErrorRecorder;
import radar.okhttp.OkHttpDataCache;
import radar.okhttp.RadarOkHttpClient;

import android.util.Log;

import androidx.annotation.Nullable;

import uat.radar.UatSwitchStore;
import radar.manager.ModuleSwitch;
import radar.util.ErrorUtils;
import radar.util.FragmentNameProvider;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class HttpEventListener extends EventListener {

    /**
     * Per-call text log: the constructor starts it with the query-less URL and call id, then each
     * event adds one "ms-EVENT;" line.
     */
    private StringBuilder trace;
    /**
     * Record owned by this listener; every callback writes into it, and callStart also shares it
     * through OkHttpDataCache.
     */
    private OKHttpData data;
    /**
     * Origin for trace offsets: set by the constructor, then reset in callStart, so later offsets
     * count from the call's start.
     */
    private long callStartNanos;

    /**
     * Read once when the listener is created, so a switch change only affects calls created
     * afterwards.
     */
    private boolean loggingEnabled = ModuleSwitch.isEnabled();
    public static String TAG = "HttpEventListener";

    /**
     * Offsets are cut to whole milliseconds: 12,345,678 ns since start gives 12345678 / 1E06 =
     * 12.345678, cast to 12, so the line reads "12-CALL_DNS_START;".
     */
    private void logEvent(okhttp3.Call call, Call method) {
        long timestampNanos = System.nanoTime() - this.callStartNanos;
        if (loggingEnabled) {
            trace.append(
                    String.format(Locale.CHINA, "%d-%s", (int) (timestampNanos / 1E06), method))
                    .append(";\n");
        }
        // Only the two terminal events flush the trace and the record to logcat.
        if (method == Call.CALL_END || method == Call.CALL_FAILED) {
            if (loggingEnabled) {
                Log.d(TAG, "-------------------------------");
                Log.d(TAG, trace.toString());
            }
            if (loggingEnabled) {
                Log.d(TAG, data.toString());
            }
        }
    }

    @Override
    public void callEnd(okhttp3.Call call) {
        super.callEnd(call);
        // Stamped here so OKHttpData.recordEnd measures the total up to this event instead of
        // using its own clock.
        data.callEndTime = System.nanoTime();
        logEvent(call, Call.CALL_END);
    }

    @Override
    public void callFailed(okhttp3.Call call, IOException ioe) {
        super.callFailed(call, ioe);
        data.callEndTime = System.nanoTime();
        // The failure goes to ErrorRecorder together with this call's record before the trace is
        // flushed; connectFailed uses fillErrorInfo instead.
        ErrorRecorder.recordError(data, ioe);
        logEvent(call, Call.CALL_FAILED);
    }

    @Override
    public void callStart(okhttp3.Call call) {
        super.callStart(call);
        // Two separate nanoTime reads: the first drives trace offsets, the second feeds
        // recordEnd's cost math.
        callStartNanos = System.nanoTime();
        data.callStartTime = System.nanoTime();
        // Links the request to the page identifier current when the call starts.
        data.pageUid = FragmentNameProvider.getPageUid();
        // Relies on data.url, which the constructor already set; it fills data.path for index.php
        // requests.
        data.parsePhpUrl(call);

        // Keyed by call.hashCode(), so a lookup elsewhere must use the hash of the same
        // okhttp3.Call instance.
        OkHttpDataCache.getInstance().put(call.hashCode(), data);

        logEvent(call, Call.CALL_START);
    }

    @Override
    public void connectEnd(okhttp3.Call call, InetSocketAddress inetSocketAddress,
                           Proxy proxy,
                           @Nullable Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        // In OkHttp the secureConnect events fall between connectStart and connectEnd, so this
        // span includes the TLS handshake; recordEnd subtracts TLS from it.
        data.callConnectEndTime = System.nanoTime();
        logEvent(call, Call.CALL_CONNECTION_END);
    }

    @Override
    public void connectFailed(okhttp3.Call call, InetSocketAddress inetSocketAddress,
                              Proxy proxy,
                              @Nullable Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        // Stamped on failure too so the connect span still closes; a later connectStart for
        // another route overwrites the start.
        data.callConnectEndTime = System.nanoTime();
        ErrorRecorder.fillErrorInfo(data, ioe);
        logEvent(call, Call.CALL_CONNECTION_FAILED);
    }

    @Override
    public void connectStart(okhttp3.Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        data.callConnectStartTime = System.nanoTime();
        // Keeps the text form of the socket address; a later connect attempt replaces it.
        data.remoteAdress = inetSocketAddress.toString();
        logEvent(call, Call.CALL_CONNECTION_START);
    }

    @Override
    public void connectionAcquired(okhttp3.Call call, Connection connection) {
        super.connectionAcquired(call, connection);
        logEvent(call, Call.CALL_CONNECTION_ACQUIRED);
    }

    @Override
    public void connectionReleased(okhttp3.Call call, Connection connection) {
        super.connectionReleased(call, connection);
        logEvent(call, Call.CALL_CONNECTION_RELEASED);
    }

    @Override
    public void dnsEnd(okhttp3.Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        // DNS events fire only when OkHttp resolves a host; a pooled connection leaves both DNS
        // stamps at 0, and recordEnd then gives 0 ms.
        data.callDNSEndTime = System.nanoTime();
        logEvent(call, Call.CALL_DNS_END);
    }

    @Override
    public void dnsStart(okhttp3.Call call, String domainName) {
        super.dnsStart(call, domainName);
        data.callDNSStartTime = System.nanoTime();
        logEvent(call, Call.CALL_DNS_START);
    }

    @Override
    public void requestBodyEnd(okhttp3.Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        // Body events fire only for requests that carry a body, so these stamps stay 0 for a
        // bodyless GET.
        data.callRequestBodyEndTime = System.nanoTime();
        logEvent(call, Call.CALL_REQUEST_END);
    }

    @Override
    public void requestBodyStart(okhttp3.Call call) {
        super.requestBodyStart(call);
        data.callRequestBodyStartTime = System.nanoTime();
        logEvent(call, Call.CALL_REQUEST_START);
    }

    @Override
    public void requestHeadersEnd(okhttp3.Call call, Request request) {
        super.requestHeadersEnd(call, request);
        // Only with the UAT switch on does the full URL, query included, replace the query-less
        // one set at construction; an exception here leaves the earlier URL in place.
        if (UatSwitchStore.isUatEnabled()) {
            try {
                //记录最新的请求
                data.url = request.url().toString();
            } catch (Exception e) {

            }
        }
        data.callRequestHeaderEndTime = System.nanoTime();
        logEvent(call, Call.CALL_HEAD_END);
    }

    @Override
    public void requestHeadersStart(okhttp3.Call call) {
        super.requestHeadersStart(call);
        // Start of the send span that recordEnd measures up to the response header start.
        data.callRequestHeaderStartTime = System.nanoTime();
        logEvent(call, Call.CALL_HEAD_START);
    }

    @Override
    public void responseBodyEnd(okhttp3.Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        // Size is the byte count OkHttp reports once the body is read, not a header value.
        data.responseSize = byteCount;
        data.callResponseBodyEndTime = System.nanoTime();
        logEvent(call, Call.CALL_RESPONSE_END);
    }

    @Override
    public void responseBodyStart(okhttp3.Call call) {
        super.responseBodyStart(call);
        data.callResponseBodyStartTime = System.nanoTime();
        logEvent(call, Call.CALL_RESPONSE_START);
    }

    @Override
    public void responseHeadersEnd(okhttp3.Call call, Response response) {
        super.responseHeadersEnd(call, response);
        // HTTP status later read by OKHttpData.isSuccessful and getErrorCode.
        data.status = response.code();
        data.callResponseHeaderEndTime = System.nanoTime();
        logEvent(call, Call.CALL_HEAD_END);
    }

    @Override
    public void responseHeadersStart(okhttp3.Call call) {
        super.responseHeadersStart(call);
        // This stamp both closes the send span and opens the response span in recordEnd.
        data.callResponseHeaderStartTime = System.nanoTime();
        logEvent(call, Call.CALL_HEAD_START);
    }

    @Override
    public void secureConnectEnd(okhttp3.Call call, @Nullable Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        data.callTlsEndTime = System.nanoTime();
        logEvent(call, Call.CALL_TLS_END);
    }

    @Override
    public void secureConnectStart(okhttp3.Call call) {
        super.secureConnectStart(call);
        // TLS stamps stay 0 for plain HTTP or a reused connection, and recordEnd then gives a TLS
        // cost of 0.
        data.callTlsStartTime = System.nanoTime();
        logEvent(call, Call.CALL_TLS_START);
    }

    /**
     * Event labels written into the trace by name, such as CALL_DNS_START.
     */
    public enum Call {
        CALL_DNS_START,
        CALL_DNS_END,
        CALL_TCP_START,
        CALL_TCP_END,
        CALL_TLS_START,
        CALL_TLS_END,
        CALL_RESPONSE_START,
        CALL_RESPONSE_END,
        CALL_REQUEST_START,
        CALL_REQUEST_END,
        CALL_CONNECTION_START,
        CALL_CONNECTION_END,
        CALL_CONNECTION_FAILED,
        CALL_CONNECTION_ACQUIRED,
        CALL_CONNECTION_RELEASED,
        CALL_HEAD_START,
        CALL_HEAD_END,
        CALL_FAILED,
        CALL_END,
        CALL_START
    }

    /**
     * OkHttp asks the factory once per Call, so each traced call gets its own listener and its own
     * record.
     */
    public static final EventListener.Factory FACTORY =
            new EventListener.Factory() {

                // One counter shared by every call this factory sees; AtomicLong keeps ids unique
                // across threads, starting at 1.
                private final AtomicLong callIdCounter = new AtomicLong(1);

                @Override
                public EventListener create(okhttp3.Call call) {
                    // Calls that are not traced get no OKHttpData from this class.
                    if (ErrorUtils.shouldTrace(call.request().url().toString())) {
                        long callId = callIdCounter.getAndIncrement();
                        return new HttpEventListener(callId, call.request().url(), System.nanoTime());
                    }
                    return new RadarOkHttpClient();
                }
            };


    private HttpEventListener(long callId, HttpUrl url, long callStartNanos) {
        this.callStartNanos = callStartNanos;
        String urlWithoutSchemeAndParams = url.toString().split("\\?")[0];
        this.trace = new StringBuilder(urlWithoutSchemeAndParams).append(" ").append(callId).append(":\n");

        data = new OKHttpData(urlWithoutSchemeAndParams);

        // Image and video URLs are tagged IMAGE and everything else API; OKHttpModule reports only
        // these two types.
        if (data.isResource()) {
            data.setDataType(OKHttpData.IMAGE);
        } else {
            data.setDataType(OKHttpData.API);
        }
    }
}

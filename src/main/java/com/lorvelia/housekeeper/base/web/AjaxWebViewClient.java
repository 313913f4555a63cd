/*
 * Lets a WebView page send non-GET Ajax requests whose bodies arrive separately over the event
 * bus, and reports page-load outcomes. onTAjaxBodyEvent stores each incoming JSON body in
 * pendingRequests under its requestId and answers the page through window.postMessage. When the
 * page then issues a request whose URL carries the request-id marker, shouldInterceptRequest takes
 * the stored body out and fetchResponse replays the request through OkHttp as the WebView's
 * response. onPageStarted stamps a start time that reportRequestStatus uses once, from
 * onReceivedError or onPageFinished. The constructor registers with the event dispatcher and
 * unregisterEventBus undoes it.
 */
package com.lorvelia.housekeeper.base.web;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.jsbridge.JsBridge;
import com.lorvelia.housekeeper.web.WebResourceInterceptor;
import com.lorvelia.radar.module.okhttp.OKHttpData;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;

import app.model.ExtraHolder;

import radar.okhttp.NetworkDataReporter;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;
import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AjaxWebViewClient extends WebViewClient {
    private final Activity activity;
    private final WebView webView;
    private final WebResourceInterceptor webResourceHandler;
    private final boolean enabled;
    private JsBridge jsBridge;
    /**
     * Marker searched for in intercepted URLs; the text after it is the key into pendingRequests,
     * e.g. a URL ending in KKJSBridge-RequestId=42 looks up request id "42".
     */
    private final String requestIdPrefix = "KKJSBridge-RequestId=";
    /**
     * Bodies keyed by requestId, written by the event-bus callback and read from
     * shouldInterceptRequest, which WebView calls off the main thread; an entry is removed when
     * first matched, so a body serves at most one request.
     */
    private final Map<String, JSONObject> pendingRequests = new ConcurrentHashMap<>();

    /**
     * System.nanoTime() of the last page start; 0 means nothing is waiting to be reported, which
     * limits reportRequestStatus to one record per start.
     */
    private long pageStartTime = 0;

    public AjaxWebViewClient(Activity activity, WebView webView, boolean enabled) {
        this.enabled = enabled;
        this.activity = activity;
        this.webView = webView;
        // The bridge comes only from a TBaseWebActivity host; for any other activity it stays
        // null.
        if (activity instanceof TBaseWebActivity)
            jsBridge = ((TBaseWebActivity) activity).getJsBridge();
        webResourceHandler = new WebResourceInterceptor();
        // Without this registration onTAjaxBodyEvent receives nothing and no request body is ever
        // stored.
        EventDispatcher.getDefault().register(this);
    }

    /**
     * Returns the URL unchanged, so the intercepted URL, marker included, is what gets fetched.
     */
    private String normalizeUrl(String url) {
        return url;
    }

    /**
     * Removing rather than reading makes a stored body single-use; an unknown id gives null.
     */
    private JSONObject takePendingRequest(String requestId) {
        return pendingRequests.remove(requestId);
    }

    /**
     * Replays the intercepted request with OkHttp and wraps the reply for the WebView; null is
     * returned for a missing request, any GET, a body buildFormBody rejects, or any exception
     * during the call.
     */
    private WebResourceResponse fetchResponse(WebResourceRequest resourceRequest, String url, JSONObject jsonObject) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

        Request.Builder requestBuilder = new Request.Builder();
        if (resourceRequest == null)
            return null;
        if (resourceRequest.getMethod().equalsIgnoreCase("get"))
            return null;
        // With a stored body the form goes out under the original method; without one, HEAD gets
        // no body and other methods an empty one, as OkHttp requires a body for methods such as
        // POST and forbids one for HEAD.
        if (jsonObject != null) {
            RequestBody body = buildFormBody(jsonObject);
            if (body == null)
                return null;
            requestBuilder.method(resourceRequest.getMethod(), body);
        } else
            requestBuilder.method(resourceRequest.getMethod(), resourceRequest.getMethod().equalsIgnoreCase("head")
                    ? null : RequestBody.create(new byte[0], null));

        // Every header the WebView supplied is copied onto the replayed request.
        Map<String, String> headers = resourceRequest.getRequestHeaders();
        Iterator<String> it = headers.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            String value = headers.get(key);
            requestBuilder.header(key, value);
        }

        // The url argument is used, not resourceRequest's own URL; shouldInterceptRequest passes
        // the same string through normalizeUrl.
        requestBuilder.url(url);

        ResponseBody responseBody = null;
        try {
            Response response = okHttpClient.newCall(requestBuilder.build()).execute();
            responseBody = response.body();
            // The whole body is read into memory so the stream stays readable after the finally
            // block closes the OkHttp body.
            ByteArrayInputStream inputStream = new ByteArrayInputStream(responseBody.bytes());
            // The full content-type string, parameters included, becomes the MIME type, and the
            // encoding is fixed to UTF-8 whatever the server sent.
            WebResourceResponse resourceResponse = new WebResourceResponse(responseBody.contentType().toString(),
                    "UTF-8", inputStream);
            Headers resHeaders = response.headers();
            Map<String, String> resHeadersMap = new HashMap<>();
            // A header name sent more than once keeps only its last value, since the map holds one
            // entry per name.
            for (int i = 0; i < resHeaders.size(); i++) {
                resHeadersMap.put(resHeaders.name(i), resHeaders.value(i));
            }

            resourceResponse.setResponseHeaders(resHeadersMap);
            // WebResourceResponse rejects an empty reason phrase, so e.g. a 204 with no message
            // gets "204" as its phrase.
            resourceResponse.setStatusCodeAndReasonPhrase(response.code(),
                    TextUtils.isEmpty(response.message()) ? String.valueOf(response.code()) : response.message());
            return resourceResponse;
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if(responseBody != null){
                responseBody.close();
            }
        }

        return null;
    }

    /**
     * Example: a URL ending in "KKJSBridge-RequestId=abc" splits into two parts and claims body
     * "abc"; one ending right at the marker gives a single part and null, and one containing the
     * marker twice gives three parts and null.
     */
    private JSONObject findPendingRequest(String actionUrl) {
        if (TextUtils.isEmpty(actionUrl))
            return null;
        if (!actionUrl.contains(requestIdPrefix))
            return null;
        String[] parts = actionUrl.split(requestIdPrefix);
        if (parts == null || parts.length != 2)
            return null;
        return takePendingRequest(parts[1]);
    }

    public WebResourceResponse createResponse(WebView view, String url, WebResourceRequest
            resourceRequest, JSONObject jsonObject) {
        return fetchResponse(resourceRequest, url, jsonObject);
    }

    /**
     * Builds a url-encoded form from data.value.formData, an array of [name, value] pairs; a null
     * result makes fetchResponse give up on the request.
     */
    public RequestBody buildFormBody(JSONObject jsonObject) {
        try {
            JSONObject data = jsonObject.getJSONObject("data");
            // Only FormData bodies are handled, every key/value pair URL-decoded.
            // Any parse failure gives null.
            if (data.getString("bodyType").equals("FormData")) {
                new MultipartBody.Builder();
                JSONArray formData = data.getJSONObject("value").getJSONArray("formData");
                FormBody.Builder unEncodeBuilder = new FormBody.Builder();
                for (int i = 0; i < formData.length(); i++) {
                    JSONArray pairs = formData.getJSONArray(i);
                    // Each value is decoded here because FormBody encodes when written, e.g.
                    // "a%20b" is added as "a b" instead of being encoded a second time.
                    unEncodeBuilder.add(pairs.getString(0), URLDecoder.decode(pairs.getString(1)));
                }
                return unEncodeBuilder.build();
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Undoes the constructor's registration, after which onTAjaxBodyEvent no longer receives
     * bodies.
     */
    public void unregisterEventBus() {
        EventDispatcher.getDefault().unregister(this);
    }

    // 上报请求结果
    public void reportRequestStatus(int status, String errorMsg) {
        // At most one record per page start: the stamp must be set and is cleared afterwards, so
        // whichever of onReceivedError or onPageFinished reports first wins. Start and end both
        // come from System.nanoTime(), so only their difference is meaningful.
        if(pageStartTime!=0 && activity instanceof TBaseWebActivity){
            // The record is keyed by the host activity's initUrl, not by the URL that finished or
            // failed.
            OKHttpData okHttpRecord = new OKHttpData(((TBaseWebActivity)activity).initUrl);
            okHttpRecord.setDataType("webView");

            okHttpRecord.callStartTime = pageStartTime;
            okHttpRecord.callEndTime = System.nanoTime();
            okHttpRecord.status = status;
            okHttpRecord.errorMsg = errorMsg;

            NetworkDataReporter.report(okHttpRecord);
            pageStartTime = 0;
        }
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        // The && guard makes the call a no-op on pages that do not define the function.
        if (this.webView!=null)
            this.webView.loadUrl("javascript:window.getTo8toAppShareData && getTo8toAppShareData()");//获取分享时候H5给的数据
        if (activity instanceof TBaseWebActivity)
            ((TBaseWebActivity) activity).onPageFinished();
        // A finished page is reported as status 200 unless an error was reported earlier for the
        // same load.
        reportRequestStatus(200, null);
        super.onPageFinished(webView, str);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Arms reportRequestStatus for this load; a new start before the previous load reported
        // replaces the earlier stamp.
        pageStartTime = System.nanoTime();
        if (activity instanceof TBaseWebActivity)
            ((TBaseWebActivity) activity).onPageStarted();
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        // The no-network view is shown only when the device is offline; every error is still
        // reported below.
        if (!TSDKNetworkUtils.isNetworkAvailable()) {
            if (activity instanceof TBaseWebActivity)
                ((TBaseWebActivity) activity).showNoNetErrorView();
        }
        // The WebView error code becomes the status, e.g. ERROR_HOST_LOOKUP (-2), and clearing the
        // stamp stops the later onPageFinished from reporting 200.
        reportRequestStatus(errorCode, description);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Debug builds continue past certificate errors; other builds keep WebViewClient's
        // default, which cancels the load.
        if (TBaseModuleApplication.IS_DEBUG) {
            handler.proceed();
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    /**
     * WebView Ajax请求H5传递过来的body
     *
     * @param event
     */
    @Subscribe
    public void onTAjaxBodyEvent(ExtraHolder event) {
        // Events without JSON are dropped; a missing data, requestId or callbackId key ends in the
        // JSONException handler with only a log.
        if (event == null || event.getJson() == null)
            return;
        JSONObject rawJson = event.getJson();
        try {
            JSONObject data = rawJson.getJSONObject("data");
            String requestId = data.getString("requestId");
            // Stored before replying so the body is already in place when the page, told through
            // the callback, issues the real request.
            pendingRequests.put(requestId, rawJson);

            // Example: callbackId "cb1" produces javascript:
            // window.postMessage({"callback":"cb1","messageType":"callback","data":{}}).
            JSONObject jsFuncJson = new JSONObject();
            jsFuncJson.put("callback", rawJson.getString("callbackId"));
            jsFuncJson.put("messageType", "callback");
            data.put("requestId", requestId);
            jsFuncJson.put("data", new JSONObject());
            String jsFuncString = String.format("javascript: window.postMessage(%s)", new
                    Object[]{jsFuncJson});
            // A javascript: URL runs the script in the current page instead of navigating.
            webView.loadUrl(jsFuncString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        Uri uri = request.getUrl();
        // 只拦截可信任域名的请求
        if (!AppUtils.containsTrustedHost(uri.toString())) {
            return super.shouldInterceptRequest(webView, request);
        }
        // A URL carrying a known request id is replayed with its stored body; if createResponse
        // gives null the WebView loads the request itself.
        JSONObject pendingJson = findPendingRequest(request.getUrl().toString());
        if (pendingJson != null)
            return createResponse(webView, normalizeUrl(uri.toString()), request, pendingJson);
        // Other requests to trusted hosts go to WebResourceInterceptor together with the URL
        // string.
        return webResourceHandler.shouldInterceptRequest(webView, request, request.getUrl().toString());
    }
}

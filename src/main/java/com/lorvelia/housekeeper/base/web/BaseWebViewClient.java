/*
 * Extends the web view client so one page host can route navigations, serve intercepted requests
 * and time page loads. Ajax bodies arrive as ExtraHolder events and are kept in pendingRequests
 * under their request id. When shouldInterceptRequest later sees that id after the
 * KKJSBridge-RequestId= marker in a URL, it takes the body back out and fetchResponse replays the
 * call with OkHttp. onPageStarted stamps requestStartTime, and the first of onPageFinished or
 * onReceivedError reports the load through reportLoadResult. The constructor registers the
 * instance on the event bus, so release must be called to unregister it.
 */
package com.lorvelia.housekeeper.base.web;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorvelia.api.entity.pushs.TPushResult;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TSchemeHandler;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.helper.ThirdAppJumpHelper;
import com.lorvelia.housekeeper.base.ui.login.LoginStatusCallback;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.base.util.UrlRedirectUtils;
import com.lorvelia.housekeeper.base.view.FixResourceNotFountWebView;
import com.lorvelia.housekeeper.web.PageLoadTracker;
import com.lorvelia.housekeeper.web.WebLogTags;
import com.lorvelia.jsbridge.JsBridge;
import com.lorvelia.radar.module.okhttp.OKHttpData;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;
import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;
import interceptor.UrlHelper;
import app.util.toast.TsdkLogger;
import app.model.ExtraHolder;
import radar.okhttp.NetworkDataReporter;

import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebViewClient基类，负责拦截处理WebView的一些事件
 **/

public class BaseWebViewClient extends WebViewClient {

    /**
     * Marker that splits an intercepted URL into its address and the request id; see
     * extractPendingRequest.
     */
    private final String requestIdPrefix = "KKJSBridge-RequestId=";
    /**
     * Request bodies posted from the page, keyed by request id; a ConcurrentHashMap because the
     * event handler writes it while shouldInterceptRequest reads it, and these may run on
     * different threads. Entries are removed when taken, so each is replayed at most once; ids
     * that never come back through a URL stay here.
     */
    private final Map<String, JSONObject> pendingRequests = new ConcurrentHashMap<>();
    /**
     * When true, each history update clears the back/forward list, except for the two payment URL
     * prefixes checked in doUpdateVisitedHistory.
     */
    private final boolean clearHistoryOnVisit;
    private final Activity activity;
    private final WebView webView;
    /**
     * Taken from the activity when it is a TBaseWebActivity, otherwise null until setJsBridge;
     * while null, the bridge check in shouldOverrideUrlLoading is skipped.
     */
    private JsBridge jsBridge;
    /**
     * 记录当前需要跳转的网页URL
     */
    private String currentUrl;
    /**
     * 记录页面的url
     */
    private String originalUrl;
    /**
     * Decides which GET URLs may be answered from resourceCache in the request-based
     * shouldInterceptRequest.
     */
    private final WebLogTags resourceFilter;
    /**
     * Built from the activity's class name and the web view's URL at construction time; it answers
     * cacheable loads and is told of finished pages.
     */
    private final PageLoadTracker resourceCache;
    /**
     * 请求开始时间
     */
    private long requestStartTime = 0L;

    /**
     * Registers this instance on the event bus, which keeps a reference to it until release is
     * called.
     */
    public BaseWebViewClient(Activity activity, WebView webView, boolean clearHistoryOnVisit) {
        this.clearHistoryOnVisit = clearHistoryOnVisit;//当网页跳转时候是否清除之前页面历史记录
        this.activity = activity;
        this.webView = webView;
        if (activity instanceof TBaseWebActivity) {
            this.jsBridge = ((TBaseWebActivity) activity).getJsBridge();
        }
        resourceFilter = new WebLogTags();
        resourceCache = new PageLoadTracker(activity.getClass().getCanonicalName(), webView.getUrl());
        EventDispatcher.getDefault().register(this);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // The list is copied only to log each entry's position and URL before any clearing.
        WebBackForwardList mWebBackForwardList = view.copyBackForwardList();
        for (int i = 0; i < mWebBackForwardList.getSize(); i++) {
            TsdkLogger.debug("History pos:" + i + " url:" + mWebBackForwardList.getItemAtIndex(i).getUrl());
        }
        //支付相关的跳转不清空历史
        if (clearHistoryOnVisit && (!(url.startsWith("mbspay:") || url.startsWith("https://ibsbjstar.ccb.")))) {
            // Clearing here drops every earlier entry, so Back leaves the page instead of
            // returning to it; URLs starting with mbspay: or the second payment prefix skip this
            // and keep the list intact.
            TsdkLogger.debug("shouldOverrideUrlLoading >> doUpdateVisitedHistory view.clearHistory()" + url);
            view.clearHistory();
        }
        super.doUpdateVisitedHistory(view, url, isReload);

    }

    /**
     * Turns a stored ajax event into a form body: only data.bodyType FormData is handled, and each
     * data.value.formData entry is a [key, value] pair whose value is URL-decoded, e.g.
     * [["q","a%20b"]] gives field q = "a b". Other body types, missing keys or JSON errors end in
     * null, which makes fetchResponse give up on the request.
     */
    public RequestBody buildRequestBody(JSONObject extraData) {
        try {
            JSONObject data = extraData.getJSONObject("data");
            if (data.getString("bodyType").equals("FormData")) {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                JSONArray formData = data.getJSONObject("value").getJSONArray("formData");
                FormBody.Builder formBuilder = new FormBody.Builder();
                for (int i = 0; i < formData.length(); i++) {
                    JSONArray kvs = formData.getJSONArray(i);
                    String key = kvs.getString(0);
                    String value = kvs.getString(1);
                    formBuilder.add(key, URLDecoder.decode(value));
                }
                return formBuilder.build();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TsdkLogger.debug("buildRequestBody: no request body built for " + extraData);
        return null;
    }

    /**
     * Unregisters from the event bus so onTAjaxBodyEvent stops receiving events; it also calls
     * onPageStart on resourceCache.
     */
    public void release() {
        resourceCache.onPageStart();
        EventDispatcher.getDefault().unregister(this);
    }

    /**
     * 统计页面加载结果
     */
    public void reportLoadResult(int status, String errorMsg) {
        // Reports only while a page start is pending; resetting requestStartTime to 0 means the
        // first of onReceivedError or onPageFinished wins, e.g. after an error is reported with
        // its code, the later finish with 200 is dropped.
        if (requestStartTime != 0 && activity instanceof TBaseWebActivity) {
            OKHttpData okHttpData = new OKHttpData(((TBaseWebActivity) activity).initUrl);
            okHttpData.setDataType("webView");
            okHttpData.callStartTime = requestStartTime;
            // Start and end both come from System.nanoTime, so only their difference carries
            // meaning.
            okHttpData.callEndTime = System.nanoTime();
            okHttpData.status = status;
            okHttpData.errorMsg = errorMsg;
            NetworkDataReporter.report(okHttpData);
            requestStartTime = 0L;
        }
    }

    public void openUrl(String url) {
        currentUrl = url;
        // currentUrl holds the pass-through form of url; the login branch of
        // shouldOverrideUrlLoading reloads it, so openUrl must run before a login URL is reached.
        currentUrl = UrlHelper.passThrough(url);
        new ThirdAppJumpHelper().interceptThirdAppJump(currentUrl, activity);
    }

    public void setJsBridge(JsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        //获取app共享的数据(分享核心)
        if (webView != null) {
            // The && guard calls the page's share-data function only when the page defines it, so
            // pages without it raise no script error.
            webView.loadUrl("javascript:window.getTo8toAppShareData && getTo8toAppShareData()");
        }
        if (activity instanceof TBaseWebActivity) {
            ((TBaseWebActivity) activity).onPageFinished();
        }

        if (view instanceof FixResourceNotFountWebView) {
            ((FixResourceNotFountWebView) view).onPageReady();
        }
        // Read from the stored webView field, not from the view passed in.
        originalUrl = webView.getOriginalUrl();
        // Reports status 200 unless onReceivedError already reported this load.
        reportLoadResult(200, null);
        resourceCache.reportPageLoad(view, url);
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Stamps the start for reportLoadResult; a new page start overwrites an earlier one that
        // was never reported.
        requestStartTime = System.nanoTime();
        if (activity instanceof TBaseWebActivity) {
            ((TBaseWebActivity) activity).onPageStarted();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // The no-network view appears only when the device is offline; other errors are only
        // reported.
        if (!TSDKNetworkUtils.isConnected()) {
            if (activity instanceof TBaseWebActivity) {
                ((TBaseWebActivity) activity).showNoNetErrorView();
            }
        }
        reportLoadResult(errorCode, description);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Debug builds proceed past any certificate error; other builds keep the base class
        // handling.
        if (TBaseModuleApplication.IS_DEBUG) {
            handler.proceed(); // 接受信任所有网站的证书
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    /**
     * 接收ajax请求体事件
     *
     * @param extra 事件Bean
     */
    @Subscribe
    public void onTAjaxBodyEvent(ExtraHolder extra) {
        // Stores the body for later replay, then posts a callback message carrying the event's
        // callbackId and an empty data object back to the page.
        if (extra != null && extra.getJson() != null) {
            JSONObject extraData = extra.getJson();
            try {
                JSONObject data = extraData.getJSONObject("data");
                String requestId = data.getString("requestId");
                pendingRequests.put(requestId, extraData);///保存数据，当进入shouldInterceptRequest时再获取
                JSONObject object = new JSONObject();
                object.put("callback", extraData.getString("callbackId"));
                object.put("messageType", "callback");
                data.put("requestId", requestId);
                object.put("data", new JSONObject());
                // Produces a script of the form javascript: window.postMessage({...}) with the
                // JSONObject's text inlined.
                final String script = String.format("javascript: window.postMessage(%s)", object);
                // loadUrl is posted to the main looper because the event may arrive on another
                // thread and the web view is driven from the UI thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null) {
                            webView.loadUrl(script);
                        }
                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Field initialisers run before the constructor body, so this handler exists before
     * registration can deliver any event.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Get followed by remove makes each stored body usable once; an unknown id returns null.
     */
    private JSONObject takePendingRequest(String requestId) {
        JSONObject jsonObject = pendingRequests.get(requestId);
        pendingRequests.remove(requestId);
        return jsonObject;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // A pending body is matched first; since fetchResponse returns null without a
        // WebResourceRequest, the stored entry is consumed and the web view loads the URL itself.
        JSONObject extraData = extractPendingRequest(url);
        if (extraData != null) {
            return fetchResponse(null, normalizeUrl(url), extraData);
        } else {
            String url2 = Uri.parse(url).toString();
            // Otherwise resourceCache may answer the load; unlike the request-based overload, no
            // cacheability or method check is applied here.
            WebResourceResponse cache = resourceCache.onLoadResource(view, url2);
            if (cache != null) {
                return cache;
            }
            return super.shouldInterceptRequest(view, url);
        }
    }

    /**
     * Returns the URL unchanged.
     */
    private String normalizeUrl(String url) {
        return url;
    }

    /**
     * 从url中取出请求id对应的已保存的请求数据
     */
    private JSONObject extractPendingRequest(String url) {
        if (TextUtils.isEmpty(url)) return null;
        if (!url.contains(requestIdPrefix)) {
            return null;
        }
        String[] urlKeySplits = url.split(requestIdPrefix);
        if (urlKeySplits == null || urlKeySplits.length != 2) {
            return null;
        }
        return takePendingRequest(urlKeySplits[1]);
    }

    /**
     * Returns a TLS socket factory whose only trust manager is TrustAllManager, or null if the
     * context can't be built.
     */
    private static SSLSocketFactory createTrustAllSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{new TrustAllManager()}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Accepts every certificate chain without checks and lists no issuers; used only by the debug
     * branch of fetchResponse.
     */
    private static class TrustAllManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * Replays an intercepted non-GET request with a fresh OkHttp client and turns the reply into a
     * web resource response. It returns null, letting the web view load normally, when the request
     * is null or a GET, when no body can be built, or when the call or the read fails.
     */
    private WebResourceResponse fetchResponse(WebResourceRequest webResourceRequest, final String url, JSONObject extraData) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (TBaseModuleApplication.IS_DEBUG) {
            // 与onReceivedSslError一致，仅调试包信任所有证书
            builder.sslSocketFactory(createTrustAllSocketFactory()).hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            });
        }
        OkHttpClient okClient = builder.build();
        Request.Builder build = new Request.Builder();
        // This check comes before any other use of webResourceRequest, so the calls on it below
        // never see null.
        if (webResourceRequest == null
                || webResourceRequest.getMethod().equalsIgnoreCase("get")) {
            return null;
        }
        if (extraData != null) {
            RequestBody requestBody = buildRequestBody(extraData);
            if (requestBody == null) {
                return null;
            }
            build.method(webResourceRequest.getMethod(), requestBody);
        } else {
            // OkHttp rejects a body on HEAD and requires one on methods such as POST, so HEAD gets
            // null and every other method an empty body.
            build.method(webResourceRequest.getMethod(), webResourceRequest.getMethod().equalsIgnoreCase("head")
                    ? null : RequestBody.create(new byte[0], null));
        }
        // Copies the page's request headers; header replaces any earlier value under the same
        // name.
        for (String key : webResourceRequest.getRequestHeaders().keySet()) {
            build.header(key, webResourceRequest.getRequestHeaders().get(key));
        }
        build.url(url);
        ResponseBody responseBody = null;
        try {
            Response response = okClient.newCall(build.build()).execute();
            responseBody = response.body();
            Headers headers = response.headers();
            // Flattening into a map keeps only the last value of a repeated header name.
            Map<String, String> mapheader = new HashMap<>();
            for (int i = 0; i < headers.size(); i++) {
                mapheader.put(headers.name(i), headers.value(i));
            }
            String contentType = "";
            if (responseBody.contentType() != null) {
                contentType = responseBody.contentType().toString();
            }
            // Strips parameters, e.g. application/json; charset=utf-8 becomes application/json;
            // the encoding passed on is always UTF-8, whatever the server sent.
            if (!TextUtils.isEmpty(contentType) && contentType.contains(";")) {
                contentType = contentType.split(";")[0].trim();
            }
            // Both spellings are set, overwriting anything the server sent under those exact
            // names.
            mapheader.put("content-type", contentType);
            mapheader.put("Content-Type", contentType);
            // bytes() reads the whole body into memory before the finally block closes it.
            WebResourceResponse responseBodyResp = new WebResourceResponse(contentType, "UTF-8", new ByteArrayInputStream(responseBody.bytes()));
            responseBodyResp.setResponseHeaders(mapheader);
            // An empty reason phrase is replaced by the code as text, e.g. 204 with no message
            // gives "204".
            responseBodyResp.setStatusCodeAndReasonPhrase(response.code(),
                    TextUtils.isEmpty(response.message()) ? String.valueOf(response.code()) : response.message());
            return responseBodyResp;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (responseBody != null) {
                responseBody.close();
            }
        }
        return null;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Non-http schemes and .mp4 URLs, then any URL that UrlHelper declines, go straight to the
        // web view.
        if (request == null) return null;
        Uri urlF = request.getUrl();
        if (!(urlF.toString().startsWith("http")) || urlF.toString().contains(".mp4")) {
            //如果 不是http开头
            WebLog.logMethod("shouldInterceptRequest-request .mp4", urlF.toString());
            return null;
        } else if (!UrlHelper.shouldInterceptUrl(request.getUrl().toString())) {
            return null;
        }
        // Only after those checks is a pending body looked for; a match returns fetchResponse's
        // result as is, even when it is null.
        JSONObject extraData = extractPendingRequest(request.getUrl().toString());
        if (extraData != null) {
            return fetchResponse(request, normalizeUrl(urlF.toString()), extraData);
        } else {
            try {
                // Only GET URLs that resourceFilter marks cacheable may come from resourceCache; a
                // cache miss or an exception falls through to the base class.
                if (request.getMethod().equalsIgnoreCase("get")) {
                    if (resourceFilter.isCacheable(urlF.toString())) {
                        String contentUrl = urlF.toString();
                        WebResourceResponse cache = resourceCache.onLoadResource(view, contentUrl);
                        if (cache != null) {
                            return cache;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.shouldInterceptRequest(view, request);
    }

    /**
     * Branches are tried in order and the first match decides: redirect wrapper, bridge URL, login
     * page, native route ids, payment success, mbspay:, tel:, in-app router, then host trust.
     * Returning true means the URL was handled here; false lets the web view load it.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, final String finalUrl) {
        TsdkLogger.debug("TWebViewClient shouldOverrideUrlLoading >> url:" + finalUrl);
        boolean isTrustedHost;
        boolean contentUrl = UrlRedirectUtils.isRedirectUrl(finalUrl);
        String url = UrlHelper.passThrough(finalUrl);
        final Map<String, String> config = new HashMap<>();
        if (url != null) {
            //在加载自定义跳转地址时，传一个自定义的referrer
            config.put("referrer", url);
            // Every loadUrl below passes config as extra headers, so the loaded page receives url
            // under the referrer name.
            if (contentUrl) {
                url = UrlRedirectUtils.getRedirectUrl(url);
                view.loadUrl(url, config);
                return true;
            } else if (jsBridge != null && jsBridge.interceptUrl(url)) {
                return true;
            } else if (url.contains("//m.homeapp.example/common/login")) {//登录页
                // A logged-in user lets the web view open the login URL itself; otherwise a
                // callback is queued and currentUrl is loaded now.
                if (LoginHelper.checkLogin(activity)) return false;
                LocationManager2.getInstance().getLoginManager().addLoginCallback(new LoginStatusCallback() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        if (currentUrl.contains("?")) {
                            currentUrl += "&" + CommonParams.getPublicParamsQuery();
                        } else {
                            currentUrl += "?" + CommonParams.getPublicParamsQuery();
                        }
                        view.loadUrl(currentUrl, config);
                    }
                });
                // startsWith("http") also covers https, so only non-http schemes go to the base
                // class.
                if (!currentUrl.startsWith("https") && !currentUrl.startsWith("http")) {
                    //当非http请求一切其它的交给系统
                    return super.shouldOverrideUrlLoading(view, currentUrl);
                } else {
                    view.loadUrl(currentUrl, config);
                    return true;
                }
            }
            // Both ids must be digit runs, e.g. ?appNativeType=3&appNativeChildId=12 routes to
            // type 3 with child "12"; a non-digit value leaves its string empty and the URL falls
            // through.
            if (url != null && url.contains("appNativeType") && url.contains("appNativeChildId")) {
                String appNativeType = "", appNativeChildId = "";
                Pattern pattern = Pattern.compile("appNativeType=(\\d+)");
                Matcher matcher = pattern.matcher(url);
                if (matcher.find()) {
                    appNativeType = matcher.group(1);
                }
                pattern = Pattern.compile("appNativeChildId=(\\d+)");
                matcher = pattern.matcher(url);
                if (matcher.find()) {
                    appNativeChildId = matcher.group(1);
                }
                if (!TextUtils.isEmpty(appNativeType) && !TextUtils.isEmpty(appNativeChildId)) {
                    NativeUrlRouter.route(activity, Integer.parseInt(appNativeType), appNativeChildId);
                    return true;
                }
            }
            // A URL containing SUCCESS=Y is treated as payment success: the activity finishes with
            // RESULT_OK and false is returned.
            if (url.contains("SUCCESS=Y")) {
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return false;
            } else if (url.startsWith("mbspay:")) {
                WebUrlHandler.openWebViewUrl(webView, url);
                return true;
            } else if (url.startsWith("tel:")) {///拨打电话
                final String telUrl = url;
                // Shows the number without its tel: prefix; only the positive button opens the
                // dialer, and ACTION_DIAL leaves placing the call to the user.
                AppUtils.showCustomButtonsDialog(view.getContext(), "拨打电话", url.replace("tel:", ""), "拨打", "取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(telUrl));
                                activity.startActivity(dialIntent);
                            }
                        });
                return true;
            } else if (url.startsWith("homeapp://tbtrouter")) {///应用内部路由跳转
                try {
                    // Router failures are ignored, and the URL still counts as handled.
                    new TSchemeHandler().process(activity, new TPushResult(url));
                } catch (Exception ignored) {
                }
                return true;
            }
            // A URL is trusted only if its own host is and the current page's host is too; inside
            // a TBaseWebActivity the activity's url field can stand in for the web view's URL.
            if (view != null && view.getContext() instanceof TBaseWebActivity) {
                //表示原生的webActivity加载的网页，这时验证url和initUrl
                isTrustedHost = AppUtils.containsTrustedHost(url) && (AppUtils.containsTrustedHost(webView.getUrl()) || AppUtils.containsTrustedHost(((TBaseWebActivity) view.getContext()).url));
            } else {
                isTrustedHost = AppUtils.containsTrustedHost(url) && AppUtils.containsTrustedHost(webView.getUrl());
            }

            /**
             * 处理3D详情页跳转3的漫游页
             */
            if (url.contains("flashapi") && url.contains("&appostype=1")) {
                // These URLs are forced untrusted, so they get no common params and go to the base
                // class or WebUrlHandler.
                TsdkLogger.debug("TWebViewClient 3d详情页跳转3的漫游页>> url:" + url);
                isTrustedHost = false;
            }

            if (isTrustedHost) {//添加公用参数
                url = CommonParams.appendCommonParams(url);
            }

            // Trusted http(s) URLs, now carrying common params, load in this view; untrusted
            // http(s) URLs go to the base class, and any other scheme goes to WebUrlHandler.
            if ((url.startsWith("https") || url.startsWith("http")) && isTrustedHost) {
                //当是HTTP请求
                view.loadUrl(url, config);
                return true;
            } else {
                if (url.startsWith("http")) {//交给系统处理
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    WebUrlHandler.openWebViewUrl(webView, url);
                    return true;
                }
            }

        }
        // Reached only when the pass-through URL is null.
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * Redirect wrappers load their target without the referrer config; next WebUrlHandler gets a
     * chance, then the appNativeType and appNativeChildId query parameters route natively. Any
     * exception, e.g. a non-numeric appNativeType in parseInt, falls back to the base class.
     */
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        try {
            if (UrlRedirectUtils.isRedirectUrl(request.getUrl().toString())) {
                view.loadUrl(UrlRedirectUtils.getRedirectUrl(request.getUrl().toString()));
                return true;
            }
            if (WebUrlHandler.openWebViewUrl(webView, request.getUrl().toString())) {
                return true;
            } else {
                String appNativeType = request.getUrl().getQueryParameter("appNativeType");
                String appNativeChildId = request.getUrl().getQueryParameter("appNativeChildId");
                if (!TextUtils.isEmpty(appNativeChildId) && !TextUtils.isEmpty(appNativeType)) {
                    NativeUrlRouter.route(activity, Integer.parseInt(appNativeType), appNativeChildId);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}

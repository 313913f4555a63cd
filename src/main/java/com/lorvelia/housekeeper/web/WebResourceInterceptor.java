/*
 * Fetches some WebView resource requests itself through OkHttp and hands the result back to the
 * WebView as a WebResourceResponse; a null return lets the WebView load the URL itself.
 * shouldInterceptRequest sorts requests by URL and then passes the chosen ones through mapUrl and
 * interceptRequest to fetchResponse. mapUrl returns the URL unchanged, so every request goes to
 * its original address.
 */
package com.lorvelia.housekeeper.web;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class WebResourceInterceptor {

    private WebResourceResponse interceptRequest(WebView webView, String url, WebResourceRequest request) {
        return fetchResponse(request, url);
    }

    private String mapUrl(String oldUrl) {
        return oldUrl;
    }

    /**
     * Builds a new client on every call and copies the WebView's request headers. It runs the call
     * synchronously, blocking the calling thread, and returns null for POST before any network
     * use.
     */
    private WebResourceResponse fetchResponse(WebResourceRequest request, String url) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpClient mClient = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        if (null != request) {
            if (request.getMethod().equalsIgnoreCase("post")) {
                return null;
            }
            for (String key : request.getRequestHeaders().keySet()) {
                requestBuilder.header(key, request.getRequestHeaders().get(key));
            }
        }
        requestBuilder.url(url);

        WebResourceResponse res = null;

        ResponseBody body = null;
        try {
            Response response = mClient.newCall(requestBuilder.build()).execute();

            body = response.body();

            // Reads the whole body into memory so the WebView gets a stream that does not depend
            // on the closed response.
            ByteArrayInputStream data = new ByteArrayInputStream(body.bytes());
            // Without a content type the method returns null; the finally block still closes the
            // body. The encoding is always given as UTF-8.
            if (body.contentType() != null) {
                res = new WebResourceResponse(body.contentType().toString(), "UTF-8", data);
                // Falls back to the numeric code as text, since the platform rejects an empty
                // reason phrase.
                String reason = TextUtils.isEmpty(response.message()) ? String.valueOf(response.code()) : response.message();
                res.setStatusCodeAndReasonPhrase(response.code(), reason);
            } else {
                return null;
            }

            Headers headers = response.headers();

            // Keys are header names, so a repeated header such as two Set-Cookie lines keeps only
            // its last value.
            Map<String, String> newHeaders = new HashMap<String, String>();
            for (int i = 0; i < headers.size(); i++) {
                newHeaders.put(headers.name(i), headers.value(i));
            }

            res.setResponseHeaders(newHeaders);
        } catch (Exception e) {
            e.printStackTrace();
            res = null;
        } finally {
            if (body != null) {
                body.close();
            }
        }
        return res;
    }

    /**
     * A plain substring test anywhere in the URL: "/app.json" matches ".js", and "page?x=.png"
     * matches too.
     */
    private boolean isResourceUrl(String url) {
        if (TextUtils.isEmpty(url))
            return false;
        return url.contains(".js") || url.contains(".css")
                || url.contains(".jpg") || url.contains(".jpeg") || url.contains(".png") || url.contains(".gif")
                || url.contains(".svg") || url.contains(".ico");
    }

    /**
     * In the branch for other URLs, request must not be null, since getMethod and
     * getRequestHeaders are called on it.
     */
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request, String url) {
        boolean contains = url.contains("static1.cdn.example");
        if (!contains) {
            contains = url.contains("images.cdn.example");
        }
        if (!contains) {
            url.contains("images1.cdn.example");
        }
        boolean isResourceUrl = isResourceUrl(url);
        // Resource URLs are sent to the fetch for any method; fetchResponse then returns null for
        // POST.
        if (isResourceUrl) {
            String newUrl = mapUrl(url);
            Log.d("TChangeHostHelper", "oldUrl->" + url + "\nnewUrl->" + newUrl);
            return interceptRequest(webView, newUrl, request);
        } else {
            // 构建新的Request
            if (request.getMethod().equalsIgnoreCase("post")) {
                return null;
            }
            Uri newUrl = Uri.parse(mapUrl(url));
            Log.d("TChangeHostHelper", "oldUrl->" + url + "\nnewUrl->" + newUrl.toString());
            String accept = request.getRequestHeaders().get("Accept");
            if (!TextUtils.isEmpty(accept) && accept.contains("text/html")) {
                //主页面加载交由WebView处理
                return null;
            }
            // 发起新的请求并将Response返回给WebView
            return interceptRequest(webView, newUrl.toString(), request);
        }
    }
}

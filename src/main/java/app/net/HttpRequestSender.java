/*
 * Implements HttpClient by having each method create a fresh RetrofitHttpBuilder, fill in URL,
 * headers, optional params and callback, and fire the request. The GET and POST shorthands pass
 * null params, which the builder ignores. Results reach the caller only through the ApiCallback.
 */
package app.net;

import java.util.Map;

import app.http.HttpClient;
import netcallback.ApiCallback;

/**
 * 策略模式,将请求的配置移至具体请求器
 * usage:
 * <pre>{@code
 * HttpRequestSender sender = HttpRequestSender.create();
 * sender.get(url, headers, callback);
 * }</pre>
 */

public final class HttpRequestSender implements HttpClient {

    private HttpRequestSender() {

    }

    /**
     * 创建链式调用实例
     *
     * @return instance object
     */
    public static HttpRequestSender create() {
        return new HttpRequestSender();
    }


    /**
     * Runs on the calling thread and blocks until the response is handled; the map is sent as
     * headers, not as params.
     */
    @Override
    public <T> void postSync(String url, Map<String, String> map, ApiCallback<T> apiCallback) {
        RetrofitHttpBuilder.create()
                .setUrl(url)
                .addHeaders(map)
                .setCallback(apiCallback)
                .postSync();
    }

    @Override
    public <T> void get(String s, Map<String, String> map, ApiCallback<T> apiCallback) {
        // Null params are skipped by addParams, so only the common params from ApiClient are sent.
        getWithParams(s,map,null,apiCallback);
    }

    public <T> void postWithParams(String url, Map<String, String> headers, Map<String,String> params,
                                   ApiCallback<T> apiCallback) {
        // Returns without waiting; the callback is invoked later from Retrofit's callback
        // executor.
        RetrofitHttpBuilder.create()
                .setUrl(url)
                .addHeaders(headers)
                .addParams(params)
                .setCallback(apiCallback)
                .postAsync();

    }

    public <T> void post(String url, Map<String,String> headers, ApiCallback<T> apiCallback) {
        postWithParams(url,headers,null,apiCallback);
    }

    public <T> void getWithParams(String url, Map<String, String> headers,
                                  Map<String, String> params, ApiCallback<T> apiCallback) {
        RetrofitHttpBuilder.create()
                .setUrl(url)
                .addHeaders(headers)
                .addParams(params)
                .setCallback(apiCallback)
                .getAsync();
    }


}

/*
 * Holds an immutable snapshot of one HTTP request: id, method, url, params, files, post media
 * type, headers and an optional download listener. RequestBuilder2 collects the values and build
 * copies them into a new Request; there are no setters on Request itself. RequestHandler reads
 * these getters to choose how to send the request.
 */
package com.lorvelia.supreme.sdk.net;

import java.io.File;
import java.util.Map;
import java.util.UUID;

/**
 * Bundles the data used to make an HTTP request.
 */
public class Request {

    /**
     * 请求的 id
     */
    private UUID requestId;
    /**
     * 请求的方式
     */
    private ReqType reqType;
    /**
     * 请求的地址
     */
    private String url;
    /**
     * Map fields keep the references passed to the builder, so a later change to a caller's map
     * shows through here.
     */
    private Map<String, Object> params;
    private Map<String, File> files;
    private MediaType postMediaType;
    private Map<String, String> headers;

    /**
     * Despite its name, this field holds the download listener; RequestHandler returns its content
     * after a download.
     */
    private DownloadListener2 requestParams;

    public DownloadListener2 getRequestParams() {
        return requestParams;
    }


    public Map<String, String> getHeaders() {
        return headers;
    }

    public MediaType getPostMediaType() {
        return postMediaType;
    }

    public Map<String, File> getFiles() {
        return files;
    }

    public UUID getRequestId() {
        return requestId;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public ReqType getReqType() {
        return reqType;
    }

    /** The url's path, without host and query (the url itself when it is no full url). */
    public String getPath() {
        okhttp3.HttpUrl parsed = url == null ? null : okhttp3.HttpUrl.parse(url);
        return parsed != null ? parsed.encodedPath() : url;
    }

    public String getUrl() {
        return url;
    }


    /**
     * Every field is optional, and an unset field leaves null in the built Request.
     */
    public static class RequestBuilder2 {
        private ReqType reqType;
        private UUID requestId;
        private Map<String, Object> params;
        private Map<String, File> files;
        private Map<String, String> headers;
        private String url;
        private MediaType postMediaType;

        private DownloadListener2 requestParams;


        public RequestBuilder2 setRequestParams(DownloadListener2 requestParams) {
            this.requestParams = requestParams;
            return this;
        }

        public RequestBuilder2 setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public RequestBuilder2 setPostMediaType(MediaType postMediaType) {
            this.postMediaType = postMediaType;
            return this;
        }

        public RequestBuilder2 setFiles(Map<String, File> files) {
            this.files = files;
            return this;
        }

        public RequestBuilder2 setRequestId(UUID requestId) {
            this.requestId = requestId;
            return this;
        }

        public RequestBuilder2 setParams(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public RequestBuilder2 setReqType(ReqType reqType) {
            this.reqType = reqType;
            return this;
        }

        public RequestBuilder2 setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Each build makes a new Request, so one builder can be reused; the maps are still shared
         * between all requests it builds.
         */
        public Request build() {
            Request request = new Request();
            request.requestId = requestId;
            request.reqType = reqType;
            request.url = url;
            request.params = params;
            request.files = files;
            request.postMediaType = postMediaType;
            request.headers = headers;
            request.requestParams = requestParams;
            return request;
        }
    }

    /**
     * Receives download callbacks; onStart and onResult do nothing unless overridden, while the
     * other three must be implemented.
     */
    public abstract static class DownloadListener2 {
        /**
         * Public and mutable; RequestHandler.performRequest returns this value as the result of a
         * DOWNLOAD request.
         */
        public String content;

        public DownloadListener2(String content) {
            this.content = content;
        }

        public void onStart() {

        }

        public abstract void onSuccess(File file);

        public void onResult(String body) {

        }

        public abstract void onProgress(float progress);

        public abstract void onFailure();
    }


}

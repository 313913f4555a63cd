/*
 * Describes the download of a file from a complete URL. getHost is empty and getPath returns the
 * whole loadUrl, so the link travels entirely as the path. Headers, request params, public params
 * and packed params are each a fresh empty map. The depack methods return the response text
 * unchanged, with a fixed total of 0 and a fixed code of 200. The listener given to the
 * constructor is handed out through getDownLoadListener.
 */
package com.lorvelia.supreme.sdk.net.to8tosupport.more;

import com.lorvelia.supreme.sdk.net.ReqType;
import com.lorvelia.supreme.sdk.net.RequestParams;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.Request;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * 用于下载文件，注意，必须是全路径链接，不能为空
 */
public class FileDownloadRequest extends RequestParams {

    Request.DownloadListener2 downLoadListener;
    String loadUrl;

    public FileDownloadRequest(String loadUrl, Request.DownloadListener2 downLoadListener){
        this.downLoadListener = downLoadListener;
        this.loadUrl = loadUrl;
    }

    @Override
    public String getHost() {
        // The host is empty, so the full link in loadUrl is the only address this request carries.
        return "";
    }

    @Override
    public String getPath() {
        return loadUrl;
    }

    @Override
    public ReqType getReqType() {
        return ReqType.DOWNLOAD;
    }

    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    @Override
    public Map<String, Object> getReqParams() {
        return new HashMap<>();
    }

    @Override
    public Map<String, String> getPublicParams() {
        return new HashMap<>();
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> params) {
        // Ignores the given params and returns a new empty map.
        return new HashMap<>();
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.FORM_URLENCODED;
    }

    @Override
    public int depackArrayTotalParams(String json) throws JSONException {
        return 0;
    }

    @Override
    public String depackArrayParams(String json) throws JSONException {
        return json;
    }

    @Override
    public String depackParams(String json) throws JSONException {
        return json;
    }

    @Override
    public String depackErrorMsg(String json) throws JSONException {
        return json;
    }

    @Override
    public Integer depackCode(String json) throws JSONException {
        // Reports 200 without reading the body.
        return 200;
    }

    @Override
    public Request.DownloadListener2 getDownLoadListener() {
        return downLoadListener;
    }

    @Override
    public Type getBackType() {
        // The result type is fixed to String, whatever the caller wants.
        return String.class;
    }
}

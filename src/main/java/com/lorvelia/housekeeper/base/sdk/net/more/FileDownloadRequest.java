/*
 * Describes a download of the file at a given address, with progress and results going to a
 * DownloadListener2. Each parameter, header and public-parameter hook returns a new empty map, so
 * this class supplies no parameters or headers. The unpack hooks pass the response text through
 * unchanged, with a fixed code of 200 and String as the result type.
 */
package com.lorvelia.housekeeper.base.sdk.net.more;

import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;
import com.lorvelia.supreme.sdk.net.Request;
import com.lorvelia.supreme.sdk.net.RequestParams;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class FileDownloadRequest extends RequestParams {
    /**
     * Returned by getDownLoadListener exactly as passed to the constructor, null included.
     */
    Request.DownloadListener2 downLoadListener;
    String loadUrl;
    public FileDownloadRequest(String loadUrl,Request.DownloadListener2 downLoadListener){
        this.downLoadListener=downLoadListener;
        this.loadUrl = loadUrl;
    }

    @Override
    public ReqType getReqType() {
        return ReqType.DOWNLOAD;
    }

    @Override
    public Request.DownloadListener2 getDownLoadListener() {
        return downLoadListener;
    }

    /**
     * Ignores the incoming params and returns a fresh empty map, so anything the caller packs is
     * dropped.
     */
    @Override
    public Map<String, Object> packParams(Map<String, Object> params) {
        return new HashMap<>();
    }

    @Override
    public Map<String, String> getPublicParams() {
        return new HashMap<>();
    }

    @Override
    public Map<String, Object> getReqParams() {
        return new HashMap<>();
    }

    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.FORM_URLENCODED;
    }

    @Override
    public String getHost() {
        return "";
    }

    /**
     * Always reports 200 regardless of the body; json is not parsed, so this never throws.
     */
    @Override
    public Integer depackCode(String json) throws JSONException {
        return 200;
    }

    @Override
    public String depackParams(String json) throws JSONException {
        return json;
    }

    @Override
    public String depackArrayParams(String json) throws JSONException {
        return json;
    }

    /**
     * Returns 0 as the total without reading json.
     */
    @Override
    public int depackArrayTotalParams(String json) throws JSONException {
        return 0;
    }

    @Override
    public String depackErrorMsg(String json) throws JSONException {
        return json;
    }

    /**
     * Fixed to String.class, matching depackParams, which returns the text unchanged.
     */
    @Override
    public Type getBackType() {
        return String.class;
    }

    /**
     * The given load URL is returned as the path, paired with an empty host from getHost.
     */
    @Override
    public String getPath() {
        return loadUrl;
    }
}

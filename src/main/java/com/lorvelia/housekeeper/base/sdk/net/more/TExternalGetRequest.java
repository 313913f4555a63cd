/*
 * Sends a GET to an outside address given as a full URL, built on the PHP-style base request but
 * overriding model, action, path, public parameters and headers to be empty. The response text is
 * returned unchanged and its code is fixed at 0, so nothing in the body decides the code.
 */
package com.lorvelia.housekeeper.base.sdk.net.more;

import android.text.TextUtils;

import com.lorvelia.housekeeper.base.sdk.net.TBasePhpRequest;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class TExternalGetRequest extends TBasePhpRequest {

    /**
     * Final and set once; when empty or null, getHost falls back to the base host.
     */
    private final String requestUrl;

    public TExternalGetRequest(String requestUrl, Map<String, Object> params){
        this(requestUrl,params,null);
    }

    public TExternalGetRequest(String requestUrl, Map<String, Object> params, Type type){
        setBackType(type);
        this.requestUrl=requestUrl;
        this.params=params;
    }

    @Override
    public String getModel() {
        return "";
    }

    @Override
    public String getAction() {
        return "";
    }

    /**
     * Uses requestUrl when non-empty, else the base host, and getPath pairs it with an empty path.
     */
    @Override
    public String getHost() {
        String host = super.getHost();
        return !TextUtils.isEmpty(requestUrl) ? requestUrl : host;
    }

    @Override
    public String depackParams(String json) throws JSONException {
        return json;
    }

    /**
     * Fixed at 0 without parsing json, so any code fields in the body are ignored and this never
     * throws.
     */
    @Override
    public Integer depackCode(String json) throws JSONException {
        return 0;
    }

    @Override
    public ReqType getReqType() {
        return ReqType.GET;
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.JSON;
    }

    @Override
    public String getPath() {
        return "";
    }

    @Override
    public Map<String, String> getPublicParams() {
        return new HashMap<>();
    }

    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

}

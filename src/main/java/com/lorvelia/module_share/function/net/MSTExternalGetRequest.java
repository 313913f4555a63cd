/*
 * GET request to a full external URL that carries its own query, as used for the Weibo short-URL
 * call. It sends no headers or public params, always reports code 0, and hands the raw body to
 * parsing.
 */
package com.lorvelia.module_share.function.net;

import android.text.TextUtils;

import com.lorvelia.supreme.sdk.net.ReqType;
import com.lorvelia.supreme.sdk.net.MediaType;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class MSTExternalGetRequest extends MSTBasePhpRequest {

    /**
     * Used as the host with an empty path. When it is empty, the PHP HOST is used instead.
     */
    private final String requestUrl;//请求地址

    public MSTExternalGetRequest(String baseUrl, Map<String, Object> params) {
        this(baseUrl, params, null);
    }

    public MSTExternalGetRequest(String baseUrl, Map<String, Object> params, Type cls){
        setBackType(cls);
        this.requestUrl = baseUrl;
        this.params = params;
    }

    @Override
    public Map<String, String> getPublicParams() {
        return new HashMap<>();
    }

    @Override
    public String depackParams(String data) throws JSONException {
        // Returns the body unchanged, bypassing the data-field unwrapping of the PHP base.
        return data;
    }

    @Override
    public String getHost() {
        String mHost = super.getHost();
        if (!TextUtils.isEmpty(requestUrl)){
            mHost = requestUrl;
        }
        return mHost;
    }

    @Override
    public String getPath() {
       return "";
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
    public Integer depackCode(String data) throws JSONException {
        return 0;
    }

    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    @Override
    public String getModel() {
        return "";
    }

    @Override
    public String getAction() {
        return "";
    }
}

/*
 * Describes a GET to an external full URL, returning the raw response. requestUrl serves as the
 * host, and the path is always empty. Headers and public params are empty maps, and model and
 * action are empty strings. depackCode gives a fixed 0, and depackParams passes the body through
 * unchanged.
 */
package com.lorvelia.supreme.sdk.net.to8tosupport.more;

import android.text.TextUtils;

import com.lorvelia.supreme.sdk.net.ReqType;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.to8tosupport.TBasePhpRequest;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * 针对外部项目的Get请求，，，，
 * 原针对所有项目的GET请求一般采取数据处理的话，就采取此类
 */
public class TExternalGetRequest extends TBasePhpRequest {

    private String requestUrl;

    public TExternalGetRequest(String requestUrl, Map<String, Object> params){
        this(requestUrl, params, (Type)null);
    }

    public TExternalGetRequest(String requestUrl, Map<String, Object> params, Type type){
        super();
        setBackType(type);
        this.requestUrl = requestUrl;
        this.params = params;
    }

    @Override
    public String getHost() {
        String host = super.getHost();
        // Falls back to the base host only when requestUrl is null or empty.
        return TextUtils.isEmpty(requestUrl) ? host : requestUrl;
    }

    @Override
    public String getPath() {
        return "";
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.JSON;
    }

    @Override
    public ReqType getReqType() {
        return ReqType.GET;
    }

    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    @Override
    public Map<String, String> getPublicParams() {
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

    @Override
    public Integer depackCode(String json) throws JSONException {
        // Returns 0 without reading the body.
        return 0;
    }

    @Override
    public String depackParams(String json) throws JSONException {
        // 由于整个JSON数据本身就是String，那么按照业务逻辑来说不需要任何处理
        return json;
    }
}

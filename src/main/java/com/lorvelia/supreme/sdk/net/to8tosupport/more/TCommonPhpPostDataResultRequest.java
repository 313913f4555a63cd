/*
 * Describes a form-encoded POST to the PHP site whose response data is returned as the raw string.
 * It is built either from an action and a model, which use the base class's host and path, or from
 * a full requestUrl, which replaces the host and blanks the path. getPublicParams returns an empty
 * map. packParams instead adds the configured public params, plus any non-empty model and action,
 * into the caller's map.
 */
package com.lorvelia.supreme.sdk.net.to8tosupport.more;

import android.text.TextUtils;

import com.lorvelia.supreme.sdk.net.ReqType;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.to8tosupport.TBasePhpRequest;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * 针对官网php的作品项目Data返回值，为String类型
 */
public class TCommonPhpPostDataResultRequest extends TBasePhpRequest {

    /** 作品相关的传递URL*/
    private String requestUrl;

    public TCommonPhpPostDataResultRequest(String action, String model, Map<String, Object> params){
        this(action, model, params, (Type)null);
    }

    public TCommonPhpPostDataResultRequest(String action, String model, Map<String, Object> params, Type type){
        super();
        setBackType(type);
        this.action = action;
        this.model = model;
        this.params = params;
    }

    public TCommonPhpPostDataResultRequest(String requestUrl, Map<String, Object> params){
        this(requestUrl, params, (Type)null);
    }

    public TCommonPhpPostDataResultRequest(String requestUrl, Map<String, Object> params, Type type){
        super();
        this.requestUrl = requestUrl;
        this.params = params;
        setBackType(type);
    }

    @Override
    public String getHost() {
        String host = super.getHost();
        // When requestUrl is non-empty, that URL becomes the host and getPath returns "", so the
        // base host is skipped. For example, a full URL passed to the two-argument constructor is
        // used exactly as given. A null or empty requestUrl falls back to super.
        return TextUtils.isEmpty(requestUrl) ? host : requestUrl;
    }

    @Override
    public String getPath() {
        String path = super.getPath();
        return TextUtils.isEmpty(requestUrl) ? path : "";
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.FORM_URLENCODED;
    }

    @Override
    public ReqType getReqType() {
        return ReqType.POST;
    }

    @Override
    public Map<String, String> getPublicParams() {
        return new HashMap<>();
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> params) {
        String model = getModel();
        String action = getAction();
        // Writes into and returns the very map passed in, so params must not be null. The config's
        // public params are put last, so they overwrite any model, action or caller entry with the
        // same key.
        if(!TextUtils.isEmpty(model))
            params.put("model", model);
        if(!TextUtils.isEmpty(action))
            params.put("action", action);
        params.putAll(NetManager.getConfig().getPublicParams());
        return params;
    }

    @Override
    public String depackParams(String json) throws JSONException {
        // 由于整个JSON数据本身就是String，那么按照业务逻辑来说不需要任何处理
        return json;
    }
}

/*
 * Builds a form-urlencoded POST to the PHP-style backend, addressed either by model and action or
 * by a full request URL. packParams merges model, action and the common public parameters into the
 * body map, and getHost and getPath switch to the request URL when one was given. The response
 * text is passed on whole by depackParams.
 */
package com.lorvelia.housekeeper.base.sdk.net.more;

import android.text.TextUtils;

import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.sdk.net.TBasePhpRequest;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class TCommonPhpPostDataResultRequest<T> extends TBasePhpRequest {

    /**
     * Delegates with a null result type; requestUrl stays null, so host and path come from the
     * base request.
     */
    public TCommonPhpPostDataResultRequest(String action, String model, Map<String, Object> params){
        this(action,model,params,null);
    }
    /**
     * Sets requestUrl and leaves action and model unset, so the address is taken from requestUrl.
     */
    public TCommonPhpPostDataResultRequest(String requestUrl, Map<String, Object> params, Type type) {
        this.requestUrl = requestUrl;
        this.params = params;
        setBackType(type);
    }

    public TCommonPhpPostDataResultRequest(String action, String model, Map<String, Object> params, Type type){
        setBackType(type);
        this.action = action;
        this.model = model;
        this.params = params;
    }

    public TCommonPhpPostDataResultRequest(String requestUrl, Map<String, Object> params){
        this(requestUrl,params,null);
    }

    private String requestUrl;

    @Override
    public String depackParams(String json) throws JSONException {
        return json;
    }

    /**
     * Mutates and returns the passed map, so a null map throws. Model and action are added only
     * when non-empty, for example model user and action login, then the common parameters are
     * copied in last, so a common key named model or action replaces the value set here.
     */
    @Override
    public Map<String, Object> packParams(Map<String, Object> params) {
        String model=getModel();
        String action=getAction();
        if(!TextUtils.isEmpty(model)) params.put("model",model);
        if(!TextUtils.isEmpty(action)) params.put("action",action);
        params.putAll(CommonParams.getPublicParams());
        return params;
    }

    /**
     * super.getPath() is still called, but with a non-empty requestUrl the path is empty while
     * getHost returns requestUrl.
     */
    @Override
    public String getPath() {
        String path = super.getPath();
        if (!TextUtils.isEmpty(requestUrl))
            return "";
        return path;
    }

    @Override
    public String getHost() {
        String host = super.getHost();
        if (!TextUtils.isEmpty(requestUrl))
            return requestUrl;
        return host;
    }

    /**
     * Empty because the common parameters are merged into the body by packParams instead.
     */
    @Override
    public Map<String, String> getPublicParams() {
        return new HashMap<>();
    }

    @Override
    public ReqType getReqType() {
        return ReqType.POST;
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.FORM_URLENCODED;
    }
}

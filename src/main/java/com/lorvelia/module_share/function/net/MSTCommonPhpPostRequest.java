/*
 * Form-encoded POST on the PHP request base that sends model, action and public params in the body
 * rather than the query. It works in two modes. In the first, model and action go to HOST plus
 * /index.php. In the second, a full requestUrl serves as the host with an empty path, as
 * TShareApi.getShortLink uses it.
 */
package com.lorvelia.module_share.function.net;

import android.text.TextUtils;

import com.lorvelia.supreme.sdk.net.ReqType;
import com.lorvelia.supreme.sdk.net.MediaType;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class MSTCommonPhpPostRequest extends MSTBasePhpRequest {

    private String requestUrl;//请求地址

    public MSTCommonPhpPostRequest(String action, String model, Map<String, Object> params) {
        this(action, model, params, null);
    }

    public MSTCommonPhpPostRequest(String action, String model, Map<String, Object> params, Type cls) {
        setBackType(cls);
        this.action = action;
        this.model = model;
        this.params = params;
        if (params == null) {
            this.params = new HashMap<>();
        }
    }

    /**
     * Leaves model and action unset, so packParams adds neither of them. params is stored exactly
     * as given.
     */
    public MSTCommonPhpPostRequest(String baseUrl, Map<String, Object> params, Type cls){
        this.requestUrl = baseUrl;
        this.params = params;
        setBackType(cls);
    }

    @Override
    public Map<String, String> getPublicParams() {
        // Returns an empty map because packParams puts the public params into the body.
        return new HashMap<>();
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> params) {

        String model = getModel();
        String action = getAction();
        if (TextUtils.isEmpty(model)) {
        } else {
            params.put("model", model);
        }
        if (TextUtils.isEmpty(action)) {
        } else {
            params.put("action", action);
        }

        params.putAll(MSTCommonParamsManager.getPublicParams());
        return params;
    }

    @Override
    public String getHost() {
        String host = super.getHost();
        if (!TextUtils.isEmpty(requestUrl)){
            host = requestUrl;
        }
        return host;
    }

    @Override
    public String getPath() {
        String path= super.getPath();
        if (!TextUtils.isEmpty(requestUrl)){
            path = "";
        }
        return path;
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

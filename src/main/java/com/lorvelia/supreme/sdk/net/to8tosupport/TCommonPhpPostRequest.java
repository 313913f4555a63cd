/*
 * Builds a form-urlencoded POST request for the PHP interface. It is addressed either by action
 * and model at the configured web host's /index.php, or by a full request URL that replaces the
 * host and empties the path. Unlike the GET variant, packParams puts model, action and the
 * configured public parameters into the body, and getPublicParams returns an empty map.
 */
package com.lorvelia.supreme.sdk.net.to8tosupport;

import android.text.TextUtils;

import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Send POST request, add public parameters
 */
public class TCommonPhpPostRequest extends TBasePhpRequest {
    private String requestUrl;             // Interface address

    public TCommonPhpPostRequest(String action, String model, Map<String, Object> mustParams) {
        this(action, model, mustParams, null);
    }

    public TCommonPhpPostRequest(String action, String model, Map<String, Object> mustParams, Type type) {
        setBackType(type);
        this.action = action;
        this.model = model;
        this.params = mustParams;
        if (mustParams == null) {
            this.params = new HashMap<>();
        }
    }

    /**
     * This constructor keeps a null parameter map as given. The base getReqParams creates an empty
     * map on its first call.
     */
    public TCommonPhpPostRequest(String requestUrl, Map<String, Object> mustParams, Type type) {
        this.requestUrl = requestUrl;
        this.params = mustParams;
        setBackType(type);
    }

    /**
     * Adds model, action and the public parameters to the body
     */
    @Override
    public Map<String, Object> packParams(Map<String, Object> mParams) {
        // packParams writes into the map it receives and returns that same map. The configured
        // public parameters are added last, so any key they share with model, action or a caller
        // parameter overwrites that value.
        String model = getModel();
        String action = getAction();
        if (!TextUtils.isEmpty(model)) {
            mParams.put("model", model);
        }
        if (!TextUtils.isEmpty(action)) {
            mParams.put("action", action);
        }
        Map<String, String> params = NetManager.getConfig().getPublicParams();
        mParams.putAll(params);
        return mParams;
    }


    @Override
    public String getHost() {
        String tempHost = super.getHost();
        return TextUtils.isEmpty(requestUrl) ? tempHost : requestUrl;
    }

    @Override
    public String getPath() {
        String tempPath = super.getPath();
        return TextUtils.isEmpty(requestUrl) ? tempPath : "";
    }

    @Override
    public Map<String, String> getPublicParams() {
        // Empty, because packParams already puts these values into the body.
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

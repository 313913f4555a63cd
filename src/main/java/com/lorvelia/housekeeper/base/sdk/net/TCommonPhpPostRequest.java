/*
 * POST request to the PHP endpoint that sends model, action and common params inside the
 * form-encoded body instead of as public params. As in the GET variant, a non-empty request URL
 * replaces the host and empties the path.
 */
package com.lorvelia.housekeeper.base.sdk.net;

import android.text.TextUtils;

import com.lorvelia.api.network.CommonParams;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

// T: the type the callers parse the result into (their backType); they write the request as TCommonPhpPostRequest<T>.
public class TCommonPhpPostRequest<T> extends TBasePhpRequest {

    public TCommonPhpPostRequest(String action, String model, Map<String, Object> params) {
        this(action, model, params, null);
    }

    public TCommonPhpPostRequest(String action, String model, Map<String, Object> params, Type backType) {
        setBackType(backType);
        this.action = action;
        this.model = model;
        this.params = params;
        if (params == null) {
            this.params = new HashMap<>();
        }
    }

    /**
     * Model and action stay null here, so packParams adds only the common params to the body.
     */
    public TCommonPhpPostRequest(String requestUrl, Map<String, Object> params, Type backType) {
        this.requestUrl = requestUrl;
        this.params = params;
        setBackType(backType);
    }

    private String requestUrl;

    @Override
    public String getHost() {
        String host = super.getHost();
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
    public Map<String, String> getPublicParams() {
        // Empty, because packParams adds model, action and the common params to the body instead.
        return new HashMap<>();
    }

    @Override
    public ReqType getReqType() {
        return ReqType.POST;
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> map) {
        // Writes into the map passed in and returns it; common params go last and overwrite any
        // model or action keys they share. E.g. model "user" and action "get" plus the common
        // params yield one flat map.
        String model = getModel();
        String action = getAction();
        if (!TextUtils.isEmpty(model)) {
            map.put("model", model);
        }
        if (!TextUtils.isEmpty(action)) {
            map.put("action", action);
        }
        map.putAll(CommonParams.getPublicParams());
        return map;
    }

}

/*
 * GET request to the PHP endpoint, addressed either by model and action or by a full request URL.
 * With a URL, that URL becomes the host and the path is empty, so /index.php is not appended;
 * without one, the configured host and /index.php are used. Every constructor replaces a null map
 * with an empty one.
 */
package com.lorvelia.housekeeper.base.sdk.net;

import android.text.TextUtils;

import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * PHP Server GetRequest
 */

// T: the type the callers parse the result into (their backType); they write the request as TCommonPhpGetRequest<T>.
public class TCommonPhpGetRequest<T> extends TBasePhpRequest {

    public TCommonPhpGetRequest(String action, String model, Map<String, Object> params) {
        this(action, model, params, null);
    }

    public TCommonPhpGetRequest(String action, String model, Map<String, Object> params, Type backType) {
        setBackType(backType);
        this.action = action;
        this.model = model;
        this.params = params;
        if (params == null) {
            this.params = new HashMap<>();
        }
    }

    public TCommonPhpGetRequest(String requestUrl, Map<String, Object> params) {
        this(requestUrl, params, null);
    }

    /**
     * The URL constructors leave model and action null, so getPublicParams sends only the common
     * params.
     */
    public TCommonPhpGetRequest(String requestUrl, Map<String, Object> params, Type backType) {
        setBackType(backType);
        this.requestUrl = requestUrl;
        this.params = params;
        if (params == null) {
            this.params = new HashMap<>();
        }
    }

    private String requestUrl;

    @Override
    public String getHost() {
        String host = super.getHost();
        // An empty or null requestUrl means the model/action form was used.
        return TextUtils.isEmpty(requestUrl) ? host : requestUrl;
    }

    @Override
    public String getPath() {
        String path = super.getPath();
        return TextUtils.isEmpty(requestUrl) ? path : "";
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.JSON;
    }

    @Override
    public ReqType getReqType() {
        return ReqType.GET;
    }

}

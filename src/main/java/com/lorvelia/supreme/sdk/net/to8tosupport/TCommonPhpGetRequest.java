/*
 * Builds a GET request for the PHP interface in one of two modes. In the first, action and model
 * are sent as public parameters to the configured web host at /index.php. In the second, a full
 * request URL replaces the host and the path is left empty. TBasePhpRequest unpacks the response's
 * "data" field.
 */
package com.lorvelia.supreme.sdk.net.to8tosupport;

import android.text.TextUtils;

import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Send GET request, adding public parameters
 */
public class TCommonPhpGetRequest extends TBasePhpRequest {
    /**
     * Set only by the URL constructors. When it is null or empty, the host and path fall back to
     * the base values.
     */
    private String requestUrl;             // Interface address

    public TCommonPhpGetRequest(String action, String model, Map<String, Object> mustParams) {
        this(action, model, mustParams, null);
    }

    public TCommonPhpGetRequest(String action, String model, Map<String, Object> mustParams, Type type) {
        setBackType(type);
        this.action = action;
        this.model = model;
        this.params = mustParams;
        if (mustParams == null) {
            this.params = new HashMap<>();
        }
    }

    public TCommonPhpGetRequest(String requestUrl, Map<String, Object> mustParams) {
        this(requestUrl, mustParams, null);
    }

    /**
     * In this mode action and model stay null, so the base getPublicParams adds only the
     * configured public parameters.
     */
    public TCommonPhpGetRequest(String requestUrl, Map<String, Object> mustParams, Type type) {
        setBackType(type);
        this.requestUrl = requestUrl;
        this.params = mustParams;
        if (mustParams == null) {
            this.params = new HashMap<>();
        }
    }

    @Override
    public String getHost() {
        String tempHost = super.getHost();
        // For example, with requestUrl set, the host is requestUrl and getPath returns ""; without
        // it, the host is WebConfigHost with the path /index.php.
        return TextUtils.isEmpty(requestUrl) ? tempHost : requestUrl;
    }

    @Override
    public String getPath() {
        String tempPath = super.getPath();
        return TextUtils.isEmpty(requestUrl) ? tempPath : "";
    }

    @Override
    public ReqType getReqType() {
        return ReqType.GET;
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.JSON;
    }
}

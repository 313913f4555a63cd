/*
 * A GET request with a JSON media type that can target the server in two ways. The action/model
 * constructors use the base PHP host and "/index.php". The URL constructors put the URL in place
 * of the host and clear the path. Both forms replace null params with an empty map.
 */
package com.lorvelia.module.login.net;

import android.text.TextUtils;

import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class ModuleLoginCommonPhpGetRequest extends ModuleLoginBasePhpRequest {

    private String requestUrl;

    public ModuleLoginCommonPhpGetRequest(String action, String model, Map<String, Object> params) {
        // The type is null here, so the back type is null.
        this(action,model,params,null);
    }

    public ModuleLoginCommonPhpGetRequest(String action, String model, Map<String, Object> params, Type type) {
        setBackType(type);
        this.action = action;
        this.model = model;
        this.params = params;
        if (params == null) {
            this.params = new HashMap<>();
        }

    }

    /**
     * action and model stay null, so getPublicParams adds only LoginSpUtils' parameters.
     */
    public ModuleLoginCommonPhpGetRequest(String url, Map<String, Object> params) {
        this(url,params,null);
    }

    public ModuleLoginCommonPhpGetRequest(String url, Map<String, Object> params,Type type) {
        setBackType(type);
        this.requestUrl = url;
        this.params = params;
        if (params == null) {
            this.params = new HashMap<>();
        }

    }

    @Override
    public String getHost() {
        String host = super.getHost();
        // Any non-empty requestUrl overrides the configured host.
        if (!TextUtils.isEmpty(requestUrl))
            host = requestUrl;

        return host;
    }

    @Override
    public String getPath() {
        String path = super.getPath();
        // The path is cleared together with the host override, so "/index.php" is not appended
        // after a full URL.
        if (!TextUtils.isEmpty(requestUrl))
            path = "";

        return path;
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

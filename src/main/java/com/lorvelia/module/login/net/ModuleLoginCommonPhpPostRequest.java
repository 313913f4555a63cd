/*
 * A form-urlencoded POST that keeps the base class's reply unpacking. It sends model, action and
 * CommonParams' public parameters in the body rather than as public parameters. A non-empty URL
 * replaces the host and clears the path.
 */
package com.lorvelia.module.login.net;

import android.text.TextUtils;

import com.lorvelia.api.network.CommonParams;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class ModuleLoginCommonPhpPostRequest<T> extends ModuleLoginBasePhpRequest{

    private String requestUrl;

    public ModuleLoginCommonPhpPostRequest(String action, String model, Map<String, Object> params) {
        this(action,model,params,null);
    }

    public ModuleLoginCommonPhpPostRequest(String action, String model, Map<String, Object> params, Type type) {
        setBackType(type);
        this.action = action;
        this.model = model;
        this.params = params;

        // Only the action/model constructor swaps a null params map for an empty one; the URL
        // constructor stores it as given.
        if (params == null) {
            this.params = new HashMap<>();
        }
    }

    public ModuleLoginCommonPhpPostRequest(String url, Map<String, Object> params,Type type) {
        this.requestUrl = url;
        this.params = params;
        setBackType(type);
    }

    @Override
    public String getHost() {
        String host = super.getHost();
        if(!TextUtils.isEmpty(requestUrl))
            host = requestUrl;

        return host;
    }

    @Override
    public String getPath() {
        String path = super.getPath();
        // The path is cleared together with the host override, so "/index.php" is not appended to
        // a full URL.
        if(!TextUtils.isEmpty(requestUrl))
            path= "";

        return path;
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

        // Empty because model and action are written into the body by packParams.
        return  new HashMap<>();
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> params) {

        String model = getModel();
        String action = getAction();
        if (!TextUtils.isEmpty(model))
            params.put("model", model);
        if (!TextUtils.isEmpty(action))
            params.put("action", action);
        // The caller's map is changed in place, and CommonParams' keys, merged last, overwrite
        // same-named entries.
        params.putAll(CommonParams.getPublicParams());
        return params;
    }

}

/*
 * A form-urlencoded POST that returns the reply text untouched. Public parameters are emptied, and
 * model, action and CommonParams' public parameters go into the request body through packParams
 * instead. Like the GET variant, a non-empty requestUrl replaces the host and clears the path.
 * None of the constructors replaces a null params map.
 */
package com.lorvelia.module.login.net;

import android.text.TextUtils;

import com.lorvelia.api.network.CommonParams;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class ModuleLoginCommonPhpPostDataResultRequest<T> extends ModuleLoginBasePhpRequest {

    private String requestUrl;

    public ModuleLoginCommonPhpPostDataResultRequest(String action, String model, Map<String, Object> params){
        this(action,model,params,null);
    }

    public ModuleLoginCommonPhpPostDataResultRequest(String action, String model, Map<String, Object> params,Type type) {
        setBackType(type);
        this.action = action;
        this.model = model;
        this.params = params;
    }

    public ModuleLoginCommonPhpPostDataResultRequest(String requestUrl, Map<String, Object> params) {
     this(requestUrl,params,null);
    }

    public ModuleLoginCommonPhpPostDataResultRequest(String requestUrl, Map<String, Object> params,Type type) {
        // This form leaves action and model null, so packParams adds only CommonParams'
        // parameters.
        this.requestUrl = requestUrl;
        this.params =  params;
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

    /**
     * No "data" unwrapping happens here, so callers receive the full reply envelope and must parse
     * it themselves.
     */
    @Override
    public String depackParams(String json) throws JSONException {
        return json;
    }

    @Override
    public Map<String, String> getPublicParams() {
        // Empty because model and action travel in the body.
        return new HashMap<>();
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> params) {

        // The map passed in is changed in place. CommonParams is merged last, so its keys
        // overwrite same-named caller entries, including model and action.
        String model = getModel();
        String action = getAction();
        if (!TextUtils.isEmpty(model))
            params.put("model", model);
        if (!TextUtils.isEmpty(action))
            params.put("action", action);
        params.putAll(CommonParams.getPublicParams());
        return params;
    }

}

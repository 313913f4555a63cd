/*
 * A form-urlencoded POST that sends model, action and CommonParams' public parameters in the body
 * and leaves public parameters empty. Its error message comes from the reply's errorMsg key,
 * falling back to data. A non-empty URL replaces the host and clears the path. The base class's
 * "data" unpacking and code reading are kept.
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
import org.json.JSONObject;

/**
 * 错误信息取errorMsg，缺少errorMsg时直接返回data结果
 */
public class ModuleLoginCommonPhpPostToErrorMsgRequest extends ModuleLoginBasePhpRequest{

    private String requestUrl;

    public ModuleLoginCommonPhpPostToErrorMsgRequest(String action, String model, Map<String, Object> params) {
        this(action,model,params,null);
    }

    public ModuleLoginCommonPhpPostToErrorMsgRequest(String action, String model, Map<String, Object> params, Type type) {
        setBackType(type);
        this.action = action;
        this.model = model;
        // Null params are stored as given; packParams writes into this map.
        this.params = params;
    }

    public ModuleLoginCommonPhpPostToErrorMsgRequest(String url, Map<String, Object> params) {
        this(url,params,null);
    }

    public ModuleLoginCommonPhpPostToErrorMsgRequest(String url, Map<String, Object> params, Type type) {
        this.requestUrl = url;
        this.params = params;
        setBackType(type);
    }

    @Override
    public String getHost() {
        String host = super.getHost();
        // Any non-empty requestUrl overrides the configured host.
        if(!TextUtils.isEmpty(requestUrl))
            host = requestUrl;

        return host;
    }

    @Override
    public String getPath() {
        String path = super.getPath();
        // The path is cleared together with the host, so "/index.php" is not added after a full
        // URL.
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

        return  new HashMap<>();
    }

    @Override
    public String depackErrorMsg(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        // This tests that the key is present, not that it is non-empty. So
        // {"errorMsg":"","data":"x"} yields "", where the base class would yield "x". A reply with
        // neither key gives "".
        return obj.has("errorMsg") ? obj.optString("errorMsg") : obj.optString("data");
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> params) {

        String model = getModel();
        String action = getAction();
        if (!TextUtils.isEmpty(model))
            params.put("model", model);
        if (!TextUtils.isEmpty(action))
            params.put("action", action);
        // CommonParams is merged last, overwriting same-named keys in the caller's map, which is
        // changed in place.
        params.putAll(CommonParams.getPublicParams());
        return params;
    }

}

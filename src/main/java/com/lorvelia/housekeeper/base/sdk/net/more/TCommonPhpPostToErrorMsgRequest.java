/*
 * Has the same shape as the data-result PHP request: a form-urlencoded POST addressed by model and
 * action or by a full request URL, with model, action and the common parameters merged into the
 * body. It differs in depackErrorMsg, which reads the message from errorMsg or, failing that, from
 * data.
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
import org.json.JSONObject;

public class TCommonPhpPostToErrorMsgRequest extends TBasePhpRequest {

    public TCommonPhpPostToErrorMsgRequest(String action, String model, Map<String, Object> params){
        this(action,model,params,null);
    }

    /**
     * A non-empty requestUrl makes getHost return it and getPath return empty; action and model
     * are left unset.
     */
    public TCommonPhpPostToErrorMsgRequest(String requestUrl, Map<String, Object> params, Type type) {
        this.requestUrl = requestUrl;
        this.params = params;
        setBackType(type);
    }

    public TCommonPhpPostToErrorMsgRequest(String action, String model, Map<String, Object> params, Type type){
        setBackType(type);
        this.action = action;
        this.model = model;
        this.params = params;
    }

    public TCommonPhpPostToErrorMsgRequest(String requestUrl, Map<String, Object> params){
        this(requestUrl,params,null);
    }

    private String requestUrl;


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
     * With a non-empty requestUrl the base path is discarded and an empty path is returned,
     * pairing with getHost returning requestUrl.
     */
    @Override
    public String getPath() {
        String path = super.getPath();
        if (!TextUtils.isEmpty(requestUrl))
            return "";
        return path;
    }

    /**
     * Parses json as an object and prefers errorMsg whenever that key exists, even with an empty
     * value; otherwise it returns data as a string, or empty when absent. For {"data":"session
     * timed out"} the message is session timed out. Text that is not a JSON object throws
     * JSONException.
     */
    @Override
    public String depackErrorMsg(String json) throws JSONException {
        JSONObject jsonObject=new JSONObject(json);
        if(jsonObject.has("errorMsg"))
            return jsonObject.optString("errorMsg");
        else
            return jsonObject.optString("data");
    }

    @Override
    public String getHost() {
        String host = super.getHost();
        if (!TextUtils.isEmpty(requestUrl))
            return requestUrl;
        return host;
    }

    /**
     * Empty since packParams already merges the common parameters into the body.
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

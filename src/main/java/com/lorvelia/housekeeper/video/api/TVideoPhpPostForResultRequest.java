/*
 * PHP-style request that is always sent as a form-encoded POST. It is addressed either by
 * model/action names on the base host, or by a full URL used as the host with an empty path.
 * packParams puts the model and action fields into the body and merges CommonParams public
 * parameters there, so getPublicParams returns an empty map. The depack methods read the JSON
 * envelope: status as the code, result as the payload, and desc or result as the error text.
 */
package com.lorvelia.housekeeper.video.api;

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

public class TVideoPhpPostForResultRequest extends TBasePhpRequest {

    private String requestUrl;

    /**
     * Name-based form. A null params map is replaced by an empty one so that packParams can add to
     * it.
     */
    public TVideoPhpPostForResultRequest(String action, String model, Map<String, Object> params, Type backType) {
        this.setBackType(backType);
        this.action = action;
        this.model=model;
        this.params=params;
        if(params==null){
            this.params=new HashMap<>();
        }
    }



    /**
     * URL form: when requestUrl is non-empty, getHost returns it in place of the base host and
     * getPath returns "".
     */
    public TVideoPhpPostForResultRequest(String requestUrl,Map<String, Object> params, Type backType) {
        this.requestUrl = requestUrl;
        this.params=params;
        if(params==null){
            this.params=new HashMap<>();
        }
        this.setBackType(backType);
    }

    @Override
    public String depackArrayParams(String s) throws JSONException {
        JSONObject jsonObject = new JSONObject(s);
        String result = "";
        if (!jsonObject.isNull("result")) {
            result = jsonObject.optString("result");
        }

        //当 result = [] 时，则是返回了空  我们不需要返回两个中括号
        String arrayResult = null;
        // The test is on the type's text, such as "java.util.List<...>" for a TypeToken list. For
        // example, back type TVideoDetail with result [] gives "", while a list type with [] gives
        // "[]". Any type whose text contains List also keeps "[]".
        if (this.getBackType().toString().contains("List") || !"[]".equals(jsonObject.optString("result"))) {
            arrayResult = result;
        } else {
            arrayResult = "";
        }

        return arrayResult;
    }

    @Override
    public Integer depackCode(String response) throws JSONException {
        // -1 stands for a missing or null status field.
        int code = -1;
        JSONObject jsonObject = new JSONObject(response);
        if (!jsonObject.isNull("status")) {
            code = jsonObject.optInt("status");
        }
        return code;
    }

    @Override
    public String depackErrorMsg(String response) throws JSONException {
        String  errorMsg = "";
        JSONObject jsonObject = new JSONObject(response);
        // Error text is read only when result is present and not null: desc first, then the result
        // text itself, otherwise "".
        if (!jsonObject.isNull("result")) {
            errorMsg = jsonObject.optString("desc");
            if(TextUtils.isEmpty(errorMsg)){
                errorMsg = jsonObject.optString("result");
            }
        }
        return errorMsg;
    }

    @Override
    public String depackParams(String response) throws JSONException {
        JSONObject jsonObject = new JSONObject(response);
        String result = "";
        // Unlike depackArrayParams, this empties [] whatever the back type is.
        if (!jsonObject.isNull("result") && !"[]".equals(jsonObject.optString("result"))) {
            result = jsonObject.optString("result");
        }
        return result;
    }

    @Override
    public ReqType getReqType() {
        return ReqType.POST;
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.FORM_URLENCODED;
    }

    @Override
    public String getHost() {
        String host = super.getHost();
        if (!TextUtils.isEmpty(requestUrl)) {
            host = requestUrl;
        }
        return host;
    }

    @Override
    public Map<String, String> getPublicParams() {
        return new HashMap<>();
    }

    @Override
    public String getPath() {
        String path = super.getPath();
        if (!TextUtils.isEmpty(requestUrl)) {
            path = "";
        }
        return path;
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> params) {
        String model = this.getModel();
        String action = this.getAction();
        if (!TextUtils.isEmpty(model)) {
            params.put("model", model);
        }

        if (!TextUtils.isEmpty(action)) {
            params.put("action", action);
        }

        // Merged last, so a public parameter keyed model or action would replace the values set
        // above. The passed map is changed in place and returned.
        params.putAll(CommonParams.getPublicParams());
        return params;
    }
}

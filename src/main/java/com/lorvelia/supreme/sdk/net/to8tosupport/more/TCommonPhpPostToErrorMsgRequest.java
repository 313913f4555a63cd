/*
 * Describes a form-encoded POST to the PHP site for calls whose data is not needed but whose error
 * text can arrive in data. Addressing works the same as in the data-result request: an action and
 * model use the base host and path, while a full requestUrl replaces the host and empties the
 * path. packParams merges the model, action and configured public params into the caller's map.
 * depackErrorMsg chooses where the error text is read from.
 */
package com.lorvelia.supreme.sdk.net.to8tosupport.more;

import android.text.TextUtils;

import com.lorvelia.supreme.sdk.net.ReqType;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.to8tosupport.TBasePhpRequest;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 针对官网php的项目，缺省的POST请求，表单提交方式，有些时候不需要关注返回data，但是官网经常返回data-error。
 */
public class TCommonPhpPostToErrorMsgRequest extends TBasePhpRequest {

    /** 作品相关的传递URL*/
    private String requestUrl;

    public TCommonPhpPostToErrorMsgRequest(String action, String model, Map<String, Object> params){
        this(action, model, params, (Type)null);
    }

    public TCommonPhpPostToErrorMsgRequest(String action, String model, Map<String, Object> params, Type type){
        super();
        setBackType(type);
        this.action = action;
        this.model = model;
        this.params = params;
    }

    public TCommonPhpPostToErrorMsgRequest(String requestUrl, Map<String, Object> params){
        this(requestUrl, params, (Type)null);
    }

    public TCommonPhpPostToErrorMsgRequest(String requestUrl, Map<String, Object> params, Type type){
        super();
        this.requestUrl = requestUrl;
        this.params = params;
        setBackType(type);
    }

    @Override
    public String getHost() {
        String host = super.getHost();
        // A non-empty requestUrl wins over the base host; a null or empty one falls back to super.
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
    public ReqType getReqType() {
        return ReqType.POST;
    }

    @Override
    public Map<String, String> getPublicParams() {
        return new HashMap<>();
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> params) {
        String model = getModel();
        String action = getAction();
        // Model and action are added only when non-empty. The config's public params are then put
        // on top and can overwrite them, so params must not be null.
        if(!TextUtils.isEmpty(model))
            params.put("model", model);
        if(!TextUtils.isEmpty(action))
            params.put("action", action);
        params.putAll(NetManager.getConfig().getPublicParams());
        return params;
    }

    @Override
    public String depackErrorMsg(String json) throws JSONException {
        // Throws JSONException when the body is not a JSON object. The errorMsg value is used
        // whenever the key exists, even when it is empty. Otherwise the data value is used, and
        // optString yields "" when that is missing too. For example, {"data":"x"} gives "x", and
        // {"errorMsg":"","data":"x"} gives "".
        JSONObject jsonObject = new JSONObject(json);
        if(jsonObject.has("errorMsg")){
            return jsonObject.optString("errorMsg");
        }else {
            return jsonObject.optString("data");
        }
    }
}

/*
 * Base for requests to the PHP endpoint. By default they go to the configured web host at
 * "/index.php" and send model and action as public parameters, merged with LoginSpUtils' public
 * parameters. The depack overrides unwrap the JSON reply, which has its payload under "data", its
 * error code under "errorCode" and its row total under "allRows". Subclasses fill action, model,
 * params and the back type in their constructors.
 */
package com.lorvelia.module.login.net;

import android.text.TextUtils;

import app.annotation.FieldMarker;

import com.lorvelia.module.login.utils.LoginSpUtils;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.RequestParams;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ModuleLoginBasePhpRequest extends RequestParams {

    @FieldMarker
    protected String action;
    @FieldMarker
    protected String model;
    @FieldMarker
    protected Map<String, Object> params;

    @Override
    public String depackArrayParams(String json) throws JSONException{
        JSONObject obj = new JSONObject(json);
        String data = "";
        if (!obj.isNull("data")) {
            data = obj.optString("data");
        }
        // A back type whose name contains "List" always gets data as is; any other type gets ""
        // when data is the empty array. Example: {"data":[]} with a non-list type returns "".
        if (getBackType().toString().contains("List") || !"[]".equals(obj.optString("data"))) {
            return data;
        } else {
            return "";
        }
    }

    @Override
    public int depackArrayTotalParams(String s) throws JSONException {
        JSONObject obj = new JSONObject(s);
        int allRows=0;
        if (!obj.isNull("allRows")) {
            allRows = obj.optInt("allRows");
        }
        return allRows;
    }

    /**
     * The fallback runs when errorCode is missing, null or -1. It applies only to list back types
     * whose inner "data" is present but not an object and whose msg.content is non-empty. Example:
     * {"data":{"data":[],"msg":{"content":"x"},"code":5}} gives 5; without msg.content it stays
     * -1.
     */
    @Override
    public Integer depackCode(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        int errorcode=-1;
        if (!obj.isNull("errorCode")) {
            errorcode = obj.optInt("errorCode");
        }
        if(errorcode == -1){
            JSONObject data = obj.optJSONObject("data");
            if(getBackType().toString().contains("List") && (data != null && data.has("data") && data.optJSONObject("data") == null)  ){
                String msg = data.optJSONObject("msg") != null ?  data.optJSONObject("msg").optString("content") : "";
                if(!TextUtils.isEmpty(msg)) {
                    errorcode =  data.optInt("code");
                }
            }
        }
        return errorcode;
    }

    /**
     * The message is read only when data is present. errorMsg wins if non-empty, otherwise data's
     * text is used. A reply with errorMsg but no data therefore yields "".
     */
    @Override
    public String depackErrorMsg(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        String errorMsg = "";
        if (!obj.isNull("data")) {
            errorMsg = obj.optString("errorMsg");
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = obj.optString("data");
            }
        }
        return errorMsg;
    }

    @Override
    public String depackParams(String json) throws JSONException {

        JSONObject obj = new JSONObject(json);


        String dataJson = "";

        // A missing, null or "[]" data falls through to returning the whole reply. Example:
        // {"errorCode":0,"data":[]} returns that full object as a string.
        if(!obj.isNull("data") && !"[]".equals(obj.optString("data"))){
            dataJson = obj.optString("data");
        }

        if(TextUtils.isEmpty(dataJson)){
            return obj.toString();
        }
        return dataJson;
    }

    public String getAction() {
        return action;
    }

    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    @Override
    public String getHost() {
        String host = NetManager.getConfig().WebConfigHost();
        return host;
    }

    public String getModel() {
        return model;
    }

    @Override
    public String getPath() {
        return "/index.php";
    }

    @Override
    public Map<String, String> getPublicParams() {

        Map<String, String> param = new HashMap<>();

        String model = getModel();
        String action = getAction();
        if (!TextUtils.isEmpty(model))
            param.put("model", model);
        if (!TextUtils.isEmpty(action))
            param.put("action", action);

        // This runs after model and action, so a same-named key from LoginSpUtils overwrites them.
        param.putAll(LoginSpUtils.getPublicParams());

        return param;
    }

    @Override
    public Map<String, Object> getReqParams() {
        // Created lazily, so callers always get a map, and entries they add stay on this request.
        if (params == null)
            params = new HashMap<>();

        return params;
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> params) {

        return params;
    }

}

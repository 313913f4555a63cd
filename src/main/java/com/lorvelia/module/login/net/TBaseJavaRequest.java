/*
 * Base for requests to the Java gateway. The host comes from the "supreme.host.java" system
 * property, and the path comes from the subclass. Headers carry CommonParams' encoded values and
 * public parameters carry its login values. The body is wrapped as {"args": {...params, "pubArgs":
 * ...}}. Replies are unwrapped from "result", with the code read from the first present status
 * field.
 */
package com.lorvelia.module.login.net;

import android.text.TextUtils;

import app.annotation.FieldMarker;

import com.lorvelia.api.network.CommonParams;
import com.lorvelia.supreme.sdk.net.RequestParams;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class TBaseJavaRequest extends RequestParams {

    @FieldMarker
    protected String path;
    @FieldMarker
   protected Map<String, Object> maps;

    /**
     * A "result" object yields its "rows" text if present, or else the object itself. A "result"
     * array yields the array. Anything else yields the whole reply. Example:
     * {"result":{"rows":[1],"total":1}} gives "[1]".
     */
    @Override
    public String depackArrayParams(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        JSONObject object1 = object.optJSONObject("result");
        if (!object.isNull("result") && object1 != null) {
            if (!object1.isNull("rows")) {
                return object1.getString("rows");
            }
            return object1.toString();
        }
        JSONArray jsonArray = object.optJSONArray("result");
        if (jsonArray != null) {
            return jsonArray.toString();
        }
        return json;
    }

    @Override
    public int depackArrayTotalParams(String s) throws JSONException {
        JSONObject obj = new JSONObject(s);
        JSONObject result = obj.optJSONObject("result");
        // When result is an object, total is read there, otherwise at the top level. A missing
        // total gives 0.
        if (!obj.isNull("result") && result != null) {
            obj = result;
        }
        if (!obj.isNull("total")) {
            return obj.optInt("total");
        }
        return 0;
    }

    @Override
    public Integer depackCode(String json) throws JSONException {

        // The first non-null key among errorCode, success, status and code wins. Example:
        // {"success":1,"code":200} gives 1. getInt throws JSONException when none is present or
        // the value is not numeric.
        JSONObject obj = new JSONObject(json);
        if (!obj.isNull("errorCode")) {
            return obj.getInt("errorCode");
        } else if (!obj.isNull("success")) {
            return obj.getInt("success");
        } else if (!obj.isNull("status")) {
            return obj.getInt("status");
        } else {
            return obj.getInt("code");
        }

    }

    @Override
    public String depackErrorMsg(String json) throws JSONException {

        JSONObject obj = new JSONObject(json);
        String errorMsg = "";
        // The first non-empty value is taken, in the order result, data, errorMsg, message, error.
        // Example: {"result":{},"message":"m"} gives "{}", since result's text is non-empty.
        if (TextUtils.isEmpty(errorMsg) && !obj.isNull("result")) {
            errorMsg = obj.optString("result");
        }
        if (TextUtils.isEmpty(errorMsg) && !obj.isNull("data")) {
            errorMsg = obj.optString("data");
        }
        if (TextUtils.isEmpty(errorMsg) && !obj.isNull("errorMsg")) {
            errorMsg = obj.optString("errorMsg");
        }
        if (TextUtils.isEmpty(errorMsg) && !obj.isNull("message")) {
            errorMsg = obj.optString("message");
        }
        if (TextUtils.isEmpty(errorMsg) && !obj.isNull("error")) {
            errorMsg = obj.optString("error");
        }
        return errorMsg;
    }

    @Override
    public String depackParams(String json) throws JSONException {

        JSONObject obj = new JSONObject(json);
        String dataJson = json;

        JSONObject as= obj.optJSONObject("result");
        // A "result" object becomes its JSON text. A non-object "result" is taken as a string. A
        // missing or null result leaves the whole reply.
        if(as!=null&&!obj.isNull("result")){
            dataJson = as.toString();
        }
        if(as==null&&!obj.isNull("result")){
            dataJson = obj.optString("result");
        }
        return dataJson;
    }

    @Override
    public Map<String, String> getHeaders() {

        HashMap<String, String> headers = new HashMap<>();
        CommonParams.addEncodedParams(headers);
        return headers;
    }

    /**
     * Read once per instance when it is constructed, falling back to the default when the property
     * is unset.
     */
    String JAVA_HOST_HTTP = System.getProperty("supreme.host.java", "https://apigw.service.example/cgi/");

    @Override
    public String getHost() {
        return JAVA_HOST_HTTP;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public Map<String, String> getPublicParams() {

        Map<String, String> param = new HashMap<>();
        param.putAll(CommonParams.getLoginParams());
        return param;
    }

    @Override
    public Map<String, Object> getReqParams() {
        if (maps == null)
            maps = new HashMap<>();

        return maps;
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> params) {

        // 公共参数放入请求参数内，整体再包在args下
        Map<String, Object> map = new HashMap<>();
        // The caller's map gains a "pubArgs" entry in place before it is nested under "args".
        params.put("pubArgs", CommonParams.getPublicParamsJson());
        map.put("args", params);
        return map;
    }
}

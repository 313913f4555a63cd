/*
 * Base request for the Java gateway: subclasses set path and maps, and the networking layer calls
 * these hooks to build and parse each call. Outgoing params are wrapped as {"args": {...params,
 * "pubArgs": json}}. Headers carry every URL-encoded public param, and the query gets the Java
 * subset from MSTCommonParamsManager. Responses are unpacked from a "result" envelope, and the
 * status code and error text are looked up across several alternative field names.
 */
package com.lorvelia.module_share.function.net;

import android.text.TextUtils;

import app.annotation.FieldMarker;

import com.lorvelia.supreme.sdk.net.RequestParams;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MSTBaseJavaRequest extends RequestParams {

    @FieldMarker
    protected String path;

    @FieldMarker
    protected Map<String, Object> maps;


    @Override
    public String depackArrayParams(String data) throws JSONException {
        JSONObject object = new JSONObject(data);
        JSONObject result = object.optJSONObject("result");
        if (!object.isNull("result") && result != null) {
            if (!result.isNull("rows")) { //分页方式
                data = result.getString("rows");
            } else { //直接返回array
                data = result.toString();
            }
        } else {
            JSONArray array = object.optJSONArray("result");
            if (array != null) {
                data = array.toString();
            }
        }
        return data;
    }

    @Override
    public int depackArrayTotalParams(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);
        JSONObject result = jsonObject.optJSONObject("result");
        if (!jsonObject.isNull("result") && result != null) {
            jsonObject = result;
        }
        if (!jsonObject.isNull("total")) {
            return jsonObject.optInt("total");
        }
        return 0;
    }

    @Override
    public Integer depackCode(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);
        int code;
        if (!jsonObject.isNull("errorCode")) {
            code = jsonObject.getInt("errorCode");
        } else if (!jsonObject.isNull("success")) {
            code = jsonObject.getInt("success");
        } else if (!jsonObject.isNull("status")) {
            code = jsonObject.getInt("status");
        } else {
            code = jsonObject.getInt("code");
        }
        return code;
    }

    @Override
    public String depackErrorMsg(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);
        String msg = "";
        if (TextUtils.isEmpty(msg) && !jsonObject.isNull("result")) {
            msg = jsonObject.optString("result");
        }
        if (TextUtils.isEmpty(msg) && !jsonObject.isNull("data")) {
            msg = jsonObject.optString("data");
        }
        if (TextUtils.isEmpty(msg) && !jsonObject.isNull("errorMsg")) {
            msg = jsonObject.optString("errorMsg");
        }
        if (TextUtils.isEmpty(msg) && !jsonObject.isNull("message")) {
            msg = jsonObject.optString("message");
        }
        if (TextUtils.isEmpty(msg) && !jsonObject.isNull("error")) {
            msg = jsonObject.optString("error");
        }
        return msg;
    }

    @Override
    public String depackParams(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);
        String result;
        JSONObject jsonObject_result = jsonObject.optJSONObject("result");
        if (jsonObject_result != null && !jsonObject.isNull("result")) {
            result = jsonObject_result.toString();
        } else {
            result = data;
        }
        if (jsonObject_result == null && !jsonObject.isNull("result")) {
            result = jsonObject.optString("result");
        }
        return result;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        MSTCommonParamsManager.attachHeader(headers);
        return headers;
    }

    @Override
    public String getHost() {
        return MSTWebConfig.JAVA_HOST_C1;
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> params) {
        Map<String, Object> tempMaps = new HashMap<>();
        params.put("pubArgs", MSTCommonParamsManager.getPublicJson());
        tempMaps.put("args", params);
        return tempMaps;
    }

    @Override
    public Map<String, String> getPublicParams() {
        Map<String, String> map = new HashMap<>();
        map.putAll(MSTCommonParamsManager.getJavaUrlPublicParams());
        return map;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public Map<String, Object> getReqParams() {
        if (maps == null) {
            maps = new HashMap<>();
        }
        return maps;
    }
}

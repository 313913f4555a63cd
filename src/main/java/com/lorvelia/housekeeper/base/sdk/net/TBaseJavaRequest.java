/*
 * Adapts the shared request base to the JSON gateway. Requests send login params as public params,
 * encoded common headers, and a body of {"args": map} with "pubArgs" put inside that map.
 * Responses keep their payload under "result". Subclasses set path, maps and the back type, and
 * choose the verb and media type.
 */
package com.lorvelia.housekeeper.base.sdk.net;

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
    protected Map<String, Object> maps;
    @FieldMarker
    protected String path;

    /**
     * 解析javaserver返回的数据
     *
     * @throws JSONException
     */
    @Override
    public String depackArrayParams(String response) throws JSONException {
        // When result is an object, returns its rows as text, or the whole object when rows is
        // absent or null; e.g. {"result":{"rows":[1,2]}} gives "[1,2]". Otherwise returns the
        // result array as text, or the response unchanged when result is neither.
        JSONObject baseJo = new JSONObject(response);

        JSONObject dataJo = baseJo.optJSONObject("result");
        if (baseJo.isNull("result") || dataJo == null) {
            JSONArray ja = baseJo.optJSONArray("result");
            if (ja != null) {
                response = ja.toString();
            }
        } else {
            if (!dataJo.isNull("rows")) {
                response = dataJo.getString("rows");
            } else {
                response = dataJo.toString();
            }
        }
        return response;
    }


    @Override
    public int depackArrayTotalParams(String response) throws JSONException {
        JSONObject baseJo = new JSONObject(response);

        // Falls back to the top-level object when result is missing or not an object, so total is
        // found in either place; a missing or null total gives 0.
        JSONObject dataJo = baseJo.optJSONObject("result");
        if (baseJo.isNull("result") || dataJo == null) {
            dataJo = baseJo;
        }

        if (!dataJo.isNull("total")) {
            return dataJo.optInt("total");
        }
        return 0;
    }

    @Override
    public Integer depackCode(String responseData) throws JSONException {
        JSONObject baseJo = new JSONObject(responseData);
        // Keys are tried in the order errorCode, success, status, code, and the first non-null one
        // wins; when none of the first three is present, getInt throws JSONException if code is
        // missing too.
        if (!baseJo.isNull("errorCode")) {
            return baseJo.getInt("errorCode");
        } else if (!baseJo.isNull("success")) {
            return baseJo.getInt("success");
        } else if(!baseJo.isNull("status")){
            return baseJo.getInt("status");
        } else {
            return baseJo.getInt("code");
        }
    }

    @Override
    public String depackErrorMsg(String responseData) throws JSONException {
        String errMsg = "";
        JSONObject baseJo = new JSONObject(responseData);
        // Checks result, data, errorMsg, message and error in that order and keeps the first
        // non-empty text; returns "" if all are absent or empty.
        if (TextUtils.isEmpty(errMsg) && !baseJo.isNull("result")) {
            errMsg = baseJo.optString("result");
        }
        if (TextUtils.isEmpty(errMsg) && !baseJo.isNull("data")) {
            errMsg = baseJo.optString("data");
        }
        if (TextUtils.isEmpty(errMsg) && !baseJo.isNull("errorMsg")) {
            errMsg = baseJo.optString("errorMsg");
        }
        if (TextUtils.isEmpty(errMsg) && !baseJo.isNull("message")) {
            errMsg = baseJo.optString("message");
        }
        if (TextUtils.isEmpty(errMsg) && !baseJo.isNull("error")) {
            errMsg = baseJo.optString("error");
        }
        return errMsg;
    }

    @Override
    public String depackParams(String response) throws JSONException {
        JSONObject baseJo = new JSONObject(response);
        // An object result is returned as JSON text and any other non-null result as its string
        // form; a missing or null result leaves the response unchanged.
        JSONObject dataJo = baseJo.optJSONObject("result");
        if (dataJo != null && !baseJo.isNull("result")) {
            response = dataJo.toString();
        }

        if (dataJo == null && !baseJo.isNull("result")) {
            response = baseJo.optString("result");
        }
        return response;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headerMap = new HashMap<>();
        CommonParams.addEncodedParams(headerMap);
        return headerMap;
    }

    @Override
    public String getHost() {
        // The host comes from the system property supreme.host.java, with a built-in default.
        return System.getProperty("supreme.host.java", "https://apigw.example/cgi/");
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public Map<String, String> getPublicParams() {
        Map<String, String> loginMap = new HashMap<>();
        loginMap.putAll(CommonParams.getLoginParams());
        return loginMap;
    }

    @Override
    public Map<String, Object> getReqParams() {
        if (maps == null) {
            maps = new HashMap<>();
        }
        return maps;
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> map) {
        Map<String, Object> param = new HashMap<>();
        // Puts pubArgs into the caller's map in place before nesting that map under args, so the
        // map passed in is changed.
        map.put("pubArgs", CommonParams.getPublicParamsJson());
        param.put("args", map);
        return param;
    }
}

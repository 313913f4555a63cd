package com.lorvelia.supreme.sdk.net.to8tosupport;

import android.text.TextUtils;

import app.annotation.FieldMarker;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.RequestParams;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base request for the Java interfaces; the envelope may carry the payload under "result" as an
 * object, an array or a plain value.
 */
public abstract class TBaseJavaRequest extends RequestParams {
    @FieldMarker
    protected String path;
    @FieldMarker
    protected Map<String, Object> maps;

    /**
     * Get the array type data in the json data
     *
     * @param s json String
     * @return json String
     * @throws JSONException
     */
    @Override
    public String depackArrayParams(String s) throws JSONException {
        JSONObject jsonObject = new JSONObject(s);
        JSONObject result = jsonObject.optJSONObject("result");
        // When "result" is not an object, an array under "result" is returned as is; otherwise the
        // whole input falls through unchanged.
        if (jsonObject.isNull("result") || result == null) {
            JSONArray menuresult = jsonObject.optJSONArray("result");
            if (menuresult != null) {
                s = menuresult.toString();
                return s;
            }
        } else if (!result.isNull("rows")) {
            // A non-null "rows" inside the result object is preferred, so a paged result yields
            // only its rows.
            s = result.getString("rows");
            return s;
        } else {
            s = result.toString();
        }
        return s;
    }

    /**
     * Analyze the total number of all lists
     */
    @Override
    public int depackArrayTotalParams(String s) throws JSONException {
        JSONObject jsonObject = new JSONObject(s);
        JSONObject result = jsonObject.optJSONObject("result");
        // The total is read from the result object when there is one, otherwise from the top
        // level; missing or null gives 0.
        if (!jsonObject.isNull("result") && result != null) {
            jsonObject = result;
        }
        if (!jsonObject.isNull("total")) {
            return jsonObject.optInt("total");
        }
        return 0;
    }

    /**
     * Unpacking returns data encoding and non-array encoding
     *
     * @param s json String
     * @return Integer error code
     * @throws JSONException
     */
    @Override
    public Integer depackCode(String s) throws JSONException {
        int code;
        JSONObject jsonObject = new JSONObject(s);
        // The code key is checked in this order, and the first non-null one wins; with none of
        // them present, getInt("code") throws JSONException.
        if (!jsonObject.isNull("errorCode")) {
            code = jsonObject.getInt("errorCode");
        } else if (!jsonObject.isNull("success")) {
            // getInt also accepts a boolean-free numeric string, but a true/false "success"
            // throws.
            code = jsonObject.getInt("success");
        } else if (!jsonObject.isNull("status")) {
            code = jsonObject.getInt("status");
        } else {
            code = jsonObject.getInt("code");
        }
        return code;
    }

    /**
     * Extracts the error message from the response
     *
     * @param s json String
     * @return error message, empty if none is found
     * @throws JSONException
     */
    @Override
    public String depackErrorMsg(String s) throws JSONException {
        String msg = "";
        JSONObject jsonObject = new JSONObject(s);
        // The message keys are tried in this order and the first non-empty string is kept; the
        // initial isEmpty check always passes and only keeps the chain uniform.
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

    /**
     * Unpacking returns data encoding and non-array encoding
     *
     * @param s json String
     * @return the "result" content, or the input if there is none
     * @throws JSONException
     */
    @Override
    public String depackParams(String s) throws JSONException {
        JSONObject jsonObject = new JSONObject(s);
        JSONObject result = jsonObject.optJSONObject("result");
        // An object result becomes its JSON text; any other non-null result, including an array,
        // becomes its string form.
        if (result != null && !jsonObject.isNull("result")) {
            s = result.toString();
        }

        if (result == null && !jsonObject.isNull("result")) {
            s = jsonObject.optString("result");
        }
        return s;
    }

    @Override
    public Map<String, String> getPublicParams() {
        Map<String, String> map = new HashMap<>();
        map.putAll(NetManager.getConfig().getJavaUrlPublicParams());
        return map;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        NetManager.getConfig().attachHeader(headers);
        return headers;
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> map) {
        //Add the public arguments and wrap everything under "args"
        Map<String, Object> allparams = new HashMap<>();
        // This writes into the caller's map, so the map passed in gains "pubArgs" before being
        // wrapped as {"args": map}.
        map.put("pubArgs", NetManager.getConfig().getPublicJson());
        allparams.put("args", map);
        return allparams;
    }

    @Override
    public String getHost() {
        return NetManager.getConfig().JAVA_HOST_HTTP();
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public Map<String, Object> getReqParams() {
        // Created lazily so callers can add parameters without a null check.
        if (maps == null) {
            maps = new HashMap<>();
        }
        return maps;
    }
}

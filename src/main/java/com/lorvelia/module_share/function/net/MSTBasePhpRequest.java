/*
 * Base request for the PHP-style API. Calls go to HOST plus /index.php, with model and action as
 * query params next to the shared public params, and the body map is sent without wrapping.
 * Responses carry their payload in a "data" field. Whether the back type's name contains "List"
 * changes how empty arrays and embedded error codes are read.
 */
package com.lorvelia.module_share.function.net;

import android.text.TextUtils;

import app.annotation.FieldMarker;

import com.lorvelia.supreme.sdk.net.RequestParams;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MSTBasePhpRequest extends RequestParams {

    @FieldMarker
    protected String model;

    @FieldMarker
    protected String action;

    @FieldMarker
    protected Map<String, Object> params;


    @Override
    public String depackArrayParams(String data) throws JSONException {
        JSONObject object = new JSONObject(data);
        String result = "";
        if (!object.isNull("data")) {
            result = object.optString("data");
        }

        if (getBackType().toString().contains("List")) {

        } else {
            if ("[]".equals(object.optString("data"))) {
                result = "";
            }
        }
        return result;
    }

    @Override
    public int depackArrayTotalParams(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);
        if (!jsonObject.isNull("allRows")) {
            return jsonObject.optInt("allRows");
        }
        return 0;
    }

    @Override
    public Integer depackCode(String data) throws JSONException {
        JSONObject globalJsonObject = new JSONObject(data);
        int status = -1;
        if (!globalJsonObject.isNull("errorCode")) {
            status = globalJsonObject.optInt("errorCode");
        }
        if (status == -1) {
            JSONObject jsonObject = globalJsonObject.optJSONObject("data");
            if (getBackType().toString().contains("List") && jsonObject != null && jsonObject.has("data") && jsonObject.optJSONObject("data") == null) {
                String msg = jsonObject.optJSONObject("msg") != null ? jsonObject.optJSONObject("msg").optString("content") : "";
                if (!TextUtils.isEmpty(msg)) {
                    status = jsonObject.optInt("code");
                }
            }
        }
        return status;
    }

    @Override
    public String depackErrorMsg(String string) throws JSONException {
        JSONObject jsonObject = new JSONObject(string);
        String msg = "";
        if (!jsonObject.isNull("data")) {
            msg = jsonObject.optString("errorMsg");
            if (TextUtils.isEmpty(msg)) {
                msg = jsonObject.optString("data");
            }
        }
        return msg;
    }

    @Override
    public String depackParams(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);
        String result = "";
        if (!jsonObject.isNull("data") && !"[]".equals(jsonObject.optString("data"))) {
            result = jsonObject.optString("data");
        }
        return TextUtils.isEmpty(result) ? jsonObject.toString() : result;
    }

    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    @Override
    public String getHost() {
        return MSTWebConfig.HOST;
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> params) {
        return params;
    }

    @Override
    public Map<String, String> getPublicParams() {
        Map<String, String> pubArgs = new HashMap<>();
        String model = getModel();
        String action = getAction();
        if (TextUtils.isEmpty(model)) {
        } else {
            pubArgs.put("model", model);
        }
        if (TextUtils.isEmpty(action)) {
        } else {
            pubArgs.put("action", action);
        }
        pubArgs.putAll(MSTCommonParamsManager.getPublicParams());
        return pubArgs;
    }

    @Override
    public String getPath() {
        return "/index.php";
    }

    @Override
    public Map<String, Object> getReqParams() {
        if (params == null) {
            params = new HashMap<>();
        }
        return params;
    }

    public String getModel() {
        return model;
    }

    public String getAction() {
        return action;
    }
}

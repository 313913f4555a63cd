/*
 * Adapts the shared request base to the PHP endpoint. Every call goes to the configured web host
 * at /index.php, with model and action sent as public params and the argument map sent as is.
 * Responses keep their payload under "data", a list count under "allRows" and an error code under
 * "errorCode"; several results depend on whether the back type's name contains "List".
 */
package com.lorvelia.housekeeper.base.sdk.net;

import android.text.TextUtils;

import app.annotation.FieldMarker;

import com.lorvelia.api.network.CommonParams;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.RequestParams;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TBasePhpRequest extends RequestParams {

    @FieldMarker
    protected Map<String, Object> params;
    @FieldMarker
    protected String action;
    @FieldMarker
    protected String model;

    /**
     * 解析返回的list数据
     *
     * @throws JSONException
     */
    @Override
    public String depackArrayParams(String response) throws JSONException {
        JSONObject baseJo = new JSONObject(response);
        String data = "";
        if (!baseJo.isNull("data")) {
            data = baseJo.optString("data");
        }
        // Returns data as text when the back type is a list or data is not the literal "[]"; a
        // non-list back type with "data":"[]" gives "". A missing data yields "" either way.
        if (getBackType().toString().contains("List") || !"[]".equals(baseJo.optString("data"))) {
            return data;
        } else {
            return "";
        }
    }

    @Override
    public int depackArrayTotalParams(String response) throws JSONException {
        JSONObject baseJo = new JSONObject(response);
        if (!baseJo.isNull("allRows")) {
            return baseJo.optInt("allRows");
        }
        return 0;
    }

    @Override
    public Integer depackCode(String response) throws JSONException {
        JSONObject baseJo = new JSONObject(response);
        // -1 marks errorCode as absent; only then is the nested fallback below tried, and -1 is
        // returned if that fallback does not apply.
        int errorCode = -1;
        if (!baseJo.isNull("errorCode")) {
            errorCode = baseJo.optInt("errorCode");
        }
        if (errorCode == -1) {
            JSONObject jb = baseJo.optJSONObject("data");
            // For list back types, takes data.code when data holds a data key that is not an
            // object and a non-empty msg.content; e.g.
            // {"data":{"data":[],"code":3,"msg":{"content":"x"}}} returns 3.
            if (getBackType().toString().contains("List") && jb != null && jb.has("data") && (jb.optJSONObject("data") == null) && !TextUtils.isEmpty(jb.optJSONObject("msg") != null ? jb.optJSONObject("msg").optString("content") : "")) {
                return jb.optInt("code");
            }
        }
        return errorCode;
    }

    @Override
    public String depackErrorMsg(String response) throws JSONException {
        JSONObject baseJo = new JSONObject(response);
        String errMsg = "";
        // Only when data is present: prefers errorMsg, then the data text; otherwise returns "".
        if (!baseJo.isNull("data")) {
            errMsg = baseJo.optString("errorMsg");
            if (TextUtils.isEmpty(errMsg)) {
                errMsg = baseJo.optString("data");
            }
        }
        return errMsg;
    }

    @Override
    public String depackParams(String response) throws JSONException {
        JSONObject baseJo = new JSONObject(response);
        String data = "";
        // A missing, null or "[]" data falls back to the whole response re-serialised.
        if (!baseJo.isNull("data") && !"[]".equals(baseJo.optString("data"))) {
            data = baseJo.optString("data");
        }
        return TextUtils.isEmpty(data) ? baseJo.toString() : data;
    }

    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    @Override
    public String getHost() {
        return NetManager.getConfig().WebConfigHost();
    }

    @Override
    public String getPath() {
        return "/index.php";
    }

    @Override
    public Map<String, String> getPublicParams() {
        Map<String, String> map = new HashMap<>();
        String model = getModel();
        String action = getAction();
        if (!TextUtils.isEmpty(model)) {
            map.put("model", model);
        }
        if (!TextUtils.isEmpty(action)) {
            map.put("action", action);
        }
        // Common params are added last, so they replace model or action if they carry the same
        // keys.
        map.putAll(CommonParams.getPublicParams());

        return map;
    }

    @Override
    public Map<String, Object> getReqParams() {
        if (params == null) {
            params = new HashMap<>();
        }
        return params;
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> map) {
        return map;
    }

    public String getModel() {
        return model;
    }

    public String getAction() {
        return action;
    }
}

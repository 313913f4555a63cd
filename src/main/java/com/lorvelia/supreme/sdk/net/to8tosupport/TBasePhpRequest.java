package com.lorvelia.supreme.sdk.net.to8tosupport;

import android.text.TextUtils;

import app.annotation.FieldMarker;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.RequestParams;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base request for the PHP interfaces, adds the public parameters
 */
public abstract class TBasePhpRequest extends RequestParams {
    @FieldMarker
    protected String action;
    @FieldMarker
    protected String model;
    @FieldMarker
    protected Map<String, Object> params;

    public String getAction() {
        return action;
    }

    public String getModel() {
        return model;
    }


    /**
     * Parameters are sent as they are
     */
    @Override
    public Map<String, Object> packParams(Map<String, Object> mParams) {
        return mParams;
    }

    @Override
    public String getHost() {
        return NetManager.getConfig().WebConfigHost();
    }

    @Override
    public String getPath() {
        return "/index.php";
    }


    /**
     * Unzip the array Data type
     *
     * @param s json String
     * @return json String
     * @throws JSONException
     */
    @Override
    public String depackArrayParams(String s) throws JSONException {
        JSONObject json = new JSONObject(s);
        // Both a missing and a JSON-null "data" give an empty string.
        if (!json.isNull("data")) {
            s = json.optString("data");
        } else {
            s = "";
        }
        // For a back type that is not a List, an empty array "[]" means no object and is turned
        // into an empty string.
        if (!getBackType().toString().contains("List")) {
            if ("[]".equals(json.optString("data"))) {
                return "";
            }

        }
        return s;
    }

    /**
     * Analyze the total number of all lists
     */
    @Override
    public int depackArrayTotalParams(String s) throws JSONException {
        JSONObject json = new JSONObject(s);
        if (!json.isNull("allRows")) {
            return json.optInt("allRows");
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
        // -1 stands for no error code found; an explicit errorCode of -1 is treated the same way.
        int errorCode = -1;
        JSONObject json = new JSONObject(s);
        if (!json.isNull("errorCode")) {
            errorCode = json.optInt("errorCode");
        }

        if (errorCode == -1) {
            JSONObject datajson = json.optJSONObject("data");
            if (getBackType().toString().contains("List")) {
                // For List back types, an error is taken from data.code only when data.data is not
                // an object and data.msg.content is non-empty.
                if (datajson != null && datajson.has("data") && datajson.optJSONObject("data") == null) {
                    String msgcontent = "";
                    if (datajson.optJSONObject("msg") != null) {
                        msgcontent = datajson.optJSONObject("msg").optString("content");
                    }
                    if (!TextUtils.isEmpty(msgcontent)) {
                        errorCode = datajson.optInt("code");
                    }
                }

            }
        }

        return errorCode;
    }


    /**
     * Extracts the error message from the response
     *
     * @param s json String
     * @return error message, empty if there is no data
     * @throws JSONException
     */
    @Override
    public String depackErrorMsg(String s) throws JSONException {
        JSONObject json = new JSONObject(s);
        String errorMsg = "";
        // Without a non-null "data" the message is always empty, even if "errorMsg" is set.
        if (!json.isNull("data")) {
            errorMsg = json.optString("errorMsg");
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = json.optString("data");
            }
        }
        return errorMsg;
    }

    /**
     * Unpacking returns data encoding and non-array encoding
     *
     * @param s json String
     * @return the "data" content, or the whole response if it is empty
     * @throws JSONException
     */
    @Override
    public String depackParams(String s) throws JSONException {
        JSONObject obj = new JSONObject(s);
        String data = "";
        // An empty array under "data" counts as no data, so the whole response is returned
        // instead.
        if (!obj.isNull("data") && (!"[]".equals(obj.optString("data")))) {
            data = obj.optString("data");
        }
        if (TextUtils.isEmpty(data)) {
            data = obj.toString();
        }
        return data;
    }


    @Override
    public Map<String, String> getPublicParams() {
        Map<String, String> pubParams = new HashMap<>();

        String model = getModel();
        String action = getAction();
        // Empty model or action are left out; configured public parameters are added after them
        // and overwrite equal keys.
        if (!TextUtils.isEmpty(model)) {
            pubParams.put("model", model);
        }
        if (!TextUtils.isEmpty(action)) {
            pubParams.put("action", action);
        }
        Map<String, String> params = NetManager.getConfig().getPublicParams();
        pubParams.putAll(params);
        return pubParams;
    }

    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }


    @Override
    public Map<String, Object> getReqParams() {
        if (params == null) {
            params = new HashMap<>();
        }
        return params;
    }
}

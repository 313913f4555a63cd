/*
 * Turns a JSON response body into a result code and a payload string by overriding the parent's
 * two depack steps. depackCode starts from the top-level errorCode, or -1 when it is absent or
 * null. For list-typed results it can replace that code with data.code. depackParams returns the
 * top-level data as text, but rewrites a nested empty data array as an empty object.
 */
package com.lorvelia.supreme.sdk.net.to8tosupport.more;

import android.text.TextUtils;

import com.lorvelia.supreme.sdk.net.to8tosupport.TCommonPhpGetRequest;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TNewHomePhpGetRequest extends TCommonPhpGetRequest {
    public TNewHomePhpGetRequest(String url, String requestName, Map<String, Object> params, Type backType) {
        super(url, requestName, params, backType);
    }

    public TNewHomePhpGetRequest(String url, Map<String, Object> params, Type backType) {
        super(url, params, backType);
    }

    @Override
    public Integer depackCode(String data) throws JSONException {
        JSONObject json = new JSONObject(data);
        int code = -1;
        // isNull is true both for a missing key and for JSON null, so either case keeps the
        // default of -1.
        if (!json.isNull("errorCode")) {
            code = json.optInt("errorCode");
        }
        // 列表类型时，若内层 data 不是对象且带有 msg 提示，则取外层 data 的 code 作为结果码
        JSONObject objectData = json.optJSONObject("data");
        // The match is on the type's string form, so any backType whose name contains "List" takes
        // this branch.
        if (getBackType().toString().contains("List")) {
            if (objectData != null && objectData.has("data")) {
                JSONObject innerData = objectData.optJSONObject("data");
                if (innerData == null) {
                    JSONObject msgJson = objectData.optJSONObject("msg");
                    String msgContent = msgJson != null ? msgJson.optString("content") : "";
                    if (!TextUtils.isEmpty(msgContent)) {
                        // An inner code of 1 becomes 0. Any other value is passed through,
                        // including 0 when the key is missing. For example, data.code 5 gives 5.
                        if (objectData.optInt("code") == 1) {
                            code = 0;
                        } else {
                            code = objectData.optInt("code");
                        }
                    }
                }
            }
        }
        return code;
    }

    @Override
    public String depackParams(String data) throws JSONException {
        JSONObject json = new JSONObject(data);
        String params = "";
        // If the top-level data is absent, null or an empty array, the result is "".
        if (!json.isNull("data") && !"[]".equals(json.optString("data"))) {
            params = json.optString("data");
            JSONObject objectData = json.optJSONObject("data");
            // For example, the body {"data":{"data":[]}} returns {"data":{}}. Any other object is
            // returned unchanged.
            if (objectData != null && !objectData.isNull("data") && "[]".equals(objectData.optString("data"))) {
                // Only the inner data value "[]" is swapped for {}.
                objectData.put("data", new JSONObject());
                params = objectData.toString();
            }
        }

        return params;
    }
}

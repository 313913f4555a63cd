/*
 * Parses JSON replies to a POST request into a status code and a payload string for the base
 * request class. Three constructors forward to the superclass, one of them without a result type.
 * The errorCode normally decides the status, but a list-typed reply whose inner list is empty and
 * has a message uses the inner code instead. The payload is the data field, with an inner []
 * turned into {}.
 */
package com.lorvelia.housekeeper.base.sdk.net.more;

import android.text.TextUtils;

import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TNewHomePhpPostRequest extends TCommonPhpPostRequest {
    public TNewHomePhpPostRequest(String path, String flag, Map<String, Object> params) {
        super(path, flag, params);
    }

    public TNewHomePhpPostRequest(String path, String flag, Map<String, Object> params, Type classType) {
        super(path, flag, params, classType);
    }

    public TNewHomePhpPostRequest(String apiFullPath, Map<String, Object> parameters, Type clazz) {
        super(apiFullPath, parameters, clazz);
    }

    /**
     * 列表类型且内层 data 为空、带提示信息时，使用内层 code（1 视为 0）
     */
    @Override
    public Integer depackCode(String jsonStr) throws JSONException {
        JSONObject result = new JSONObject(jsonStr);
        int code ;
        // errorCode that is absent or JSON null becomes -1.
        if (!result.isNull("errorCode")){
            code = result.optInt("errorCode");
        }else{
            code = -1;
        }
        JSONObject data = result.optJSONObject("data");
        // For example {"errorCode":0,"data":{"data":"","code":2,"msg":{"content":"tip"}}} on a
        // list type gives 2, because the inner data "" is not an object and the message is
        // non-empty; an empty content leaves errorCode in force.
        if (getBackType().toString().contains("List")){
            if (data!=null&&data.has("data")){
                if (data.optJSONObject("data")==null){
                    if (!TextUtils.isEmpty(data.optJSONObject("msg")!=null?data.optJSONObject("msg").optString("content"):"")){
                        code = data.optInt("code")==1?0:data.optInt("code");
                    }
                }
            }
        }
        return  code;
    }

    /**
     * 取 data 字段，内层 data 为 [] 时将 [] 替换为 {}
     */
    @Override
    public String depackParams(String jsonStr) throws JSONException {
        JSONObject result = new JSONObject(jsonStr);
        String data = "";
        // The empty string stands for a missing, null or [] top-level data field.
        if (!result.isNull("data")&&!"[]".equals(result.optString("data"))){
            data=result.optString("data");
            // Only an object payload can be rewritten; an array or string payload is returned as
            // optString gave it, e.g. {"data":{"data":[]}} becomes {"data":{}}.
            JSONObject data1 = result.optJSONObject("data");
            if (data1!=null&&!data1.isNull("data")&&"[]".equals(data1.optString("data"))){
                // Only the inner data value is swapped from [] to {}.
                data1.put("data", new JSONObject());
                data=data1.toString();
            }

        }else{

            data = "";
        }

        return data;
    }



}

package com.lorvelia.housekeeper.base.uniapp;

import com.alibaba.fastjson.JSONObject;

/**
 * The answers that native methods give a mini-program: {"code": 0 or an error code, "msg": text,
 * "data": {...}}.
 */
public final class UniJsResponse {

    private UniJsResponse() {
    }

    public static JSONObject successResponse(JSONObject data) {
        return successResponseWithMessage(data, "success");
    }

    public static JSONObject successResponseWithMessage(JSONObject data, String message) {
        JSONObject response = new JSONObject();
        response.put("code", 0);
        response.put("msg", message);
        response.put("data", data);
        return response;
    }

    public static JSONObject errorResponse(int code) {
        JSONObject response = new JSONObject();
        response.put("code", code);
        response.put("msg", "error");
        return response;
    }

    public static <T> JSONObject keyValueResponse(String key, T value) {
        JSONObject data = new JSONObject();
        data.put(key, value);
        return successResponse(data);
    }
}

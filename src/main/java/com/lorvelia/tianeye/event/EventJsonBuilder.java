/*
 * Turns an event name and a Bundle into the JSON sent for tracking, in two shapes. App-track
 * objects carry a tracker id, a session id and the session provider's common properties.
 * Performance (apmTrack) objects carry only the name, the time and the bundle properties. Both
 * paths filter and convert bundle entries the same way, dropping empty keys, null values and
 * unsupported types.
 */
package com.lorvelia.tianeye.event;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvelia.tianeye.SessionManager;
import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.tianeye.util.BehaviorLogger;
import com.lorvelia.tianeye.util.DeviceUtils;
import com.lorvelia.tianeye.util.LogBehavior;
import com.lorvelia.tianeye.util.ObjectUtils;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class EventJsonBuilder {


    /**
     * Reached through PerformanceEvent's override; it adds no tracker_id, session or common
     * properties.
     */
    public static JSONObject buildPerformanceJson(String eventName, Bundle bundle) throws JSONException {
        JSONObject propertiesJson = new JSONObject();
        propertiesJson.put("event", eventName);
        // Wall-clock milliseconds taken at build time, not when the event was created.
        propertiesJson.put("time", System.currentTimeMillis());
        propertiesJson.put("type", "apmTrack");
        addBundleProperties(propertiesJson, bundle);
        return propertiesJson;
    }


    public static JSONObject buildAppJson(String eventName, Bundle bundle) throws JSONException {
        JSONObject propertiesJson = new JSONObject();
        propertiesJson.put("event", eventName);
        propertiesJson.put("time", System.currentTimeMillis());
        propertiesJson.put("type", "appTrack");
        // A fresh random UUID on every build, so building the same event twice gives two different
        // tracker ids.
        propertiesJson.put("tracker_id", UUID.randomUUID().toString());
        propertiesJson.put("session", SessionManager.getSessionId());
        JSONObject peroperties_json = new JSONObject(); //用于存放埋点自定义属性值

        if (bundle != null) {

            for (String key : bundle.keySet()) {
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                Object val = bundle.get(key);
                if (val == null) {
                    continue;
                }
                // Assuming ObjectUtils accepts them, an ArrayList becomes a JSONArray and any
                // other value becomes a string. For example, {n:3, tags:["a","b"], "":"x"} yields
                // properties {n:"3", tags:["a","b"]}, because the empty key is dropped.
                if (ObjectUtils.isStringNumberOrList(val)) {
                    String valStr = val.toString();
                    JSONArray jsonArr = null;//数组（ArrayList）type判定
                    if (val instanceof ArrayList) {
                        jsonArr = new JSONArray((ArrayList) val);
                    }
                    if (jsonArr != null) {//若能转换为JSON数组
                        peroperties_json.put(key, jsonArr); //保存key,jsonArr值
                    } else {//字符串保存
                        peroperties_json.put(key, valStr); //保存key,value值

                    }
                } else {
                    // A rejected value is only logged and then left out; the build continues with
                    // the remaining keys.
                    BehaviorLogger.printLog(
                            LogBehavior.DEVELOPER_ERRORS, 6, "DEVELOPER_ERRORS",
                            "Parameter value " + val + " for key '%s' should be a String or a Number type ");
                }

            }

            // Before common properties are merged, an empty bundle yields no properties key at all,
            // while a null bundle yields an empty object.
            if (!bundle.isEmpty()) {
                propertiesJson.put("properties", peroperties_json);
            }
        } else {
            propertiesJson.put("properties", new JSONObject());
        }
        // Common properties are merged into the properties object, which is then attached to the
        // result.
        JSONObject deviceJson = Tianeye.getInstance().getSessionProvider().process(peroperties_json);
        // When the provider returns null or an empty object, the properties key stays as the
        // bundle step left it; otherwise the common properties are attached even when the bundle
        // is empty.
        if (deviceJson != null && deviceJson.length() > 0) {
            DeviceUtils.copyJson(deviceJson, peroperties_json);
            propertiesJson.put("properties", peroperties_json);
        }

        return propertiesJson;
    }


    /**
     * Writes the filtered bundle into propertiesJson in place, with the same conversion rules as
     * buildAppJson but without the session provider step.
     */
    public static void addBundleProperties(JSONObject propertiesJson, Bundle bundle) throws JSONException {
        JSONObject peroperties_json = new JSONObject(); //用于存放埋点自定义属性值

        if (bundle != null) {

            for (String key : bundle.keySet()) {
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                Object val = bundle.get(key);
                if (val == null) {
                    continue;
                }
                if (ObjectUtils.isStringNumberOrList(val)) {
                    String valStr = val.toString();
                    JSONArray jsonArr = null;//数组（ArrayList）type判定
                    if (val instanceof ArrayList) {
                        jsonArr = new JSONArray((ArrayList<?>) val);
                    }
                    if (jsonArr != null) {//若能转换为JSON数组
                        peroperties_json.put(key, jsonArr); //保存key,jsonArr值
                    } else {//字符串保存
                        peroperties_json.put(key, valStr); //保存key,value值
                    }
                } else {
                    BehaviorLogger.printLog(
                            LogBehavior.DEVELOPER_ERRORS, 6, "DEVELOPER_ERRORS",
                            "Parameter value " + val + " for key '%s' should be a String or a Number type ");
                }

            }

            // A bundle whose entries were all filtered out still produces an empty properties
            // object, because the check looks at the bundle, not at the result.
            if (!bundle.isEmpty()) {
                propertiesJson.put("properties", peroperties_json);
            }
        } else {
            propertiesJson.put("properties", new JSONObject());
        }
    }
}

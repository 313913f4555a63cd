/*
 * Wraps either a single event JSON object or a batch JSON array so both can be passed around as
 * one Event; the name-and-bundle constructor builds the object in the app-track layout.
 */
package com.lorvelia.tianeye.event;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppEventWrap implements Event {

    private static final long serialVersionUID = 1L;
    private JSONObject jsonObject;
    private JSONArray jsonArray = null;

    /**
     * Set only by the String constructors; the JSON constructors leave it null.
     */
    public String eventName;

    public AppEventWrap(String eventName) {
        this.eventName = eventName;
    }

    public static JSONObject getJSONObjectForAppEvent(String eventName, Bundle bundle) throws JSONException {
        return EventJsonBuilder.buildAppJson(eventName, bundle);

    }

    public int getEventSize() {

        if (jsonArray != null && jsonArray.length() > 0) {
            return jsonArray.length();
        }
        return 0;
    }

    public JSONArray getJSONArray() {
        return jsonArray;
    }

    @Override
    public JSONObject getJSONObject() {
        return jsonObject;
    }

    public AppEventWrap(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public AppEventWrap(JSONArray jsonArray) {
        // A null or empty array is ignored and jsonArray stays null, so getEventSize returns 0 and
        // getJSONArray returns null.
        if (jsonArray == null) return;
        if (jsonArray.length() <= 0) return;
        this.jsonArray = jsonArray;

    }

    public AppEventWrap(String eventName, Bundle bundle) throws JSONException {
        this.eventName = eventName;
        this.jsonObject = getJSONObjectForAppEvent(eventName, bundle);
    }

}

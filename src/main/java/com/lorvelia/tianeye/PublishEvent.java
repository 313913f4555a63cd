/*
 * Builds the full upload payload, made of a freshly built header plus the wrapped event array
 * under "group".
 */
package com.lorvelia.tianeye;

import com.lorvelia.tianeye.event.AppEventWrap;
import com.lorvelia.tianeye.event.Event;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishEvent implements Event {
    private AppEventWrap appEventWrap;

    private HeaderEvent headerEvent = new HeaderEvent();

    public PublishEvent(AppEventWrap appEventWrap) {
        this.appEventWrap = appEventWrap;
    }

    /**
     * 覆盖 getJSONObject 方法
     */
    @Override
    public JSONObject getJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("header", headerEvent.getJSONObject());
            // The group key is left out when there is no wrap or no array, which leaves a
            // header-only payload.
            if (appEventWrap != null && appEventWrap.getJSONArray() != null) {
                jsonObject.put("group", appEventWrap.getJSONArray());
            }

        } catch (JSONException e) {
            // On a JSON error an empty object is returned rather than a partial one.
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }


}

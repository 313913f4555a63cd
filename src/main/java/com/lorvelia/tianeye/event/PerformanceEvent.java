/*
 * Base for performance events, which emit apmTrack JSON instead of app-track JSON.
 */
package com.lorvelia.tianeye.event;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 性能监控日志
 */
public abstract class PerformanceEvent extends AppEvent {

    /**
     * Skips AppEvent(String), so the bundle stays null until a put method creates it.
     */
    public PerformanceEvent(String name) {
        this.eventName = name;
    }


    @Override
    public JSONObject getJSONObjectForAppEvent(String eventName, Bundle bundle1) throws JSONException {
        return EventJsonBuilder.buildPerformanceJson(eventName, bundle1);
    }

}

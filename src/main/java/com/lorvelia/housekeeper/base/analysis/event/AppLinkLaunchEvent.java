/*
 * Builds a widget analytics event that records where an app-link launch came from. Callers set the
 * source through the chained setter, and serialization adds it under launch_from before the base
 * class builds the JSON.
 */
package com.lorvelia.housekeeper.base.analysis.event;

import com.lorvelia.tianeye.event.AppWidgetEvent;

import org.json.JSONObject;

public class AppLinkLaunchEvent extends AppWidgetEvent{

    private String source;

    public AppLinkLaunchEvent(String eventName) {
        super(eventName);
    }

    public static AppLinkLaunchEvent build(String eventName) {
        return new AppLinkLaunchEvent(eventName);
    }

    @Override
    public JSONObject getJSONObject() {
        this.putString("launch_from",source);
        return super.getJSONObject();
    }

    public AppLinkLaunchEvent setSource(String source) {
        this.source = source;
        return this;
    }
}

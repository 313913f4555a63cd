/*
 * Builds a collect or cancel-collect analytics event whose two extra parameters take their key
 * names as well as their values from the caller. Callers pass one of the two event-name constants
 * to build and chain the four setters. Serialization then writes both key/value pairs before the
 * base class produces the JSON.
 */
package com.lorvelia.housekeeper.base.analysis.event;

import com.lorvelia.tianeye.event.AppWidgetEvent;

import org.json.JSONObject;

/**
 * 收藏取消收藏事件
 */
public class CollectEvent extends AppWidgetEvent{
    public static final String EVENT_COLLECT = "collect";
    public static final String EVENT_CANCLE_COLLECT = "cancelCollect";
    public String typeKey;
    public String typeValue;
    public String idKey;
    public String idValue;

    public CollectEvent(String eventName) {
        super(eventName);
    }

    public static CollectEvent build(String eventName) {
        return new CollectEvent(eventName);
    }

    @Override
    public JSONObject getJSONObject() {
        // Both pairs are written on every serialization, so setters called afterwards only affect
        // later calls.
        this.putString(typeKey,typeValue);
        this.putString(idKey,idValue);
        return super.getJSONObject();
    }

    public CollectEvent setIdKey(String idKey) {
        this.idKey = idKey;
        return this;
    }

    public CollectEvent setIdValue(String idValue) {
        this.idValue = idValue;
        return this;
    }

    public CollectEvent setTypeKey(String typeKey) {
        this.typeKey = typeKey;
        return this;
    }

    public CollectEvent setTypeValue(String typeValue) {
        this.typeValue = typeValue;
        return this;
    }
}

/*
 * Builds a named collect or cancel-collect event for the AppWidgetEvent base class. Callers chain
 * the setters to fill a type pair and an id pair, and getJSONObject writes both pairs before the
 * base builds the object.
 */
package com.lorvelia.interaction.event;

import androidx.annotation.Keep;

import com.lorvelia.tianeye.event.AppWidgetEvent;

import org.json.JSONObject;

@Keep
public class CollectEvent extends AppWidgetEvent {

    public static final String EVENT_COLLECT = "collect";
    public static final String EVENT_CANCLE_COLLECT = "cancelCollect";

    public CollectEvent(String name) {
        super(name);
    }

    public static CollectEvent build(String eventName) {
        return new CollectEvent(eventName);
    }

    public String typeKey;
    public String typeValue;

    public String idKey;
    public String idValue;

    /**
     * The two putString calls run before super.getJSONObject so that both pairs appear in the
     * returned object. Each call overwrites the pair again, so repeated calls give the same keys.
     */
    @Override
    public JSONObject getJSONObject() {
        putString(typeKey, typeValue);
        putString(idKey, idValue);
        return super.getJSONObject();
    }

    /**
     * Each setter returns this so that build(...) and the setters can be chained in one
     * expression.
     */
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

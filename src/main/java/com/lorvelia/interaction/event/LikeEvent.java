/*
 * Builds a named like or cancel-like event for the AppWidgetEvent base class. The chained setters
 * hold a type key and value and an id key and value, and getJSONObject adds both pairs to the base
 * event's JSON.
 */
package com.lorvelia.interaction.event;

import androidx.annotation.Keep;

import com.lorvelia.tianeye.event.AppWidgetEvent;

import org.json.JSONObject;

@Keep
public class LikeEvent extends AppWidgetEvent {

    public static final String EVENT_LIKE = "like";
    public static final String EVENT_CANCEL_LIKE = "cancelLike";


    public LikeEvent(String name) {
        super(name);
    }

    /**
     * Pass EVENT_LIKE or EVENT_CANCEL_LIKE as the event name.
     */
    public static LikeEvent build(String eventName) {
        return new LikeEvent(eventName);
    }

    public String typeKey;
    public String typeValue;

    public String idKey;
    public String idValue;

    /**
     * Both putString calls come before the super call, so the pairs are in the JSON the base
     * returns.
     */
    @Override
    public JSONObject getJSONObject() {
        putString(typeKey, typeValue);
        putString(idKey, idValue);
        return super.getJSONObject();
    }

    public LikeEvent setIdKey(String idKey) {
        this.idKey = idKey;
        return this;
    }

    public LikeEvent setIdValue(String idValue) {
        this.idValue = idValue;
        return this;
    }

    public LikeEvent setTypeKey(String typeKey) {
        this.typeKey = typeKey;
        return this;
    }

    public LikeEvent setTypeValue(String typeValue) {
        this.typeValue = typeValue;
        return this;
    }

}

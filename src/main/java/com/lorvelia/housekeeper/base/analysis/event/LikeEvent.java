/*
 * Builds a like or cancel-like analytics event with two parameters whose key names and values both
 * come from the caller. The four chained setters fill public fields, and serialization writes the
 * type pair, then the id pair, before handing off to the base class.
 */
package com.lorvelia.housekeeper.base.analysis.event;

import com.lorvelia.tianeye.event.AppWidgetEvent;

import org.json.JSONObject;

/**
 * 点赞取消赞事件
 */
public class LikeEvent extends AppWidgetEvent{

    public static final String EVENT_LIKE = "like";
    public static final String EVENT_CANCEL_LIKE = "cancelLike";
    public String typeKey;
    public String typeValue;
    public String idKey;
    public String idValue;

    public LikeEvent(String eventName) {
        super(eventName);
    }

    /**
     * Pass EVENT_LIKE or EVENT_CANCEL_LIKE; the name is forwarded exactly as given.
     */
    public static LikeEvent build(String eventName) {
        return new LikeEvent(eventName);
    }

    @Override
    public JSONObject getJSONObject() {
        this.putString(typeKey,typeValue);
        this.putString(idKey,idValue);
        return super.getJSONObject();
    }

    public LikeEvent setIdKey(String idKey) {
        this.idKey = idKey;
        return this;
    }

    public  LikeEvent setIdValue(String idValue) {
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

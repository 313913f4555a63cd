/*
 * Carries one org.json JSONObject given at construction; the field is package-private and is read
 * elsewhere through getJsonObject.
 */
package com.lorvelia.housekeeper.commentsdk.event;

import org.json.JSONObject;

public class TDecorationStrategyTabEvent {
    JSONObject jsonObject;

    public TDecorationStrategyTabEvent(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }
}

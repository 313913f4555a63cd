/*
 * Builds the isPushAllowed analytics event, which records whether push notifications are permitted
 * as a single push_status flag.
 */
package com.lorvelia.housekeeper.base.analysis.event;

import com.lorvelia.tianeye.event.AppWidgetEvent;

import org.json.JSONObject;

/**
 * 用户是否允许push消息的事件
 */

public class PushAllowedEvent extends AppWidgetEvent {

    private PushAllowedEvent() {
        super("isPushAllowed");
    }

    public static PushAllowedEvent build() {
        PushAllowedEvent event = new PushAllowedEvent();
        return event;
    }

    public PushAllowedEvent setPushAllowed(boolean pushAllowed) {
        isPushAllowed = pushAllowed;
        return this;
    }

    private boolean isPushAllowed;


    @Override
    public JSONObject getJSONObject() {
        // Sent as 1 or 0; if setPushAllowed is never called, the boolean defaults to false and 0
        // is sent.
        this.putInt("push_status", (isPushAllowed) ? 1 : 0);
        return super.getJSONObject();
    }
}

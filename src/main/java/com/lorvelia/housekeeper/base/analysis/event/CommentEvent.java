/*
 * Builds a comment analytics event under the fixed name comment. Build takes no argument, and the
 * chained setters store a type and an id on public fields.
 */
package com.lorvelia.housekeeper.base.analysis.event;

import com.lorvelia.tianeye.event.AppWidgetEvent;

import org.json.JSONObject;

/**
 * 评论事件
 */
public class CommentEvent extends AppWidgetEvent{

    public String type;
    public String id;
    public static final String EVENT_COMMENT = "comment";

    public CommentEvent(String eventName) {
        super(eventName);
    }

    public static CommentEvent build() {
        return new CommentEvent(EVENT_COMMENT);
    }

    @Override
    public JSONObject getJSONObject() {
        // Serialization adds nothing of its own and returns the base class result unchanged.
        return super.getJSONObject();
    }

    public CommentEvent setId(String id) {
        this.id = id;
        return this;
    }

    public CommentEvent setType(String type) {
        this.type = type;
        return this;
    }
}

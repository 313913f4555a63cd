/*
 * Builds a "comment" event carrying the current room's author type, live type, class and id, read
 * from LiveConfig when the event is constructed, plus an optional barrage flag.
 */
package com.raltedex.module_live.report;

import core.live.room.state.LiveConfig;

import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

public class RaltedexCommentEvent extends AppWidgetEvent {
    public RaltedexCommentEvent() {
        super("comment");
        putString("author_type", LiveConfig.getInstance().getAuthorType());
        putInt("live_type", LiveConfig.getInstance().getLiveType());
        putString("live_class", LiveConfig.getInstance().getLiveClass());
        putInt("live_id", LiveConfig.getInstance().getLiveId());
    }

    public static RaltedexCommentEvent build() {
        return new RaltedexCommentEvent();
    }


    /**
     * Stores the flag as 1 for true and 0 for false.
     */
    public AppEvent setisBarrage(boolean isBarrage) {
        return putInt("is_barrage", isBarrage ? 1 : 0);
    }
}

/*
 * Measures one live-room viewing session and reports it as a "liveWatch" event. startWatchTime
 * marks the show time in the shared LiveConfig and keeps a pending event in a static field.
 * endWatchTime marks the hide time, fills that event with both times, their difference and the
 * room's details, reports it and clears the field, so the calls are meant to run as start-then-end
 * pairs.
 */
package com.raltedex.module_live.report;

import core.live.room.state.LiveConfig;

import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

public class LiveWatchEvent extends AppWidgetEvent {

    private static AppEvent sLiveWatchEvent;

    public LiveWatchEvent() {
        super("liveWatch");
    }

    public static LiveWatchEvent build() {
        return new LiveWatchEvent();
    }

    public static void startWatchTime() {

        // A live id of zero or less leaves no pending event, so the matching end call only marks
        // the hide time.
        if (LiveConfig.getInstance().getLiveId() <= 0) {
            return;
        }
        LiveConfig.getInstance().markShowTime();

        sLiveWatchEvent = LiveWatchEvent.build();
    }

    public static void endWatchTime() {
        LiveConfig.getInstance().markHideTime();

        if (sLiveWatchEvent != null) {
            sLiveWatchEvent.putLong("page_show_time", LiveConfig.getInstance().getShowTime());
            sLiveWatchEvent.putLong("page_hide_time", LiveConfig.getInstance().getHideTime());
            // Example: a show time of 1000 and a hide time of 61000 give a play_duration of 60000.
            sLiveWatchEvent.putLong("play_duration", LiveConfig.getInstance().getHideTime() - LiveConfig.getInstance().getShowTime());

            sLiveWatchEvent.putString("author_type", LiveConfig.getInstance().getAuthorType());
            sLiveWatchEvent.putInt("live_type", LiveConfig.getInstance().getLiveType());
            sLiveWatchEvent.putString("live_class", LiveConfig.getInstance().getLiveClass());
            sLiveWatchEvent.putInt("live_id", LiveConfig.getInstance().getLiveId());

            sLiveWatchEvent.report();

            // With the field cleared, a repeated end call reports nothing until the next start.
            sLiveWatchEvent = null;
        }
    }

}

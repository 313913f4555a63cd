package com.lorvelia.housekeeper.track;

import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

/**
 * Reports of the video lists' rows: a tapped row and a row shown for the first time, with the
 * page, the row's index, the video's id, type and title, and the list's type name when it has one.
 */
public class ClickTracker {

    public static void track(Class<?> page, String index, TVideoItemInfo info) {
        track(page, index, info, null);
    }

    public static void track(Class<?> page, String index, TVideoItemInfo info, String typeName) {
        fill(AppWidgetClickEvent.build(), page, index, info, typeName).report();
    }

    public static void trackVideoShow(Class<?> page, String index, TVideoItemInfo info, String typeName) {
        fill(AppWidgetShowEvent.build(), page, index, info, typeName).report();
    }

    public static void trackHomeVideoShow(Class<?> page, String index, TVideoItemInfo info) {
        fill(AppWidgetShowEvent.build(), page, index, info, null).report();
    }

    public static void trackExposure(Class<?> page, String index, String videoId, String title) {
        fill(AppWidgetShowEvent.build(), page, index, null, null).setWidgetTitle(title).putString("video_id", videoId).report();
    }

    private static AppWidgetEvent fill(AppWidgetEvent event, Class<?> page, String index, TVideoItemInfo info, String typeName) {
        event.setPageUid(page).setWidgetUid("video_list").setWidgetIndex(index);
        if (info != null) {
            event.setWidgetTitle(info.getTitle())
                    .putString("video_id", String.valueOf(info.getVideoId()))
                    .putString("video_type", info.getReportCode());
        }
        if (typeName != null) {
            event.putString("widget_tag", typeName);
        }
        return event;
    }
}

/*
 * Reports collect, like, their cancellations and comment clicks as analytics events. Each method
 * builds the event, sets the page uid and a widget uid, copies every entry of the optional Bundle
 * onto it when one is given, and reports it at once. A null Bundle just sends the event without
 * extras.
 */
package com.lorvelia.housekeeper.base.util;

import android.os.Bundle;

import com.lorvelia.housekeeper.base.analysis.event.CollectEvent;
import com.lorvelia.housekeeper.base.analysis.event.LikeEvent;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

/**
 * 收藏和点赞相关事件
 */
public class CollectLikeEvents {
    /**
     * 取消收藏
     */
    public static void reportCancelCollect(Bundle data, String pageUid, String widgetUid) {
        // Collect and cancel-collect share the CollectEvent builder and differ only in the action
        // name passed to build.
        AppEvent event = CollectEvent.build("cancelCollect")
                .setPageUid(pageUid)
                .setWidgetUid(widgetUid);
        if (data != null) {
            event.putAll(data);
        }
        event.report();
    }

    /**
     * 取消点赞
     */
    public static void reportCancelLike(Bundle data, String pageUid, String widgetUid) {
        AppEvent event = LikeEvent.build("cancelLike")
                .setPageUid(pageUid)
                .setWidgetUid(widgetUid);
        if (data != null) {
            event.putAll(data);
        }
        event.report();
    }

    /**
     * 收藏
     */
    public static void reportCollect(Bundle data, String pageUid, String widgetUid) {
        AppEvent event = CollectEvent.build("collect")
                .setPageUid(pageUid)
                .setWidgetUid(widgetUid);
        if (data != null) {
            event.putAll(data);
        }
        event.report();
    }

    /**
     * 评论
     */
    public static void reportCommentClick(Bundle data, String pageUid, String widgetUid) {
        // Built as a generic widget click with the widget uid fixed to comment_btn.
        AppEvent event = AppWidgetClickEvent.build()
                .setPageUid(pageUid)
                .setWidgetUid("comment_btn");
        if (data != null) {
            event.putAll(data);
        }
        event.report();
    }

    /**
     * 点赞
     */
    public static void reportLike(Bundle data, String pageUid, String widgetUid) {
        // Like and cancel-like share the LikeEvent builder and differ only in the action name.
        AppEvent event = LikeEvent.build("like")
                .setPageUid(pageUid)
                .setWidgetUid(widgetUid);
        if (data != null) {
            event.putAll(data);
        }
        event.report();
    }
}

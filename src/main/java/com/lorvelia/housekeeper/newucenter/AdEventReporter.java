/*
 * Sends analytics events for taps on and displays of widgets and ads, using the tianeye event
 * builders. Each method starts a click or show builder, sets the page uid, the widget uid and,
 * where it has them, a title, an index or a link, then adds string extras and calls report(). The
 * ad methods read the link, the title and the picture id and URL from an AdEntity. The banner
 * methods fix the page to TOwnCenterFragment and use the "banner" widget. buildWidgetClickEvent is
 * the only method that returns its event instead of reporting it.
 */
package com.lorvelia.housekeeper.newucenter;

import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.newucenter.own.TOwnCenterFragment;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

/**
 * 埋点工具类
 */
public class AdEventReporter {


    /**
     * Reports a tap on the personal-center banner; ad_id comes from the picture id and ad_index
     * from the ad place id. A null entity reports nothing.
     */
    public static void reportBannerClick(AdEntity adEntity) {
        if (adEntity == null) {
            return;
        }

        AppWidgetClickEvent.build()
                .setPageUid(TOwnCenterFragment.class)
                .setWidgetUid("banner")
                .setWidgetTitle("个人中心banner")
                .putString("ad_type", "ad")
                .putString("ad_id", adEntity.getAdPictureId())
                .putString("ad_index", adEntity.getAdPlaceId())
                .report();
    }

    /**
     * Sends the same widget uid, title and extras as reportBannerClick, but as a show event, so
     * that displays and taps on the banner can be matched by their fields.
     */
    public static void reportBannerShow(AdEntity adEntity) {
        if (adEntity == null) {
            return;
        }

        AppWidgetShowEvent.build()
                .setPageUid(TOwnCenterFragment.class)
                .setWidgetUid("banner")
                .setWidgetTitle("个人中心banner")
                .putString("ad_type", "ad")
                .putString("ad_id", adEntity.getAdPictureId())
                .putString("ad_index", adEntity.getAdPlaceId())
                .report();
    }

    /**
     * 上报广告点击事件
     */
    public static void reportAdClick(Class pageUid, AdEntity adEntity, String adIndex, String widgetUid) {
        // adEntity and its getAdPicture() are dereferenced without a check, so both must be
        // non-null. Unlike reportAdClickWithTitle, this click event carries no widget title.
        AppWidgetClickEvent.build()
                .setPageUid(pageUid)
                .setWidgetUid(widgetUid)
                .setWidgetIndex(adIndex)
                .setWidgethref(adEntity.getLinkUrl())
                .putString("ad_id", adEntity.getAdPicture().getAdId())
                .putString("ad_type", "ad")
                .putString("ad_src", adEntity.getAdPicture().getPicUrl())
                .report();
    }

    /**
     * No page uid is set, so this event carries only the widget uid, the index and the title.
     */
    public static void reportRecommendClick(String adIndex, String adTitle) {
        AppWidgetClickEvent.build()
                .setWidgetUid("recommend_btn")
                .setWidgetIndex(adIndex)
                .setWidgetTitle(adTitle)
                .report();
    }

    /**
     * 上报广告曝光事件
     */
    public static void reportAdShow(Class pageUid, AdEntity adEntity, String adIndex, String widgetUid) {
        // Carries the same fields as reportAdClickWithTitle, as a show event, and needs the same
        // non-null adEntity and picture.
        AppWidgetShowEvent.build()
                .setPageUid(pageUid)
                .setWidgetUid(widgetUid)
                .setWidgetIndex(adIndex)
                .setWidgethref(adEntity.getLinkUrl())
                .setWidgetTitle(adEntity.getTitle())
                .putString("ad_id", adEntity.getAdPicture().getAdId())
                .putString("ad_type", "ad")
                .putString("ad_src", adEntity.getAdPicture().getPicUrl())
                .report();
    }

    /**
     * The smallest click event: only the page and the widget are recorded.
     */
    public static void reportPageClick(Class pageUid, String widgetUid) {
        AppWidgetClickEvent.build()
                .setPageUid(pageUid)
                .setWidgetUid(widgetUid)
                .report();
    }

    /**
     * The task id goes into the "task_id" extra; reportTaskShow sends the same fields as a show
     * event.
     */
    public static void reportTaskClick(Class pageUid, String widgetTitle, String taskID, String widgetUid) {
        AppWidgetClickEvent.build()
                .setPageUid(pageUid)
                .setWidgetTitle(widgetTitle)
                .setWidgetUid(widgetUid)
                .putString("task_id", taskID)
                .report();
    }

    public static void reportWidgetClick(Class pageUid, String widgetUid, String widgetTitle) {
        AppWidgetClickEvent.build()
                .setPageUid(pageUid)
                .setWidgetUid(widgetUid)
                .setWidgetTitle(widgetTitle)
                .report();
    }

    /**
     * Takes the page uid as a String instead of a Class. The returned event is not reported, so
     * the caller must send it.
     */
    public static AppEvent buildWidgetClickEvent(String pageUid, String widgetUid, String widgetTitle) {
        // The widgetTitle argument is written under both "widget_value" and "widget_user_id"; no
        // widget title field is set.
        AppEvent event = AppWidgetClickEvent.build()
                .setPageUid(pageUid)
                .setWidgetUid(widgetUid)
                .putString("widget_value", widgetTitle)
                .putString("widget_user_id", widgetTitle);
        return event;
    }

    /**
     * Same as reportAdClick, plus the ad title as the widget title.
     */
    public static void reportAdClickWithTitle(Class pageUid, AdEntity adEntity, String adIndex, String widgetUid) {
        AppWidgetClickEvent.build()
                .setPageUid(pageUid)
                .setWidgetUid(widgetUid)
                .setWidgetIndex(adIndex)
                .setWidgethref(adEntity.getLinkUrl())
                .setWidgetTitle(adEntity.getTitle())
                .putString("ad_id", adEntity.getAdPicture().getAdId())
                .putString("ad_type", "ad")
                .putString("ad_src", adEntity.getAdPicture().getPicUrl())
                .report();
    }

    public static void reportWidgetShow(Class pageUid, String widgetTitle, String widgetUid) {
        AppWidgetShowEvent.build()
                .setPageUid(pageUid)
                .setWidgetUid(widgetUid)
                .setWidgetTitle(widgetTitle)
                .report();
    }

    public static void reportTaskShow(Class pageUid, String widgetTitle, String taskID, String widgetUid) {
        AppWidgetShowEvent.build()
                .setPageUid(pageUid)
                .setWidgetTitle(widgetTitle)
                .setWidgetUid(widgetUid)
                .putString("task_id", taskID)
                .report();
    }
}

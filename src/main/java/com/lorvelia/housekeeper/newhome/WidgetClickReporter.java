/*
 * Sends widget click statistics through AppWidgetClickEvent. reportWidget and reportWidgetHref
 * fill in a null subtitle or href and call reportMyHome. reportMyHome fixes the page to
 * TMyHomeActivity and calls report2, which builds and sends the event.
 */
package com.lorvelia.housekeeper.newhome;

import com.lorvelia.tianeye.event.AppWidgetClickEvent;

/**
 * 微件点击统计
 */
public final class WidgetClickReporter {
    /**
     * Builds one event from the four values and reports it at once, passing nulls to the builder
     * unchanged.
     */
    public static void report2(Class pageUid, String widgetUid, String widgetSubTitle, String widgethref) {
        AppWidgetClickEvent.build()
                .setPageUid(pageUid)
                .setWidgetUid(widgetUid)
                .setWidgetSubTitle(widgetSubTitle)
                .setWidgethref(widgethref)
                .report();
    }

    /**
     * 微件点击上报
     *
     * @param widgetuid uid
     */
    public static void reportWidget(String widgetuid) {
        reportMyHome(widgetuid, null, null);
    }

    /**
     * 微件点击上报 （带链接）
     *
     * @param widgetuid uid
     */
    public static void reportWidgetHref(String widgetuid, String widgetHref) {
        reportMyHome(widgetuid, null, widgetHref);
    }

    /**
     * 我的家 微件点击上报 （带链接）
     *
     * @param widgetuid uid
     */
    public static void reportMyHome(String widgetuid, String widgetSubTitle, String widgetHref) {
        report2(TMyHomeActivity.class, widgetuid, widgetSubTitle, widgetHref);
    }
}

package com.lorvelia.housekeeper.diary;

import com.lorvelia.tianeye.event.AppWidgetClickEvent;

/**
 * Reports the diary pages' widget clicks as app widget click events: the page, the widget, and the
 * diary, stage and company they concern.
 */
public final class DiaryTracker {

    private DiaryTracker() {
    }

    public static void reportClick(Class<?> page, String widgetUid, String diaryId, String diaryType,
                                   String widgetType, String cmpId, String cmpTitle, String cmpType) {
        AppWidgetClickEvent.build().setPageUid(page)
                .setWidgetUid(widgetUid)
                .putString("diary_id", diaryId)
                .putString("diary_type", diaryType)
                .putString("widget_type", widgetType)
                .putString("cmp_id", cmpId)
                .putString("cmp_title", cmpTitle)
                .putString("cmp_type", cmpType)
                .report();
    }

    /** A click on a company's diary widget. */
    public static void reportClick(String widgetUid, String cmpId, String cmpTitle, Class<?> page) {
        reportClick(page, widgetUid, null, null, null, cmpId, cmpTitle, "cmp");
    }

    public static void reportWidgetClick(String widgetUid, String cmpId, String cmpTitle, Class<?> page) {
        reportClick(widgetUid, cmpId, cmpTitle, page);
    }

    public static void track(String widgetUid, String cmpId, String cmpTitle, Class<?> page) {
        reportClick(widgetUid, cmpId, cmpTitle, page);
    }

    /** A click concerning one diary or diary book. */
    public static void track(Class<?> page, String widgetUid, String diaryId, String diaryType) {
        reportClick(page, widgetUid, diaryId, diaryType, null, null, null, null);
    }

    /** A click concerning one diary, with the stage or option picked. */
    public static void trackEvent(Class<?> page, String widgetUid, String diaryId, String diaryType, String widgetType) {
        reportClick(page, widgetUid, diaryId, diaryType, widgetType, null, null, null);
    }
}

/*
 * Sends click analytics: each method builds an AppWidgetClickEvent, sets whichever of page class,
 * widget id and string extras it was given, and reports it straight away. The methods differ only
 * in the extras they attach, so reports from one page can carry different sets of keys.
 */
package app.diary3;

import com.lorvelia.housekeeper.diary.ui.locale.TLocaleDetailActivity;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

public class Analytics {
    public static void reportWidgetClick(Class pageClass, String widgetUid) {
        AppWidgetClickEvent.build()
                .setPageUid(pageClass)
                .setWidgetUid(widgetUid)
                .report();
    }

    public static void reportDiaryWidgetClick(Class pageClass, String widgetUid, String scriptGuid, String diaryType) {
        AppWidgetClickEvent.build()
                .setPageUid(pageClass)
                .setWidgetUid(widgetUid)
                .putString("diary_id", scriptGuid)
                .putString("diary_type", diaryType)
                .report();
    }

    /**
     * Sets no page, so the event carries only the widget id.
     */
    public static void reportSimpleWidgetClick(String widgetUid) {
        AppWidgetClickEvent.build()
                .setWidgetUid(widgetUid)
                .report();
    }

    /**
     * The diary id comes from the static TLocaleDetailActivity.sReportDiaryId as it stands at call
     * time, not from a parameter. The diary and component types are fixed to "note" and "cmp".
     */
    public static void reportComponentClick(String widgetUid, String cmpId, String cmpTitle, Class pageClass) {
        AppWidgetClickEvent.build()
                .setPageUid(pageClass)
                .setWidgetUid(widgetUid)
                .putString("diary_id", TLocaleDetailActivity.sReportDiaryId)
                .putString("diary_type", "note")
                .putString("cmp_id", cmpId)
                .putString("cmp_title", cmpTitle)
                .putString("cmp_type", "cmp")
                .report();

    }
}

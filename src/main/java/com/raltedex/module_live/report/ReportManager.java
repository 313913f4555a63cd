package com.raltedex.module_live.report;

import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

/**
 * The live modules' reports, handed on to the app's widget events.
 */
public final class ReportManager
{
    private ReportManager()
    {
    }

    /**
     * An event of a widget; the caller adds its values and reports it.
     */
    public static AppWidgetEvent create(String eventName, String widgetUid)
    {
        return AppWidgetEvent.build(eventName).setWidgetUid(widgetUid);
    }

    public static void reportShow(String widgetUid)
    {
        AppWidgetShowEvent.build().setWidgetUid(widgetUid).report();
    }

    public static void reportClick(String widgetUid)
    {
        AppWidgetClickEvent.build().setWidgetUid(widgetUid).report();
    }

    /**
     * A button's click (the callers' short form of reportClick).
     */
    public static void report(String widgetUid)
    {
        reportClick(widgetUid);
    }

    public static void reportFollowClick()
    {
        reportClick("follow_btn");
    }
}

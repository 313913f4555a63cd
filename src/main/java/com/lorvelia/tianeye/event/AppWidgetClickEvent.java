/*
 * Widget event preset with the name "appWidgetClick"; it adds nothing to AppWidgetEvent's fields.
 */
package com.lorvelia.tianeye.event;

public class AppWidgetClickEvent extends AppWidgetEvent {
    public AppWidgetClickEvent() {
        super("appWidgetClick");
    }

    public static AppWidgetClickEvent build() {
        return new AppWidgetClickEvent();
    }

}

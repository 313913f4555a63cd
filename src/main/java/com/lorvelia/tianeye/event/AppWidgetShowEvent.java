package com.lorvelia.tianeye.event;

/**
 * Widget event reported under the name appWidgetShow.
 */
public class AppWidgetShowEvent extends AppWidgetEvent {
    public AppWidgetShowEvent() {
        super("appWidgetShow");
    }

    public static AppWidgetShowEvent build() {
        return new AppWidgetShowEvent();
    }

}

package com.lorvelia.housekeeper.commentsdk;

import com.lorvelia.tianeye.event.AppWidgetEvent;

/**
 * Widget event reported under the name appWidgetCollect: a page's collect button was tapped.
 */
public class AppWidgetCollectEvent extends AppWidgetEvent {
    public AppWidgetCollectEvent() {
        super("appWidgetCollect");
    }

    public static AppWidgetCollectEvent build() {
        return new AppWidgetCollectEvent();
    }
}

package com.lorvelia.housekeeper.commentsdk;

import com.lorvelia.tianeye.event.AppWidgetEvent;

/**
 * Widget event reported under the name appWidgetUnCollect: a page's un-collect button was tapped.
 */
public class AppWidgetUnCollectEvent extends AppWidgetEvent {
    public AppWidgetUnCollectEvent() {
        super("appWidgetUnCollect");
    }

    public static AppWidgetUnCollectEvent build() {
        return new AppWidgetUnCollectEvent();
    }
}

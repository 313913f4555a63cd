package com.lorvelia.housekeeper.base.aroute;

import android.content.Context;

import com.lorvelia.api.entity.pushs.TPushResult;
import com.lorvelia.tianeye.event.AppWidgetEvent;

/**
 * Opens the page that a clicked push names: shouldHandle tells whether this handler applies to
 * the push, process opens the page.
 */
public interface TIRouterHandler {

    boolean shouldHandle(TPushResult result);

    void process(Context context, TPushResult result);

    /**
     * Reports which handler took the push, under the given event key.
     */
    default void uploadEvent(String key) {
        AppWidgetEvent.build(key).report();
    }
}

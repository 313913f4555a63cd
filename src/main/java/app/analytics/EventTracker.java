/*
 * Builds widget click events through AppWidgetClickEvent and reports them. Convenience entry
 * points fix the widget uid for the done and last-step buttons. A lazily created shared Bundle
 * names IngressPlanB1Of2Fragment as the referring page.
 */
package app.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvelia.housekeeper.ingress.IngressPlanB1Of2Fragment;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

public class EventTracker {

    /**
     * Created on the first getPageReferArgs call and then reused, so every caller gets the same
     * mutable Bundle.
     */
    private static Bundle sPageReferArgs;

    public static Bundle getPageReferArgs() {
        if (sPageReferArgs == null) {
            sPageReferArgs = new Bundle();
            sPageReferArgs.putString("page_refer_uid", IngressPlanB1Of2Fragment.class.getCanonicalName());
        }
        return sPageReferArgs;
    }

    public static void reportWidgetEvent(String eventName, String pageUid, String widgetUid, Bundle bundle) {
        AppWidgetEvent appWidgetEvent = AppWidgetClickEvent.build()
                .setEventName(eventName)
                .setWidgetUid(widgetUid);
        // A null or empty pageUid leaves the page uid unset on the event.
        if (!TextUtils.isEmpty(pageUid)) {
            appWidgetEvent.setPageUid(pageUid);
        }
        if (bundle != null) {
            appWidgetEvent.setBundle(bundle);
        }
        appWidgetEvent.report();
    }

    public static void reportWidgetEventWithUid(String eventName, String pageUid, String widgetUid, Bundle bundle) {
        reportWidgetEvent(eventName, pageUid, widgetUid, bundle);
    }

    public static void reportDoneButtonClick(String eventName, String pageUid, Bundle bundle) {
        reportWidgetEvent(eventName, pageUid, "done_btn", bundle);
    }

    public static void reportLastStepButtonClick(String eventName, String pageUid, Bundle bundle) {
        reportWidgetEvent(eventName, pageUid, "last_step_btn", bundle);
    }

}

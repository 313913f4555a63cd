/*
 * Static helpers that build and send AppWidgetEvent analytics for the case screens. configure
 * stores a mode flag and a page name in static fields, so every caller in the process sees the
 * values from the most recent call. The two key getters choose case or content key names from that
 * flag. The report methods do not read the flag; their own pkMode argument decides whether the
 * content fields are filled.
 */
package com.lorvelia.housekeeper.welnovik.pk;

import com.lorvelia.housekeeper.welnovik.entity.TCompanyCaseItem;
import com.lorvelia.tianeye.event.AppWidgetEvent;

public class CompanyCaseTracker {

    /**
     * Public and mutable, so it can also be set directly and not only through configure.
     */
    public static boolean caseMode;
    public static String pageName;
    public static String getPageName() {
        return pageName;
    }

    public static String getIdKey() {
        return caseMode ? "case_id" : "content_id";
    }
    public static String getTypeKey() {
        return caseMode ? "case_type" : "content_type";
    }
    /**
     * When pkMode is true, content_id and content_type are sent as empty strings; otherwise
     * content_id is collectionId as text and content_type is "PKCase". case_type is always
     * "PKCase".
     */
    public static void reportLearnMoreClick(boolean pkMode, String eventId, TCompanyCaseItem.TCompanyCaseCommonItem item) {
        AppWidgetEvent.build(eventId)
                .setWidgetUid("learn_more_link")
                .setWidgetTitle("了解更多")
                .putString("cmp_name", item.companyShortName)
                .putInt("cmp_id", item.companyId)
                .putString("case_type", "PKCase")
                .putInt("case_id", item.caseId)
                .putString("content_id", pkMode ? "" : item.collectionId + "")
                .putString("content_type", pkMode ? "" : "PKCase")
                .report();
    }
    /**
     * widgetValue is a position string such as "2/5", built by callers as a 1-based index over a
     * total.
     */
    public static void reportPhotoEvent(boolean pkMode, String eventId, String widgetTitle, String widgetValue,
                                         int photoId, String companyName, int companyId, int caseId, int collectionId) {
        AppWidgetEvent.build(eventId)
                .setWidgetUid("photo_item")
                .setWidgetTitle(widgetTitle)
                .putString("widget_value", widgetValue)
                .putInt("photo_id", photoId)
                .putString("photo_type", "des_photo")
                .putString("cmp_name", companyName)
                .putInt("cmp_id", companyId)
                .putInt("case_id", caseId)
                .putString("case_type", "PKCase")
                .putString("content_id", pkMode ? "" : collectionId + "")
                .putString("content_type", pkMode ? "" : "PKCase")
                .report();
    }

    public static void configure(boolean caseMode, String pageName) {
        CompanyCaseTracker.caseMode = caseMode;
        CompanyCaseTracker.pageName = pageName;
    }
}

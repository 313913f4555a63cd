/*
 * Sends analytics events for case and review widgets through the AppWidgetEvent builder. Each
 * method chains a widget uid, an index and string or int properties onto one event and ends with
 * report(). Review and case events add a page_class of "new_page" or "old_page", chosen by whether
 * the currently selected city is in the appointment A/B test. Case click and show events use fixed
 * event names and carry the page uid as a property instead of passing it to build.
 */
package company.data;

import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import appoint.AppointManager;

public class AppWidgetTracker {

    /**
     * Only case type 3 maps to "3d_case"; any other value, including 0 or a negative number, is
     * reported as an ordinary "case".
     */
    public static boolean is3DCaseType(int caseType) {
        return caseType == 3;
    }

    /**
     * The tag click has a fixed widget uid and no index, and the module id is sent as the
     * component id string.
     */
    public static void reportCaseTagClick(String pageUid, String widgetTitle, String moduleId) {
        AppWidgetEvent.build(pageUid)
                .setWidgetUid("case_tag_btn")
                .setWidgetTitle(widgetTitle)
                .putString("widget_type", "案例标签")
                .putString("widget_class", "case_module_btn")
                .putString("cmp_id", moduleId)
                .putString("cmp_type", "cmp")
                .report();
    }

    public static void reportReviewClick(String pageUid, String widgetUid, String widgetClass, String moduleId,
                                         String moduleName, String reviewId, int position) {
        // The position becomes the string widget index, so position 0 is sent as "0". page_class
        // is read each time an event is built, so changing the selected city changes the value on
        // later events.
        AppWidgetEvent.build(pageUid)
                .setWidgetUid(widgetUid)
                .setWidgetIndex(String.valueOf(position))
                .putString("widget_class", widgetClass)
                .putString("review_type", "review")
                .putString("review_id", reviewId)
                .putString("cmp_id", moduleId)
                .putString("cmp_type", "cmp")
                .putString("cmp_title", moduleName)
                .putString("page_class", AppointManager.getInstance().isCityInAbTest(CityUtils2.getSelectedCityId()) ? "new_page" : "old_page")
                .report();
    }

    public static void reportCaseClick(String pageUid, String widgetUid, int moduleId, String moduleName, int caseType,
                                       int caseId, String caseTitle, int position) {
        // Unlike reportReviewClick, the event name is fixed and pageUid travels as the page_uid
        // property; the module and case ids are put as ints.
        AppWidgetEvent.build("appWidgetClick")
                .setWidgetUid(widgetUid)
                .setWidgetIndex(String.valueOf(position))
                .putString("case_type", is3DCaseType(caseType) ? "3d_case" : "case")
                .putInt("case_id", caseId)
                .putString("case_title", caseTitle)
                .putString("page_uid", pageUid)
                .putInt("cmp_id", moduleId)
                .putString("cmp_type", "cmp")
                .putString("cmp_title", moduleName)
                .putString("page_class", AppointManager.getInstance().isCityInAbTest(CityUtils2.getSelectedCityId()) ? "new_page" : "old_page")
                .report();
    }

    public static void reportCaseShow(String pageUid, String widgetUid, int moduleId, String moduleName, int caseType,
                                      int caseId, String caseTitle, int position) {
        // Carries the same properties as reportCaseClick under the event name "appWidgetShow";
        // keep the two in step when adding fields.
        AppWidgetEvent.build("appWidgetShow")
                .setWidgetUid(widgetUid)
                .setWidgetIndex(String.valueOf(position))
                .putString("case_type", is3DCaseType(caseType) ? "3d_case" : "case")
                .putInt("case_id", caseId)
                .putString("case_title", caseTitle)
                .putString("page_uid", pageUid)
                .putInt("cmp_id", moduleId)
                .putString("cmp_type", "cmp")
                .putString("cmp_title", moduleName)
                .putString("page_class", AppointManager.getInstance().isCityInAbTest(CityUtils2.getSelectedCityId()) ? "new_page" : "old_page")
                .report();
    }
}

/*
 * Builds an AppEvent, rather than a widget event, that records a page, a widget uid and a widget
 * value. Chained setters store the page as a class's canonical name together with the widget
 * fields. Serialization writes these three parameters, then asks the base class to build JSON from
 * the event name and bundle.
 */
package com.lorvelia.housekeeper.base.analysis.event;

import com.lorvelia.tianeye.event.AppEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectCompanyEvent extends AppEvent {

    public static String SELECT_COMPANY_MORE = "MoreTypeValue";
    public static String SELECT_COMPANY_BUDGET = "HouseBudgetValue";
    public static String SELECT_COMPANY_DISTRICT = "CompanyDistrictValue";
    public static String SELECT_COMPANY_ORDER = "CompanyOrderValue";

    private SelectCompanyEvent(String eventName) {
        super(eventName);
    }

    private String widgetValue;
    private String widgetUid;

    public static SelectCompanyEvent build(String eventName) {
        SelectCompanyEvent event = new SelectCompanyEvent(eventName);
        return event;
    }

    @Override
    public JSONObject getJSONObject() {
        this.putString("page_uid", pageUid);
        this.putString("widget_value", widgetValue);
        this.putString("widget_uid", widgetUid);
        try {
            // A JSONException is swallowed and null is returned, so callers receive either the
            // full object or null.
            return getJSONObjectForAppEvent(eventName, bundle);
        } catch (JSONException e) {
        }
        return null;
    }

    public SelectCompanyEvent setPageUid(Class clzz) {
        // getCanonicalName returns null for anonymous and local classes, which leaves page_uid
        // null.
        this.pageUid = clzz.getCanonicalName();
        return this;
    }

    public SelectCompanyEvent setWidgetUid(String widgetUid) {
        this.widgetUid = widgetUid;
        return this;
    }

    public SelectCompanyEvent setWidgetValue(String widgetValue) {
        this.widgetValue = widgetValue;
        return this;
    }


}

/*
 * Describes an interaction with a UI widget. Construction seeds the page id and the previous page
 * from Tianeye's page root, and setters fill the widget and page fields. getJSONObject copies each
 * non-empty field into the bundle under a snake_case key, then builds app-track JSON. Page ids
 * already in the bundle take precedence over the fields, while each widget field overwrites a
 * bundle entry with the same key. Calling getJSONObject changes the bundle, so repeated calls
 * rewrite the same keys.
 */
package com.lorvelia.tianeye.event;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.tianeye.internal.SimplePageHandler;
import com.lorvelia.tianeye.util.PageUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AppWidgetEvent extends AppEvent {
    /**
     * 控件id
     */
    private String widgetUid;
    /**
     * 控件所属类可空
     */
    private String widgetClass;
    private String widgetTag;
    /**
     * widget位置
     */
    private String widgetIndex;
    /**
     * widget标题
     */
    private String widgetTitle;
    /**
     * widget副标题
     */
    private String widgetSubTitle;
    /**
     * widget资源
     */
    private String widgetSrc;
    /**
     * widget链接
     */
    private String widgethref;


    /**
     * Unlike most setters, the setters for widgetType, widgetStatus and widgetTag return void and
     * cannot be chained.
     */
    private String widgetType;
    private String widgetStatus;

    /**
     * Passing null leaves eventName null until setEventName is called; the page ids are still
     * seeded.
     */
    public AppWidgetEvent() {
        this(null);
    }

    public static AppWidgetEvent build() {
        return new AppWidgetEvent();
    }


    @Override
    public JSONObject getJSONObject() {
        try {

            // Unlike in AppShareEvent, page_uid is only written when the bundle lacks it, so a
            // value put directly, for example through putAll, beats the field.
            if (!TextUtils.isEmpty(pageUid) && bundle != null && !bundle.containsKey("page_uid")) {
                putString("page_uid", pageUid);
            }

            if (!TextUtils.isEmpty(pageReferUid) && bundle != null && !bundle.containsKey("page_refer_uid")) {
                putString("page_refer_uid", pageReferUid);
            }

            if (!TextUtils.isEmpty(pageTitle)) {
                putString("page_title", pageTitle);
            }


            if (!TextUtils.isEmpty(widgetUid)) {
                putString("widget_uid", widgetUid);
            }

            if (!TextUtils.isEmpty(widgetClass)) {
                putString("widget_class", widgetClass);
            }

            if (!TextUtils.isEmpty(widgetIndex)) {
                putString("widget_index", widgetIndex);
            }
            if (!TextUtils.isEmpty(widgetTitle)) {
                putString("widget_title", widgetTitle);
            }
            if (!TextUtils.isEmpty(widgetSubTitle)) {
                putString("widget_subtitle", widgetSubTitle);
            }
            if (!TextUtils.isEmpty(widgetSrc)) {
                putString("widget_src", widgetSrc);
            }
            if (!TextUtils.isEmpty(widgethref)) {
                putString("widget_href", widgethref);
            }
            if (!TextUtils.isEmpty(widgetType)) {
                putString("widget_type", widgetType);
            }
            if (!TextUtils.isEmpty(widgetStatus)) {
                putString("widget_status", widgetStatus);
            }
            if (!TextUtils.isEmpty(widgetTag)) {
                putString("widget_tag", widgetTag);
            }
            // On JSONException the error is printed and null is returned instead of the exception
            // being passed on.
            return getJSONObjectForAppEvent(eventName, bundle);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public AppWidgetEvent(String eventName) {
        super(eventName);

        // The page root is read at construction time, so an event built ahead of time records the
        // page that was current then, not the page current at report time.
        pageUid = Tianeye.getPageRoot().pageId;
        pageReferUid = Tianeye.getPageRoot().previousPage;
    }


    public static AppWidgetEvent build(String eventName) {
        return new AppWidgetEvent(eventName);
    }


    @Override
    public AppWidgetEvent putAll(@Nullable Bundle extras) {
        super.putAll(extras);
        return this;
    }

    public AppWidgetEvent setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public AppWidgetEvent setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
        return this;
    }

    public AppWidgetEvent setPageUid(String pageUid) {
        this.pageUid = pageUid;
        return this;
    }

    public AppWidgetEvent setPageUid(Class clazz) {
        this.pageUid = clazz.getCanonicalName();
        return this;
    }

    public AppWidgetEvent setWidgetClass(String widgetClass) {
        this.widgetClass = widgetClass;
        return this;
    }

    /**
     * Stores the runtime class of o, so a subclass instance yields the subclass name; for an
     * anonymous class the name is null and widget_class is omitted.
     */
    public AppWidgetEvent setWidgetClass(Object o) {
        this.widgetClass = o.getClass().getCanonicalName();
        return this;
    }

    public AppWidgetEvent setWidgetIndex(String widgetIndex) {
        this.widgetIndex = widgetIndex;
        return this;
    }

    /**
     * Requires PageUtils to return a node for the activity that has a previous node, because both
     * are dereferenced; the two ids replace the values seeded at construction.
     */
    public AppWidgetEvent setWidgetPage(Activity activity) {
        SimplePageHandler.PageNode pageNode = PageUtils.getPageNode(activity);
        this.pageUid = pageNode.pageId;
        this.pageReferUid = pageNode.getPreviousPageNode().pageId;
        return this;
    }

    public AppWidgetEvent setWidgetSrc(String widgetSrc) {
        this.widgetSrc = widgetSrc;
        return this;
    }

    public void setWidgetStatus(String widgetStatus) {
        this.widgetStatus = widgetStatus;
    }

    public AppWidgetEvent setWidgetSubTitle(String widgetSubTitle) {
        this.widgetSubTitle = widgetSubTitle;
        return this;
    }

    public void setWidgetTag(String widgetTag) {
        this.widgetTag = widgetTag;
    }

    public AppWidgetEvent setWidgetTitle(String widgetTitle) {
        this.widgetTitle = widgetTitle;
        return this;
    }

    public void setWidgetType(String widgetType) {
        this.widgetType = widgetType;
    }

    public AppWidgetEvent setWidgetUid(String widgetUid) {
        this.widgetUid = widgetUid;
        return this;
    }

    /**
     * Replaces pageUid and widgetTitle with the values PageUtils derives from the view, overriding
     * earlier setPageUid or setWidgetTitle calls; call those setters afterwards to override these
     * values.
     */
    public AppWidgetEvent setWidgetView(View view) {
        this.pageUid = PageUtils.getPageId(view);
        this.widgetTitle = PageUtils.getTextViewText(view);
        return this;
    }



    public AppWidgetEvent setWidgethref(String widgethref) {
        this.widgethref = widgethref;
        return this;
    }

    /**
     * Records the class's canonical name as the link; for anonymous classes the name is null,
     * which drops widget_href.
     */
    public AppWidgetEvent setWidgethref(Class clazz) {
        this.widgethref = clazz.getCanonicalName();
        return this;
    }
}

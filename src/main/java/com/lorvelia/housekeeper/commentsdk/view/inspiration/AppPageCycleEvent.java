/*
 * Describes one page show and hide cycle as an analytics event named appPageCycle. Callers chain
 * the setters, each of which stores one value and returns the same instance, then call
 * getJSONObject. That method puts the values under snake_case keys with the inherited put methods
 * and builds the JSON from eventName and bundle.
 */
package com.lorvelia.housekeeper.commentsdk.view.inspiration;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lorvelia.tianeye.event.AppEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class AppPageCycleEvent extends AppEvent {

    /**
     * Shortcut for the no-argument constructor that starts a setter chain in one expression.
     */
    public static AppPageCycleEvent build(){
        return new AppPageCycleEvent();
    }

    public AppPageCycleEvent() {
        super("appPageCycle");
    }

    private String pageReferUid;

    private long pageShowTime;

    private long pageHideTime;
    private String pageShowMethod;
    private String pageReferWidgetUid;
    private String pageReferUrl;

    @Override
    public JSONObject getJSONObject() {
        try {

            putString("page_uid", pageUid);
            putString("page_refer_uid", pageReferUid);
            putLong("page_show_time", pageShowTime);
            putLong("page_hide_time", pageHideTime);
            putString("page_show_method", pageShowMethod);
            putString("page_refer_widget_uid", pageReferWidgetUid);
            putString("page_refer_url", pageReferUrl);


            return  getJSONObjectForAppEvent(eventName, bundle);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public AppPageCycleEvent setPageHideTime(long pageHideTime) {
        this.pageHideTime = pageHideTime;
        return this;
    }

    public  AppPageCycleEvent setPageReferUid(String pageReferUid) {
        this.pageReferUid = pageReferUid;
        return this;
    }

    public AppPageCycleEvent setPageReferUrl(String pageReferUrl) {
        this.pageReferUrl = pageReferUrl;
        return this;
    }

    public AppPageCycleEvent setPageReferWidgetUid(String pageReferWidgetUid) {
        this.pageReferWidgetUid = pageReferWidgetUid;
        return this;
    }

    public  AppPageCycleEvent setPageShowMethod(String pageShowMethod) {
        this.pageShowMethod = pageShowMethod;
        return this;
    }

    public AppPageCycleEvent setPageShowTime(long pageShowTime) {
        this.pageShowTime = pageShowTime;
        return this;
    }

    /**
     * Sets the inherited pageUid field so that this setter also returns this subclass type for
     * chaining.
     */
    public AppPageCycleEvent setPageUid(String pageUid) {
        this.pageUid = pageUid;
        return this;
    }

    /**
     * Overridden only to narrow the return type, so chaining continues after merging a Bundle; the
     * superclass does the merge.
     */
    @Override
    public AppPageCycleEvent putAll(@Nullable Bundle bundle) {
        super.putAll(bundle);
        return  this;
    }
}

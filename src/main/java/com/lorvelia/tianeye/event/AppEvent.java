/*
 * Base for trackable events: callers chain typed put calls that fill a Bundle, then call report(),
 * which adds the referring page id when it is missing and hands the event to Tianeye for logging.
 * Subclasses turn their own fields into bundle entries and build their JSON through
 * getJSONObjectForAppEvent, which a subclass can override to change the JSON layout.
 */
package com.lorvelia.tianeye.event;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppEvent implements Event {

    /**
     * Holds the custom properties; every put method recreates it through checkNull if it is null,
     * for example after setBundle(null).
     */
    protected Bundle bundle = null;
    protected String eventName;
    protected String pageTitle;
    protected String pageUid;
    protected String pageReferUid;

    public AppEvent(String name) {
        this.eventName = name;
        checkNull();
    }

    private void checkNull() {
        if (bundle == null)
            bundle = new Bundle();
    }

    /**
     * An instance hook rather than a direct builder call, so a subclass such as PerformanceEvent
     * can switch the JSON layout while its getJSONObject stays unchanged.
     */
    public JSONObject getJSONObjectForAppEvent(String eventName, Bundle bundle1) throws JSONException {
        return EventJsonBuilder.buildAppJson(eventName, bundle1);
    }

    public AppEvent putAll(@Nullable Bundle extras) {
        this.checkNull();
        // Null or empty extras leave the bundle untouched; keys that are already present are
        // overwritten by the extras.
        if (extras != null && !extras.isEmpty()) {
            this.bundle.putAll(extras);
        }

        return this;
    }

    public AppEvent putDouble(@Nullable String key, double value) {
        this.checkNull();
        this.bundle.putDouble(key, value);
        return this;
    }

    public AppEvent putFloat(@Nullable String key, float value) {
        this.checkNull();
        this.bundle.putFloat(key, value);
        return this;
    }

    public AppEvent putInt(@Nullable String key, int value) {
        this.checkNull();
        this.bundle.putInt(key, value);
        return this;
    }

    public AppEvent putLong(@Nullable String key, long value) {
        this.checkNull();
        this.bundle.putLong(key, value);
        return this;
    }

    public AppEvent putString(@Nullable String key, @Nullable String value) {
        this.checkNull();
        this.bundle.putString(key, value);
        return this;
    }

    public AppEvent putStringArrayList(@Nullable String key, @Nullable ArrayList<String> value) {
        this.checkNull();
        this.bundle.putStringArrayList(key, value);
        return this;
    }

    public void report() {

        // A page_refer_uid put explicitly is kept; otherwise the previous page node's id is used,
        // and nothing is added when there is no current page or no previous page.
        if (bundle != null && !bundle.containsKey("page_refer_uid")) {
            //处理page_refer_uid
            if (SimplePageHandler.getCurrentPageNode() != null) {
                if (SimplePageHandler.getCurrentPageNode().getPreviousPageNode() != null) {
                    String referPageName = SimplePageHandler.getCurrentPageNode().getPreviousPageNode().getPageId();
                    bundle.putString("page_refer_uid", referPageName);
                }
            }
        }
        Tianeye.getInstance().logEvent(this);
    }

    public AppEvent setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public AppEvent() {
    }
}

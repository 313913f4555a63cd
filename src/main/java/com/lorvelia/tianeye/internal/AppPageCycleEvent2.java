package com.lorvelia.tianeye.internal;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.lorvelia.annotation_kotlin.TTianEyePageInfo;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.util.AppInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.toolkit.PreferenceStore;

/**
 * Page lifecycle event sent as "appPageCycle"; the setters fill the fields and getJSONObject
 * writes them out under snake_case keys.
 */
class AppPageCycleEvent2 extends AppEvent {
    private String pageReferWidgetUid;
    private long pageShowTime;
    private long pageHideTime;
    private String pageShowMethod;
    private String pageReferUid;
    private String pageReferUrl;

    public static AppPageCycleEvent2 create() {
        return new AppPageCycleEvent2();
    }

    @Override
    public AppPageCycleEvent2 putAll(@Nullable Bundle bundle) {
        super.putAll(bundle);
        return this;
    }

    public AppPageCycleEvent2() {
        super("appPageCycle");
    }

    public AppPageCycleEvent2 setPageReferUid(String pageReferUid) {
        this.pageReferUid = pageReferUid;
        return this;
    }

    /**
     * pageUid is not declared here, so it is inherited from AppEvent.
     */
    public AppPageCycleEvent2 setPageUid(String pageUid) {
        this.pageUid = pageUid;
        return this;
    }

    public AppPageCycleEvent2 setPageReferUrl(String pageReferUrl) {
        this.pageReferUrl = pageReferUrl;
        return this;
    }

    public AppPageCycleEvent2 setPageHideTime(long pageHideTime) {
        this.pageHideTime = pageHideTime;
        return this;
    }

    public AppPageCycleEvent2 setPageReferWidgetUid(String pageReferWidgetUid) {
        this.pageReferWidgetUid = pageReferWidgetUid;
        return this;
    }

    public AppPageCycleEvent2 setPageShowTime(long pageShowTime) {
        this.pageShowTime = pageShowTime;
        return this;
    }

    public AppPageCycleEvent2 setPageShowMethod(String pageShowMethod) {
        this.pageShowMethod = pageShowMethod;
        return this;
    }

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
            // Page metadata is looked up only when a page uid is set, and pageUid must be a class
            // name for the annotation fallback to work.
            if (!TextUtils.isEmpty(pageUid)) {
                PreferenceStore mStore = PreferenceStore.get("tianeye_annotation");
                try {
                    //检测版本是否更新，更新后先清除缓存
                    String version = AppInfo.getAppVersionName();
                    // Any change of version name wipes the whole "tianeye_annotation" store, so
                    // cached page info cannot outlive a build whose annotations may differ.
                    if (!version.equals(mStore.getString("appVersion"))) {
                        mStore.clear();
                        mStore.putString("appVersion", version);
                    }
                    // The cache is checked first, so Class.forName and reflection run once per
                    // page per version.
                    String pageInfo = mStore.getString(pageUid);
                    if (!TextUtils.isEmpty(pageInfo)) {
                        JSONObject pageJson = new JSONObject(pageInfo);
                        // page_name and bizlevel may be absent and then read as empty; getInt
                        // throws when is_show is absent, which drops all three fields for this
                        // event through the catch below.
                        String page_name = pageJson.optString("page_name");
                        String bizlevel = pageJson.optString("bizlevel");
                        int is_show = pageJson.getInt("is_show");
                        if (!TextUtils.isEmpty(page_name))
                            putString("page_name", page_name);
                        if (!TextUtils.isEmpty(bizlevel))
                            putString("bizlevel", bizlevel);
                        putInt("is_show", is_show);
                    } else {
                        // An unknown class name throws ClassNotFoundException; the inner catch
                        // logs it and the event is still built without page_name, bizlevel or
                        // is_show.
                        TTianEyePageInfo pageInfoAnnotation = Class.forName(pageUid).getAnnotation(TTianEyePageInfo.class);
                        if (pageInfoAnnotation != null) {
                            JSONObject pageJson = new JSONObject();
                            // Empty annotation values are neither sent nor cached, so a later
                            // cache read finds the key missing.
                            if (!TextUtils.isEmpty(pageInfoAnnotation.page_name())) {
                                putString("page_name", pageInfoAnnotation.page_name());
                                pageJson.put("page_name", pageInfoAnnotation.page_name());
                            }
                            if (!TextUtils.isEmpty(pageInfoAnnotation.bizlevel())) {
                                putString("bizlevel", pageInfoAnnotation.bizlevel());
                                pageJson.put("bizlevel", pageInfoAnnotation.bizlevel());
                            }
                            putInt("is_show", pageInfoAnnotation.is_show());
                            pageJson.put("is_show", pageInfoAnnotation.is_show());
                            // Only annotated classes are cached; a class without the annotation is
                            // reflected on again for every event.
                            mStore.putString(pageUid, pageJson.toString());
                        }
                    }
                } catch (Exception e) {
                    Log.e("AppPageCycleEvent", "getAnnotation Exception ===>" + e.getLocalizedMessage());
                }
            }
            return getJSONObjectForAppEvent(eventName, bundle);

        } catch (JSONException e) {
            Log.e("AppPageCycleEvent", "Exception ===>" + e.getLocalizedMessage());
        }
        // Null is returned only when a JSONException escapes the outer put calls.
        return null;
    }

}

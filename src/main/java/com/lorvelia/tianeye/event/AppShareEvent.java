/*
 * Share event named "share": getJSONObject copies the page ids and the share method and result
 * into the bundle, then builds app-track JSON, returning null if building fails.
 */
package com.lorvelia.tianeye.event;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AppShareEvent extends AppEvent {
    /**
     * 分享媒介
     */
    private String shareMethod;
    private String shareResult;


    public AppShareEvent() {
        super("share");
    }

    public static AppShareEvent build() {
        return new AppShareEvent();
    }

    @Override
    public JSONObject getJSONObject() {
        try {

            // page_uid overwrites any value already in the bundle, whereas page_refer_uid below is
            // only added when absent, so a value set by report() or by a caller wins.
            if (!TextUtils.isEmpty(pageUid)) {
                putString("page_uid", pageUid);
            }

            if (!TextUtils.isEmpty(pageReferUid)) {
                if (bundle != null && !bundle.containsKey("page_refer_uid")) {
                    putString("page_refer_uid", pageReferUid);
                }
            }

            // Null or empty values are skipped, so an unset method or result does not appear in
            // the properties.
            if (!TextUtils.isEmpty(shareMethod)) {
                putString("share_method", shareMethod);
            }
            if (!TextUtils.isEmpty(shareResult)) {
                putString("share_result", shareResult);
            }

            return getJSONObjectForAppEvent(eventName, bundle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    public AppShareEvent setPageUid(String pageUid) {
        this.pageUid = pageUid;
        return this;
    }

    /**
     * getCanonicalName returns null for anonymous or local classes, and in that case page_uid is
     * left out.
     */
    public AppShareEvent setPageUid(Class clazz) {
        this.pageUid = clazz.getCanonicalName();
        return this;
    }


    public AppShareEvent setShareMethod(String shareMethod) {
        this.shareMethod = shareMethod;
        return this;
    }

    public AppShareEvent setShareResult(String shareResult) {
        this.shareResult = shareResult;
        return this;
    }
}

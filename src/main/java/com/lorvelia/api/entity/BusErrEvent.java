/*
 * Builds a business-data error event named "buzApm". build creates it, and the put methods chain
 * to fill status, message, request and url. getJSONObject then copies those values into the
 * inherited bundle before serializing it under the event name.
 */
package com.lorvelia.api.entity;

import android.os.BaseBundle;
import android.text.TextUtils;

import com.lorvelia.tianeye.event.PerformanceEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业务数据异常上报事件
 * 事件名 EVENT_NAME = "buzApm";
 */
public class BusErrEvent extends PerformanceEvent {
    public static final String EVENT_NAME = "buzApm";
    public static final int JSON_PARSE_EXCEPTION = 101;
    public static final int AUTH_CHECK_ERROR = 102;

    private String request;
    private int status;
    private String errorMsg;
    private String url;


    public BusErrEvent(String eventName) {
        super(eventName);
    }


    public static BusErrEvent build() {
        return new BusErrEvent(EVENT_NAME);
    }

    public BusErrEvent putErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public BusErrEvent putRequest(String request) {
        this.request = request;
        return this;
    }

    public BusErrEvent putStatus(int status) {
        this.status = status;
        return this;
    }

    public BusErrEvent putUrl(String url) {
        this.url = url;
        return this;
    }


    @Override
    public JSONObject getJSONObject() {
        try {
            // The int is stored as text, so status 101 becomes "101" and an unset status gives
            // "0".
            putString("status", "" + status);
            putString("error_msg", errorMsg);
            putString("parameter", request);
            putString("url", url);
            // An explicit pageUid wins. Otherwise the last page node's id is used only when a
            // bundle exists and has no page_uid yet, so a null bundle gets none.
            if (!TextUtils.isEmpty(pageUid)) {
                putString("page_uid", pageUid);
            } else {
                BaseBundle bundle = this.bundle;
                if (bundle != null && !bundle.containsKey("page_uid")) {
                    putString("page_uid", SimplePageHandler.getLastPageNode().pageId);
                }
            }
            return getJSONObjectForAppEvent(eventName, this.bundle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}

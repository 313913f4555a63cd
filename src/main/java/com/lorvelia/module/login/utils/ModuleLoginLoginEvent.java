/*
 * Builds login analytics events on top of AppWidgetEvent. build() first sets the Tianeye user id
 * from ModuleLoginUserManager, then chained setters fill the login fields. getJSONObject writes
 * those fields into the event before returning the superclass's JSON. JLoginEvent sends a one-off
 * verification event, and the static strings supply the shared method names, result values and
 * referrer holders.
 */
package com.lorvelia.module.login.utils;

import android.text.TextUtils;

import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import org.json.JSONObject;

public class ModuleLoginLoginEvent extends AppWidgetEvent {
    private String login_method;
    private String login_response_status;
    private String login_response_error;
    private long login_request_time;
    private long login_response_time;
    private String pageReferUrl;
    private String pageReferUid;

    /**
     * Private, so instances come only from build(), which always updates the Tianeye user id
     * first.
     */
    private ModuleLoginLoginEvent(String name) {
        super(name);
    }

    //================登陆流程事件 begin===============//
    public static String EVENT_LOGIN = "login";
    public static String LOGIN_METHOD_CYBER = "cyber_auth";
    public static String LOGIN_METHOD_ONE_CLICK = "one_click_auth";
    public static String LOGIN_METHOD_PHONE = "mobile_auth";
    public static String LOGIN_METHOD_QQ = "qq_auth";
    public static String LOGIN_METHOD_WECHAT = "wechat_auth";
    public static String LOGIN_METHOD_WEIBO = "sina_auth";
    public static String LOGIN_METHOD_UID = "uid_auth";
    public static String SUCCESS = "success";
    public static String FAIL = "fail";

    /**
     * Each setter only stores its value and returns this, so calls chain after build(); nothing is
     * sent until getJSONObject runs.
     */
    public ModuleLoginLoginEvent setloginMethod(String method) {
        this.login_method = method;
        return this;
    }

    public ModuleLoginLoginEvent setloginResponseStateus(String responseStatus) {
        this.login_response_status = responseStatus;
        return this;
    }

    public ModuleLoginLoginEvent setloginResponseError(String responseError) {
        this.login_response_error = responseError;
        return this;
    }

    public ModuleLoginLoginEvent setLoginRequesttime(long requestTime) {
        this.login_request_time = requestTime;
        return this;
    }

    public ModuleLoginLoginEvent setLoginResponsetime(long responseTime) {
        this.login_response_time = responseTime;
        return this;
    }

    public ModuleLoginLoginEvent setPageRefUrl(String pageRefUrl) {
        this.pageReferUrl = pageRefUrl;
        return this;
    }

    public ModuleLoginLoginEvent setPageReferUid(String pageReferUid) {
        this.pageReferUid = pageReferUid;
        return this;
    }

    @Override
    public JSONObject getJSONObject() {
        // The five login fields are passed on every call, so a time that was never set goes out as
        // 0. The referrer values below are skipped when null or empty, which leaves their keys
        // out.
        putString("login_method", login_method);
        putString("login_response_status", login_response_status);
        putString("login_response_error", login_response_error);
        putLong("login_request_time", login_request_time);
        putLong("login_response_time", login_response_time);

        if (!TextUtils.isEmpty(pageReferUid))
            putString("page_refer_uid", pageReferUid);
        if (!TextUtils.isEmpty(pageReferUrl))
            putString("page_refer_url", pageReferUrl);

        return super.getJSONObject();
    }

    public static ModuleLoginLoginEvent build(String eventName) {
        // The uid is read at build time, so an event built with no one logged in sets the user id
        // to "", because getuid returns "" when there is no user.
        Tianeye.setUserId(ModuleLoginUserManager.getInstance().getuid());
        ModuleLoginLoginEvent event = new ModuleLoginLoginEvent(eventName);
        return event;
    }
    //================登陆流程事件 end===============//

    //================登录验证 begin===============//
    public static String LOGIN_COST_TIME = "cost_time";
    public static String LOGIN_ERROR_MSG = "error_msg";
    public static String RESULT = "result";

    public static String EVENT_J_LOGIN_VERIFY = "jLoginVerify";

    /**
     * Builds a plain AppWidgetEvent rather than this subclass, so the Tianeye user id is not
     * refreshed here. The outcome is passed as an int under "result" and the elapsed time as a
     * long under "cost_time".
     */
    public static void JLoginEvent(long loginCostTime, String errorMsg, int success) {
        AppWidgetEvent.build(EVENT_J_LOGIN_VERIFY)
                .putLong(LOGIN_COST_TIME, loginCostTime)
                .putString(LOGIN_ERROR_MSG, errorMsg)
                .putInt(RESULT, success)
                .report();
    }
    //================登录验证 end===============//

    //================登出 begin===============//


    // 页面refer uid 和url
    public static String sPageReferUrl;
    /**
     * These are static, so a single referrer pair is shared across the whole process; values for a
     * single event still go through setPageRefUrl and setPageReferUid.
     */
    public static String sPageReferUid;
    public static String EVENT_LOGOUT = "logout";

    //================登出 end===============//


}

/*
 * Builds logout analytics events. The private constructor forces creation through build, and
 * chained setters store the method, status, error and request/response timestamps. Serialization
 * writes these as parameters before the base class builds the JSON. The public constants repeat
 * the login event's names and method strings, and unlike the login event, build does not touch the
 * Tianeye user id.
 */
package com.lorvelia.housekeeper.base.analysis.event;

import com.lorvelia.tianeye.event.AppWidgetEvent;

import org.json.JSONObject;

public class LogoutEvent extends AppWidgetEvent {


    public static String EVENT_LOGOUT = "logout";
    public static String EVENT_LOGIN = "login";
    public static String EVENT_J_LOGIN_VERIFY = "jLoginVerify";
    public static String SUCCESS = "success";
    public static String FAIL = "fail";

    //page uid
    public static String sPageReferUid;

    public static String LOGIN_METHOD_PHONE = "mobile_auth";
    public static String LOGIN_METHOD_QQ = "qq_auth";
    public static String LOGIN_METHOD_WECHAT = "wechat_auth";
    public static String LOGIN_METHOD_WEIBO = "sina_auth";
    public static String LOGIN_METHOD_ONE_CLICK = "one_click_auth";
    public static String LOGIN_COST_TIME = "cost_time";
    public static String LOGIN_ERROR_MSG = "error_msg";
    public static String RESULT = "result";
    public static String LOGIN_METHOD_UID = "uid_auth";

    private LogoutEvent(String eventName) {
        super(eventName);
    }

    /**
     * The event name is forwarded as given; nothing checks it against EVENT_LOGOUT.
     */
    public static LogoutEvent build(String eventName) {
        return new LogoutEvent(eventName);
    }



    @Override
    public JSONObject getJSONObject() {
        this.putString("login_method",logout_method);
        this.putString("logout_response_status",logout_response_status);
        this.putString("logout_response_error",logout_response_error);
        // Timestamps that are never set serialize as 0, and unset strings are passed as null,
        // because the fields keep their Java defaults.
        this.putLong("logout_request_time",logout_request_time);
        this.putLong("logout_response_time",logout_response_time);
        return super.getJSONObject();
    }
    private String logout_method,logout_response_status,logout_response_error;
    private long logout_request_time,logout_response_time;

    /**
     * Each setter returns this, so a report can be assembled in one chain starting from build.
     */
    public LogoutEvent setLogoutRequesttime(long logout_request_time) {
        this.logout_request_time = logout_request_time;
        return this;
    }

    public LogoutEvent setLogoutResponsetime(long logout_response_time) {
        this.logout_response_time = logout_response_time;
        return this;
    }

    public LogoutEvent setLogoutMethod(String logout_method) {
        this.logout_method = logout_method;
        return this;
    }

    public LogoutEvent setLogoutResponseError(String logout_response_error) {
        this.logout_response_error = logout_response_error;
        return this;
    }

    public LogoutEvent setLogoutResponseStateus(String logout_response_status) {
        this.logout_response_status = logout_response_status;
        return this;
    }

}

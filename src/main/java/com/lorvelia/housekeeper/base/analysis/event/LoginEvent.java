/*
 * Builds login analytics events and, separately, reports a one-shot login verification result.
 * Each build call first pushes the current user id from the user manager into the Tianeye SDK. It
 * then returns an event whose method, status, error and request/response timestamps are set
 * through chained setters and written as parameters when the event is serialized. The static
 * JLoginEvent path does not use this class: it reports a plain widget event and does not refresh
 * the user id.
 */
package com.lorvelia.housekeeper.base.analysis.event;

import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import org.json.JSONObject;

public class LoginEvent extends AppWidgetEvent {


    public static String EVENT_LOGIN = "login";
    public static String EVENT_LOGOUT = "logout";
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

    private LoginEvent(String eventName) {
        super(eventName);
    }

    /**
     * Reports immediately with the cost time, error message and numeric result under the
     * jLoginVerify name; none of the login_ fields below are included.
     */
    public static void JLoginEvent(long costTime, String errMsg, int res) {
        AppWidgetEvent.build(EVENT_J_LOGIN_VERIFY)
                .putLong(LOGIN_COST_TIME, costTime)
                .putString(LOGIN_ERROR_MSG, errMsg)
                .putInt(RESULT, res)
                .report();
    }



    public static LoginEvent build(String eventName) {
        // The uid is read again on every build, so each event uses the uid that is current at the
        // moment it is built.
        Tianeye.setUserId(TUserManager.getInstance().getuid());
        return new LoginEvent(eventName);
    }

    @Override
    public JSONObject getJSONObject() {
        this.putString("login_method", login_method);
        this.putString("login_response_status", login_response_status);
        this.putString("login_response_error", login_response_error);
        // Timestamps that are never set serialize as 0, because long fields default to zero.
        this.putLong("login_request_time", login_request_time);
        this.putLong("login_response_time", login_response_time);
        return super.getJSONObject();
    }

    private String login_method,login_response_status,login_response_error;
    private long login_request_time,login_response_time;

    public LoginEvent setLoginRequesttime(long login_request_time) {
        this.login_request_time = login_request_time;
        return this;
    }

    public LoginEvent setLoginResponsetime(long login_response_time) {
        this.login_response_time = login_response_time;
        return this;
    }

    public LoginEvent setloginMethod(String login_method) {
        this.login_method = login_method;
        return this;
    }

    public LoginEvent setloginResponseError(String login_response_error) {
        this.login_response_error = login_response_error;
        return this;
    }

    public LoginEvent setloginResponseStateus(String login_response_status) {
        this.login_response_status = login_response_status;
        return this;
    }

}

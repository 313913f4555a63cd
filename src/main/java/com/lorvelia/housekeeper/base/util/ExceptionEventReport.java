/*
 * Builds exception-monitoring analytics events and sends them out. Each public method fills an
 * AppWidgetEvent with a fixed event name and widget uid, the caller's labels and codes, the
 * severity in the widget index, and the network type read by getNetworkType at the moment of
 * reporting. The third-party login events go to LoginTracker.trackEvent; every other event goes to
 * Tianeye logEventImmediately. No state is kept besides constants, so the methods can be called in
 * any order.
 */
package com.lorvelia.housekeeper.base.util;

import androidx.annotation.Keep;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.utils.LoginTracker;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;
import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

/**
 * @description: 异常埋点
 */
@Keep
public class ExceptionEventReport {

    /**
     * Severity written into the widget index; every event built in this class uses P0.
     */
    private static final String EXC_LEVEL_P0 = "P0";
    private static final String EXC_LEVEL_P1 = "P1";

    private static final int SERVER_UNKNOWN_EXCEPTION = 0;
    private static final int SERVER_BUSINESS_EXCEPTION = 1;
    /**
     * Failure kinds that thirdLoginEvent sends as widget_type. The value 1 is also used by
     * SERVER_BUSINESS_EXCEPTION, but that set is not sent by any method here.
     */
    private static final int THIRD_LOGIN_PRE_FETCH_PHONE_FAIL = 1;
    private static final int THIRD_LOGIN_FULL_LOGIN_FAIL = 2;
    private static final int THIRD_LOGIN_DIALOG_LOGIN_FAIL = 3;

    /**
     * Maps the connection to "wifi", "cellular" or "unknown". When the SDK reports no network or
     * an unknown one, the code falls back to the StringUtils codes described below. Each branch
     * there makes its own call to StringUtils, and any code other than 1 or 2 gives "unknown".
     */
    private static String getNetworkType() {
        final TSDKNetworkUtils.NetworkType type = TSDKNetworkUtils.getNetworkType();
        if (type == TSDKNetworkUtils.NetworkType.NETWORK_NO || type == TSDKNetworkUtils.NetworkType.NETWORK_UNKNOWN) {
            // 0: 无网络, 1: wifi, 2: 移动网络
            if (StringUtils.getNetworkType(TBaseModuleApplication.getContext()) == 0) {
                return "unknown";
            } else if (StringUtils.getNetworkType(TBaseModuleApplication.getContext()) == 1) {
                return "wifi";
            } else if (StringUtils.getNetworkType(TBaseModuleApplication.getContext()) == 2) {
                return "cellular";
            } else {
                return "unknown";
            }
        }
        if (type == TSDKNetworkUtils.NetworkType.NETWORK_WIFI) {
            return "wifi";
        }

        // Every remaining SDK type that is not wifi, or none or unknown, is reported as cellular.
        return "cellular";
    }

    /**
     * Sends the caller's status and type as ints and puts the description text in widget_value.
     */
    public static void pageEvent(String pagename, String filename, String description, int status,
                                 int type) {
        AppEvent event = AppWidgetEvent.build("exceptionEventPageShow")
                .setWidgetUid("exception_monitor_pageshow")
                .setWidgetTitle(pagename)
                .setWidgetSubTitle(filename)
                .setWidgetIndex(EXC_LEVEL_P0)
                .putString("widget_tag", getNetworkType())
                .putString("widget_value", description)
                .putInt("widget_type", type)
                .putInt("widget_status", status);
        Tianeye.getInstance().logEventImmediately(event);
    }

    /**
     * Unlike pageEvent, widget_type is fixed to 1 here and the caller cannot set it.
     */
    public static void networkEvent(String pagename, String filename, String description, int status) {
        AppEvent event = AppWidgetEvent.build("exceptionEventNetwork")
                .setWidgetUid("exception_monitor_network")
                .setWidgetTitle(pagename)
                .setWidgetSubTitle(filename)
                .setWidgetIndex(EXC_LEVEL_P0)
                .putString("widget_value", description)
                .putInt("widget_status", status)
                .putInt("widget_type", 1)
                .putString("widget_tag", getNetworkType());
        Tianeye.getInstance().logEventImmediately(event);
    }

    /**
     * Here widget_value carries the time as a long instead of text.
     */
    public static void publishEvent(String pagename, String filename, long time, int status, int type) {
        AppEvent event = AppWidgetEvent.build("exceptionEventPublish")
                .setWidgetUid("exception_monitor_publish")
                .setWidgetTitle(pagename)
                .setWidgetSubTitle(filename)
                .setWidgetIndex(EXC_LEVEL_P0)
                .putString("widget_tag", getNetworkType())
                .putLong("widget_value", time)
                .putInt("widget_type", type)
                .putInt("widget_status", status);
        Tianeye.getInstance().logEventImmediately(event);
    }

    public static void thirdLoginEventByPreFetchPhone(String filename, String description) {
        thirdLoginEvent(filename, THIRD_LOGIN_PRE_FETCH_PHONE_FAIL, description);
    }

    /**
     * A full login is reported as type 2 and any other login as type 3.
     */
    public static void thirdLoginEventByEasyLogin(String filename, String description, boolean isFullLogin) {
        if (isFullLogin) {
            thirdLoginEvent(filename, THIRD_LOGIN_FULL_LOGIN_FAIL, description);
        } else {
            thirdLoginEvent(filename, THIRD_LOGIN_DIALOG_LOGIN_FAIL, description);
        }
    }

    /**
     * Sends the description as a string in widget_status, where the other events send an int, and
     * sets no widget title. The event goes through LoginTracker instead of Tianeye.
     */
    private static void thirdLoginEvent(String filename, int type, String description) {
        final AppEvent event = AppWidgetEvent.build("exceptionEventThird")
                .setWidgetUid("exception_third_login")
                .setWidgetSubTitle(filename)
                .setWidgetIndex(EXC_LEVEL_P0)
                .putString("widget_tag", getNetworkType())
                .putInt("widget_type", type)
                .putString("widget_status", description);
        LoginTracker.trackEvent(event);
    }

    /**
     * imEvent, ossEvent and payEvent share the event name exceptionEventThird with
     * thirdLoginEvent. Only the widget uid tells them apart, so any query on these events has to
     * filter by uid.
     */
    public static void imEvent(String filename, int type, int status) {
        AppEvent event = AppWidgetEvent.build("exceptionEventThird")
                .setWidgetUid("exception_third_RCIM")
                .setWidgetSubTitle(filename)
                .setWidgetIndex(EXC_LEVEL_P0)
                .putString("widget_tag", getNetworkType())
                .putInt("widget_type", type)
                .putInt("widget_status", status);
        Tianeye.getInstance().logEventImmediately(event);

    }

    public static void ossEvent(String pagename, String filename, int status, int type) {
        AppEvent event = AppWidgetEvent.build("exceptionEventThird")
                .setWidgetUid("exception_third_oss")
                .setWidgetTitle(pagename)
                .setWidgetSubTitle(filename)
                .setWidgetIndex(EXC_LEVEL_P0)
                .putString("widget_tag", getNetworkType())
                .putInt("widget_type", type)
                .putInt("widget_status", status);
        Tianeye.getInstance().logEventImmediately(event);
    }

    /**
     * Puts filename in the title and description in the subtitle, one slot earlier than the other
     * methods, and sends no status.
     */
    public static void payEvent(int type, String filename, String description) {
        AppEvent event = AppWidgetEvent.build("exceptionEventThird")
                .setWidgetUid("exception_third_pay")
                .setWidgetTitle(filename)
                .setWidgetSubTitle(description)
                .setWidgetIndex(EXC_LEVEL_P0)
                .putString("widget_tag", getNetworkType())
                .putInt("widget_type", type);
        Tianeye.getInstance().logEventImmediately(event);
    }
}

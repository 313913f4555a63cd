/*
 * Reports how the app was opened from a push message and forwards message read and click callbacks
 * to the message and push report APIs. reportOpenPushEvent uses the payload's type to choose the
 * launch data: either the nested extra parameters or the whole payload. It reports a readPushMsg
 * event with the launch source, that data and an active flag, and it also records the launch
 * source and widget value on AppOpenEvent.
 */
package com.lorvelia.housekeeper.base.analysis.event;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lorvelia.housekeeper.base.api.MessageApi;
import com.lorvelia.housekeeper.base.api.PushReportApi;
import com.lorvelia.housekeeper.base.util.ActivityUtils;
import com.lorvelia.tianeye.event.AppOpenEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import org.json.JSONObject;

public class ReadPushMsgEvent extends AppWidgetEvent {

    public static final String LAUNCH_KEY_PUSH = "push";

    private static final String LAUNCH_FROM = "launch_from";
    private static final String LAUNCH_IS_ACTIVE = "is_active";
    private static final String LAUNCH_DATA = "launch_data";

    /**
     * 1 when the main activity was already running at report time, 0 otherwise.
     */
    private int isActive;
    private String launchFrom, launchData;
    private int isAppstation=0;


    private ReadPushMsgEvent() {
        super("readPushMsg");
    }

    public static ReadPushMsgEvent build() {
        ReadPushMsgEvent event = new ReadPushMsgEvent();
        return event;
    }

    public ReadPushMsgEvent setIsActive(int isActive) {
        this.isActive = isActive;
        return this;
    }

    public ReadPushMsgEvent setLaunchData(String launchMsg) {
        this.launchData = launchMsg;
        return this;
    }

    public ReadPushMsgEvent setLaunchFrom(String launchFrom) {
        this.launchFrom = launchFrom;
        return this;
    }


    @Override
    public JSONObject getJSONObject() {
        this.putString(LAUNCH_FROM, launchFrom);
        this.putString(LAUNCH_DATA, launchData);
        this.putInt(LAUNCH_IS_ACTIVE, isActive);
        return super.getJSONObject();
    }


    /**
     * 自由消息阅读回调
     *
     * @param messageId
     * @param readType
     */
    public static void reportMsgRead(final Context context, String messageId, final int readType) {
        MessageApi.clearReadMessages(context, messageId, readType);
    }


    /**
     * 自由消息打开回调
     *
     * @param readType
     * @param messageId
     */
    public static void reportNotificationOpened(int readType, String messageId) {
        PushReportApi.reportPushClick(readType, messageId);
    }


    /**
     * Reports that the app was opened from a push message.
     */
    public static void reportOpenPushEvent(JSONObject object) {
        if (object == null) return;

        Log.e("ReadPushMsgEvent","reportOpenPushEvent json:"+object);

        // Computed before the try block so the failure branch can still report it.
        int active = ActivityUtils.isActivityRunning("com.lorvelia.housekeeper.TMainActivity") ? 1 : 0;
        try {
            int type = object.optInt("type");
            String extraParams = object.optString("extraDataParams");
            String isAppstation=object.optString("topPopupAllow");
            // optInt gives 0 when type is absent, so a payload without a top-level type falls back
            // to the type inside extraDataParams. That string must be valid JSON; otherwise
            // JSONObject throws and control jumps to the catch.
            if (type == 0 && !TextUtils.isEmpty(extraParams)) {
                JSONObject json = new JSONObject(extraParams);
                type = json.optInt("type");
            }
            // True only for type 8 or 10. For example, type 0 with extraDataParams holding type 8
            // ends here as 8, so the launch data becomes the extra parameters string rather than
            // the full payload.
            boolean isExternal = !(type != 10 && type != 8);
            AppOpenEvent.Companion.setLaunchFrom(ReadPushMsgEvent.LAUNCH_KEY_PUSH);
            if (isExternal) {
                ReadPushMsgEvent.build().setLaunchFrom(LAUNCH_KEY_PUSH).setLaunchData(extraParams).setIsActive(active).report();
                AppOpenEvent.Companion.setWidgetValue(extraParams);
            } else {
                ReadPushMsgEvent msgEvent=ReadPushMsgEvent.build().setLaunchFrom(LAUNCH_KEY_PUSH).setLaunchData(object.toString()).setIsActive(active);
                // topPopupAllow is read with optString, so a missing key gives an empty string and
                // is_appstation becomes 0.
                if("1".equals(isAppstation)){
                    msgEvent.putString("is_appstation", "1").report();
                }else{
                    msgEvent.putString("is_appstation", "0").report();
                }

                AppOpenEvent.Companion.setWidgetValue(object.toString());
            }
        } catch (Exception e) {
            // If the nested JSON fails to parse, the event is still reported with null launch
            // data. AppOpenEvent's launch source and widget value stay unchanged in that case,
            // because the failure happens before they are set.
            ReadPushMsgEvent.build().setLaunchFrom(LAUNCH_KEY_PUSH).setIsActive(active).setLaunchData(null).report();
        }
    }


    public static void reportNotificationOpened(int readType, String softwareType, String messageId) {
        PushReportApi.reportSelfDefinedPushClick(readType, softwareType, messageId);
    }
}

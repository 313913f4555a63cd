/*
 * Adds a calendar reminder that the web page asks for. execute needs a non-empty title and a
 * TBasePermissionActivity host, then requests calendar read and write permissions with a reason
 * dialog shown first. A full grant calls checkPermissionAndAdd, and a denial reports result 0.
 * addCalendarEvent turns "yyyy-MM-dd HH:mm" strings into epoch milliseconds through
 * parseTimeMillis, and reportResult both shows a toast and answers the page through the bridge
 * callback.
 */
package app.jsbridge3;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorvelia.housekeeper.base.TBasePermissionActivity;
import com.lorvelia.housekeeper.base.util.CalendarReminderManager;
import com.lorvelia.supreme.sdk.permission.request.RuntimePermissionRequest;
import jsbridge2.JsHandler;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;
import rationale.PermissionRationale;
import app.device.PermissionHelper;
import app.toolkit.ToastUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加日历提醒
 */
public class CalendarReminderMethod extends JsHandler {
    @Override
    public void execute(final Context context, JSONObject jsonObject) {
        // A null payload or an empty title returns without answering the page, and a host that is
        // not a TBasePermissionActivity gets no answer either.
        if (jsonObject == null) return;
        final String title =jsonObject.optString("title");
        if(TextUtils.isEmpty(title))return;
        if (context instanceof TBasePermissionActivity) {
            final TBasePermissionActivity activity = (TBasePermissionActivity) context;

            PermissionHelper.PermissionBuilder.init(activity).permissions(
                            Manifest.permission.READ_CALENDAR,
                            Manifest.permission.WRITE_CALENDAR)
                    .onExplainRequestReason(new PermissionExplainListener() {
                        @Override
                        public void onExplainReason(@NonNull RuntimePermissionRequest permissionRequest, @NonNull List<String> permissions) {
                            permissionRequest.showRequestReasonDialog(new PermissionRationale(activity, permissions));
                        }
                    })
                    .explainReasonBeforeRequest()
                    .request(new PermissionResultListener() {
                        @Override
                        public void onResult(boolean isAllGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            // Denying either of the two permissions counts as failure.
                            if (isAllGranted) {
                                checkPermissionAndAdd(context, jsonObject,title);
                            } else {
                                reportResult(0);
                            }
                        }
                    });
        }
    }

    private void checkPermissionAndAdd(Context context, JSONObject jsonObject,String title) {
        boolean hasEvent = CalendarReminderManager.hasEventWithTitle(context,title);
        if (hasEvent) {
            addCalendarEvent(context, jsonObject);
            int result = 1;
            hasEvent = CalendarReminderManager.hasEventWithTitle(context,title);
            if (hasEvent) result=0;
            reportResult(result);
        } else {
            reportResult(2);
        }
    }

    private void addCalendarEvent(Context context, JSONObject jsonObject) {
        String title = jsonObject.optString("title");
        String remark = jsonObject.optString("remark");
        String startTime = jsonObject.optString("startTime");
        String endTime = jsonObject.optString("endTime");
        String remindTime = jsonObject.optString("remindTime");
        // A missing time stays at -1, and an unparseable time becomes 0 from parseTimeMillis.
        long mStartTime = -1;
        long mEndTime = -1;
        if (!TextUtils.isEmpty(startTime)) {
            mStartTime = parseTimeMillis(startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            mEndTime = parseTimeMillis(endTime);
        }
        // The reminder offset is in whole minutes before the start. For example, a remindTime 30
        // minutes before startTime gives 1,800,000 ms / 1000 / 60 = 30, while a remindTime after
        // the start leaves it at 0.
        int mRemindTime = 0;
        if (!TextUtils.isEmpty(remindTime)) {
            long remindTimeMillis = parseTimeMillis(remindTime);
            if (mStartTime >= remindTimeMillis) {
                mRemindTime = (int) ((mStartTime - remindTimeMillis) / 1000 / 60);
            }
        }
        // The event is written only when the end is strictly after the start, so a missing or
        // unparseable endTime, or an end equal to the start, writes nothing.
        if (mEndTime > mStartTime) {
            CalendarReminderManager.addReminderEvent(context, title, remark, mStartTime, mEndTime, mRemindTime);
        }
    }

    /**
     * Sends {"result": result} to the page and shows a toast: 0 gives a failure message, 2 an
     * already-set message, and 1 or any other value keeps the default success message.
     */
    private void reportResult(int result) {
        JSONObject data = new JSONObject();
        try {
            data.put("result", result);
            String message = "提醒设置成功~";
            switch (result) {
                case 0:
                    message = "提醒设置失败";
                    break;
                case 1:
                    break;
                case 2:
                    message = "已经设置提醒";
                    break;
            }
            ToastUtils.show(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Responds even if building the JSON failed, in which case data may lack the result key.
        callback.respond(data);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" in the fixed GMT+8:00 zone, whatever the device zone, and returns
     * epoch milliseconds; a parse failure is printed and yields 0. A new SimpleDateFormat is built
     * on each call, so no instance of that non-thread-safe class is shared.
     */
    public static long parseTimeMillis(String date) {
        long timeInMillis = 0;
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            format.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            Date date1 = format.parse(date);
            if (null != date1) {
                timeInMillis = date1.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeInMillis;
    }

}

/*
 * Handles arriving push messages and taps on push notifications. handlePushMsg reads the message
 * bundle, stores popupAllow, reports a click event and, when the popup flag is set, may feed icon
 * settings to the home config. It then parses the launch data into a TPushResult and passes it to
 * handleNotificationOpen. That method updates badge state and then takes one of two paths. If
 * neither the main activity nor the launch activity is running, it starts the launch route;
 * otherwise it hands the result to the static router handlers. Either way it then reports the open
 * and read events. An exception anywhere in handlePushMsg falls back to launching the app with an
 * empty TPushResult.
 */
package app.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.lorvelia.api.entity.pushs.TPushResult;
import com.lorvelia.housekeeper.base.analysis.event.ReadPushMsgEvent;
import com.lorvelia.housekeeper.base.aroute.TIRouterHandler;
import com.lorvelia.housekeeper.base.aroute.TJsonHandler;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.aroute.TSchemeHandler;
import com.lorvelia.housekeeper.base.util.ActivityUtils;
import com.lorvelia.housekeeper.base.util.globalconfig.MyHomeConfig;
import com.lorvelia.push.TNotificationClickHandler;
import com.lorvelia.push.TPushMessage;
import com.lorvelia.push.proxy.NotificationMessage;
import com.lorvelia.tianeye.event.AppOpenEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import app.util.toast.TsdkLogger;
import common.ToastUtils;
import app.lib.event.bus.EventDispatcher;

public class PushClickHandler extends TNotificationClickHandler{
    /**
     * Extra key under which the parsed push result is attached to the launch route.
     */
    public static String EXTRA_PUSH_DATA = "upushintentdata";
    /**
     * Router handlers are tried in order, JSON first and then scheme. Every handler whose
     * shouldHandle accepts the result processes it, so both may act on one result.
     */
    private static final List<TIRouterHandler> HANDLERS = new ArrayList<>(2);

    static {
        TIRouterHandler handler1 = new TJsonHandler();
        TIRouterHandler handler2 = new TSchemeHandler();
        HANDLERS.add(handler1);
        HANDLERS.add(handler2);
    }
    /**
     * Set from the bundle's topPopupAllow on each handlePushMsg call and read later when the open
     * is reported, so it holds the most recent message's value.
     */
    private String popupAllow;

    /**
     * Asks every handler in turn; dispatch does not stop at the first handler that accepts the
     * result.
     */
    public static void dispatchToHandlers(Context context, TPushResult result) {
        for (TIRouterHandler o : HANDLERS) {
            o.shouldHandle(result);
            if (o.shouldHandle(result)) {
                o.process(context, result);
            }
        }
    }


    /**
     * 如果没有启动
     */
    private void launchAppWithPush(Context context, TPushResult pushResult) {
        // Opens the launch route in a new task, which Android needs when the context is not an
        // activity. The route carries the whole result, its title as launch_data, and push as the
        // source.
        TRoute.obtain("/app/launch")  // 默认的Url，启动那个app的页面
                .withSerializable(EXTRA_PUSH_DATA, pushResult)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("launch_data", pushResult.title)
                .withString("launch_from", "push")
                .navigation(context);

        // Records push as the launch source for the app-open event.
        AppOpenEvent.Companion.setLaunchFrom("push");
    }

    /**
     * Builds the result from the raw string, then copies extraDataParams from the same JSON. If
     * the string is not valid JSON, o stays null and the error is logged. The open event is then
     * reported with that null object, and the result from parseTPushReult is still returned.
     */
    private static TPushResult parsePushResult(String message) {
        TPushResult result = TPushResult.parseTPushReult(message);
        JSONObject o = null;
        try {
            o = new JSONObject(message);
            String extraDataParams = o.optString("extraDataParams");
            result.setExtraDataParams(extraDataParams);
        } catch (Exception e) {
            Log.e("CustomNotification" , "parsePushReult error" + e.getMessage());
        }
        //上报推送打开事件
        ReadPushMsgEvent.reportOpenPushEvent(o);
        Log.e("CustomNotification", "parsePushReult pushResult: "+result.toString());
        return result;
    }

    private void handleNotificationOpen(Context context, TPushResult pushResult) {
        PushReceiveHelper.handlePushReceived(context, pushResult);
        // The running checks match activities by their full class name strings.
        boolean isMainRunning = ActivityUtils.isActivityRunning("com.lorvelia.housekeeper.TMainActivity");
        boolean isLaunchRunning = ActivityUtils.isActivityRunning("com.lorvelia.housekeeper.TLaunchActivity");
        // When neither activity runs, the app is started fresh. The launch activity then receives
        // the result through the extra instead of the router handlers.
        if (!isMainRunning && !isLaunchRunning) {
            launchAppWithPush(context, pushResult);
        } else {
            dispatchToHandlers(context, pushResult);
        }

        //上报处理结果
        ReadPushMsgEvent.reportNotificationOpened(pushResult.channel, pushResult.messageId, popupAllow);
        // The reports use the result's channel, messageId and msgId, plus popupAllow from the
        // current handlePushMsg call.
        ReadPushMsgEvent.reportMsgRead(context, pushResult.msgId, 0);
    }

    @Override
    public void handleMessageArrived(Context context, NotificationMessage notificationMessage) {
        // The superclass handling runs first, then a MessageArrivedEvent is posted on the event
        // bus.
        super.handleMessageArrived(context,notificationMessage);
        Log.i("handleMessageArrived",new Gson().toJson(notificationMessage));
        EventDispatcher.getInstance().post(new MessageArrivedEvent());
    }

    @Override
    public void handlePushMsg(Context context, TPushMessage message) {
        // An empty bundle shows a toast and returns before anything is reported or launched.
        if (message == null || message.getBundle().isEmpty()) {
            ToastUtils.show("推送消息为空");
            return;
        }
        Bundle bundle = message.getBundle();
        TsdkLogger.errorTagged("CustomNotification" ,"handlePushMsg bundle : " + bundle.toString());
        try {
            popupAllow = bundle.getString("topPopupAllow");
            if (message.getBundle() == null || message.getBundle().isEmpty()) {
                ToastUtils.show( "message.getBundle() is null == return ");
                return;
            }
            // The launch data is the JSON string under cn.jpush.android.EXTRA; each later step
            // parses it.
            String launch_data = bundle.getString("cn.jpush.android.EXTRA");
            // A popupAllow of "1" reports a push_pop_btn click and then tries to read extContent,
            // itself a JSON string, for an icon, width and height to mark a home message. Any
            // failure in that part is only logged, and processing continues.
            if ("1".equals(popupAllow)) {
                AppWidgetClickEvent.build().setWidgetUid("push_pop_btn").putString("launch_data",launch_data).report();
                try {
                    String extContent = new JSONObject(launch_data).optString("extContent");
                    JSONObject object = new JSONObject(Objects.requireNonNull(extContent));
                    MyHomeConfig.ConfigItem configItem = new MyHomeConfig.ConfigItem();
                    configItem.icon = object.optString("icon");
                    configItem.iconWidth = object.optInt("iconWidth");
                    configItem.iconHeight = object.optInt("iconHeight");
                    configItem.setHasMsgShow();
                    MyHomeConfig.handleNotifyMsg(configItem);
                } catch (Exception e) {
                    Log.d("CustomNotification","handlePushMsg: no home tab event");
                }
            } else {
                // Otherwise the msgId from the launch data is reported. Invalid JSON or a missing
                // msgId throws into the outer catch, which skips handleNotificationOpen.
                JSONObject object = new JSONObject(launch_data);
                AppWidgetClickEvent.build().setWidgetUid("desktop_push_pop").putString("messageId", object.getString("msgId")).report();
            }

            TsdkLogger.errorTagged("CustomNotification" , "handlePushMsg report the  click event , launch_data :" + launch_data);
            handleNotificationOpen(context, parsePushResult(launch_data));
        } catch (Exception e) {
            TsdkLogger.errorTagged("CustomNotificationHandler" ,"handlePushMsg error :" + e.getMessage());
            // Fallback path: the app is still launched, but with an empty TPushResult.
            launchAppWithPush(context, new TPushResult());
        }
    }
}

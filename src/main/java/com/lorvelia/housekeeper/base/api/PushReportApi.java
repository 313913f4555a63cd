/*
 * Reports push-notification clicks and registers a user's device for push. The two click reporters
 * send a click record and then call reportPushClickEvent. One click therefore produces two posts
 * to different paths, carrying the same channel, device, message and app-version fields. Click
 * reports use a fresh group manager with a null callback, so their outcome never reaches the
 * caller. bindUserDevice instead uses the application's context manager and hands the response to
 * its callback.
 */
package com.lorvelia.housekeeper.base.api;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.push.TPushManager;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 推送消息反馈上报
 */
public class PushReportApi {
    /**
     * 推送点击后上报对应服务端接口
     *
     * @param channel   推送渠道
     * @param messageId 消息id
     */
    public static void reportPushClick(int channel, String messageId) {
        // firstId is the device id, appversion is copied from the shared public request
        // parameters, and "appostype" is fixed at "1".
        Map params = new HashMap();
        params.put("channel", channel);
        params.put("firstId", com.lorvelia.tianeye.util.AppInfo.getDeviceId());
        params.put("messageId", messageId);
        params.put("appostype", "1");
        params.put("appversion", CommonParams.getPublicParams().get("appversion"));
        NetManager.newGroupManager().addRequest(new TCommonJavaC2PostRequest(params, "mcn/app/push/click/report", new TypeToken<Object>() {
        }.getType()), null).execute();

        reportPushClickEvent(channel, messageId);
    }

    public static void reportSelfDefinedPushClick(int channel, String messageId, String isSelfDefine) {
        Map params = new HashMap();
        params.put("channel", channel);
        params.put("firstId", com.lorvelia.tianeye.util.AppInfo.getDeviceId());
        params.put("messageId", messageId);
        params.put("appostype", "1");
        params.put("appversion", CommonParams.getPublicParams().get("appversion"));
        // The only difference from reportPushClick is the extra isSelfDefineMsg value, passed
        // through as given.
        params.put("isSelfDefineMsg", isSelfDefine);
        NetManager.newGroupManager().addRequest(new TCommonJavaC2PostRequest(params, "mcn/app/push/click/report", new TypeToken<Object>() {
        }.getType()), null).execute();

        reportPushClickEvent(channel, messageId);
    }

    //点击事件上报
    public static void reportPushClickEvent(int channel, String messageId) {
        Map params = new HashMap();
        params.put("channel", channel);
        params.put("firstId", com.lorvelia.tianeye.util.AppInfo.getDeviceId());
        params.put("messageId", messageId);
        params.put("appostype", "1");
        params.put("appversion", CommonParams.getPublicParams().get("appversion"));
        NetManager.newGroupManager().addRequest(new TCommonJavaC2PostRequest(params, "mcn/app/push/click/event/report", new TypeToken<Object>() {
        }.getType()), null).execute();
    }

    /**
     * 上报用户与推送注册信息
     */
    public static void bindUserDevice(String userId, String city, String appVersion, String macAddress, String appToken, String deviceId, String regId, netcallback.ResponseCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", userId);
        // The deviceId argument is sent as "firstId", while macAddress goes under "deviceid".
        params.put("firstId", deviceId);
        params.put("appId", "YOUR_APP_ID");
        params.put("platform", TPushManager.getTo8toPlatform());
        params.put("deviceid", macAddress);
        params.put("type", "0");
        params.put("appVersion", appVersion);
        params.put("regId", regId);
        // Every "市" in the city is removed, not only a trailing one. For example, "杭州市" becomes
        // "杭州", and a null city stays null.
        params.put("city", city != null && city.contains("市") ? city.replace("市", "") : city);
        NetManager.getContextManager(TBaseModuleApplication.getTApplication()).addRequest(new TCommonJavaC2PostRequest(params, "add/app/user", String.class), callback).execute();


        Log.d("app_im", "umBind: " + deviceId + " -- " + macAddress + " -- " + regId);
    }
}

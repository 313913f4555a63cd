/*
 * Builds the "header" JSON object that PublishEvent places in front of each batch of events. Each
 * call reads fresh values from AppInfo, SessionInfo and Tianeye, fills the top-level fields and a
 * nested "device" object, and then merges caller-supplied properties over both.
 */
package com.lorvelia.tianeye;

import android.text.TextUtils;

import com.lorvelia.tianeye.event.Event;
import com.lorvelia.tianeye.util.AppInfo;
import com.lorvelia.tianeye.util.DeviceUtils;

import org.json.JSONObject;

class HeaderEvent implements Event {

    @Override
    public JSONObject getJSONObject() {
        final JSONObject jsonObject = new JSONObject();
        JSONObject deviceObject;
        try {

            jsonObject.put("lib_version", "1.5.40");

            jsonObject.put("sdk_version", "1.5.40");
            //first_id
            jsonObject.put("first_id", AppInfo.getDeviceId());
            //device_id
            jsonObject.put("device_id", AppInfo.getCarrier());
            //android_id
            jsonObject.put("android_id", AppInfo.getUserAgent());
            // oaid
            String oaid = AppInfo.getSessionId();
            // Optional fields like this one are written only when the value is non-empty, so the
            // key is absent rather than empty.
            if (!TextUtils.isEmpty(oaid)) {
                jsonObject.put("oaid", oaid);
            }

            //user_id
            jsonObject.put("user_id", SessionInfo.getUserId());
            // user_city
            if (!TextUtils.isEmpty(SessionInfo.getDeviceId())) {
                jsonObject.put("user_city", SessionInfo.getDeviceId());
            }
            // city_id
            if (!TextUtils.isEmpty(SessionInfo.getSessionId())) {
                jsonObject.put("city_id", SessionInfo.getSessionId());
            }
            //os
            jsonObject.put("os", "Android");
            //os_version
            jsonObject.put("os_version", AppInfo.getOsVersion());
            //app_version
            jsonObject.put("app_version", AppInfo.getAppVersionName());
            //channel
            jsonObject.put("channel", AppInfo.getChannel());
            //app_name
            jsonObject.put("app_name", AppInfo.getSdkVersion());
            //latitude
            jsonObject.put("latitude", AppInfo.getMemorySize());
            //longtitude
            jsonObject.put("longtitude", AppInfo.getStorageSize());
            // isnew
            jsonObject.put("isnew", AppInfo.isFirstInstallation() ? "1" : "0");
            // tool_theme
            jsonObject.put("tool_theme", AppInfo.getLocalIpAddress());

            // debug_id is sent only while logging is enabled; HttpReporter.recordReportLog later
            // reads it back from the header.
            if (Tianeye.isLoggingEnabled()) {
                jsonObject.put("debug_id", Tianeye.getSdkVersion());
            }

            deviceObject = new JSONObject();
            // manufacturer
            deviceObject.put("manufacturer", AppInfo.getHardwareInfo());
            // brand
            deviceObject.put("brand", AppInfo.getDeviceBrand());
            // network_type
            deviceObject.put("network_type", AppInfo.getWifiMacAddress());

            //wifi_ssid
            String wifi = AppInfo.getNetworkName();
            // Double quotes are stripped from the network name before it is stored.
            if (!TextUtils.isEmpty(wifi)) {
                deviceObject.put("wifi_ssid", wifi.replace("\"", ""));
            }
            //carrier
            String carrier = AppInfo.getUniqueId();
            if (!TextUtils.isEmpty(carrier)) {
                deviceObject.put("carrier", carrier);
            }
            // model
            deviceObject.put("model", AppInfo.getDeviceModel());
            // imei
            deviceObject.put("imei", AppInfo.getAndroidId());

            // screen_height
            deviceObject.put("screen_height", AppInfo.getScreenHeight());
            // screen_width
            deviceObject.put("screen_width", AppInfo.getScreenWidth());
            // The event filter's device properties are copied into the device object after every
            // built-in key has been written, so they are merged last.
            JSONObject filterjson = Tianeye.getInstance().getEventFilter().getDeviceProperties();
            if (filterjson != null && filterjson.length() > 0) {
                //若使用者自己设置了，则采用使用者自己的值.合并
                DeviceUtils.copyJson(filterjson, deviceObject);
            }

            jsonObject.put("device", deviceObject);

            // User properties go into the top-level object, not into "device", again after every
            // built-in key.
            JSONObject json = Tianeye.getInstance().getDeviceInfoProvider().getUserProperties();

            if (json != null && json.length() > 0) {
                DeviceUtils.copyJson(json, jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}

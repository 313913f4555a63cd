/*
 * Listens for location outcomes and reports a "checkIpLocation" analytics event each time,
 * comparing the city from a GPS fix with the city from IP-based location. onGpsError only sets a
 * flag. The next onSuccess sees that flag, clears it, empties lastCity and reports the IP fields
 * read from CityLocationManager's TLocation. A success without the flag stores the GPS city in
 * lastCity and reports zero codes and empty strings. onError reports status code 4 only while
 * CityLocationManager is running. reportCheckEvent refreshes the cached network type first, then
 * derives a change flag from lastCity and the IP city.
 */
package com.lorvelia.housekeeper.base.util;

import android.text.TextUtils;

import app.location.CityLocationManager;
import app.location.LocationCallback;
import app.location.LocationManager2;

import com.database.entity.TLocation;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

// ip 定位埋点
public class IpLocationReporter {
    private final AppWidgetEvent ipEvent; // 缓存

    /**
     * Shared between the callbacks: onGpsError sets it and the following onSuccess reads and
     * clears it, so a GPS failure affects only one success callback.
     */
    private boolean gpsError; // gps定位异常，此次定位为ip定位
    /**
     * City of the last GPS fix, compared in reportCheckEvent with the IP city; it is emptied on
     * the GPS-error path.
     */
    private String lastCity;
    /**
     * Kept between reports: when the fallback lookup returns a code other than 0, 1 or 2, the
     * previous value stays.
     */
    private String networkType = "unknown"; // 缓存

    public IpLocationReporter() {
        ipEvent = AppWidgetEvent.build("testIpLocation");
    }

    // 开始定位
    public void requestLocation() {
        LocationManager2.getInstance(TBaseModuleApplication.getTApplication())
                        .addCallback(new LocationCallback() {
                            @Override
                            public void onError(String s) {
                                // 定位失败
                                if (CityLocationManager.getInstance().isRunning()) {
                                    // Status code 4 goes out with no analysis type, IP or cities,
                                    // so only widget_status, widget_type, widget_index,
                                    // widget_title and widget_tag are set.
                                    reportCheckEvent(4, 0, null, null, null);
                                }
                            }

                            @Override
                            public void onGpsError() {
                                gpsError = true;// 获取gps异常,但是仍有IP定位回调
                            }

                            @Override
                            public void onSuccess(TLocation location) {
                                if (gpsError) {
                                    // gps 异常
                                    gpsError = false;
                                    // The flag is cleared and lastCity emptied before the report,
                                    // so this path reports widget_status 1 and widget_tag 0, with
                                    // the IP city only in widget_value.
                                    lastCity = "";
                                    TLocation tLocation = CityLocationManager.getInstance()
                                                                             .getTLocation();
                                    // If CityLocationManager has no TLocation, nothing is reported
                                    // for this callback.
                                    if (tLocation != null) {
                                        int ipLocationStatus = tLocation.getIpLocationStatus();
                                        int analysisType = tLocation.getAnalysisType();
                                        String thirdCity = tLocation.getThirdCity();
                                        String ip = tLocation.getIp();
                                        String city = tLocation.getCity();
                                        reportCheckEvent(ipLocationStatus, analysisType,
                                                thirdCity, ip, city);
                                    }
                                } else {
                                    // gps 正常
                                    lastCity = location.getCity();
                                    // A plain GPS fix passes empty strings, so the event carries
                                    // no IP, IP city or third-party city, and widget_tag is 0.
                                    reportCheckEvent(0, 0, "", "", "");
                                }
                            }
                        });
    }

    /**
     * Checks the SDK utility first and falls back to StringUtils only when that result is unknown
     * or no network. Fallback codes map as 0 to unknown, 1 to wifi and 2 to cellular. Any other
     * SDK type counts as cellular.
     */
    private void updateNetworkType() {
        TSDKNetworkUtils.NetworkType networkType = TSDKNetworkUtils.getNetworkType();
        if (networkType == TSDKNetworkUtils.NetworkType.NETWORK_UNKNOWN
                || networkType == TSDKNetworkUtils.NetworkType.NETWORK_NO) {
            if (StringUtils.getNetworkType(
                    TBaseModuleApplication.getContext()) == 0) {
                this.networkType = "unknown";
            }
            if (StringUtils.getNetworkType(
                    TBaseModuleApplication.getContext()) == 1) {
                this.networkType = "wifi";
            }
            if (StringUtils.getNetworkType(
                    TBaseModuleApplication.getContext()) == 2) {
                this.networkType = "cellular";
            }
        } else if (networkType == TSDKNetworkUtils.NetworkType.NETWORK_WIFI) {
            this.networkType = "wifi";
        } else {
            this.networkType = "cellular";
        }
    }

    /**
     * Parameters map to event keys: widgetType to widget_type (status code), widgetClass to
     * widget_class (analysis type), target to widget_target (third-party city), subtitle to
     * widget_subtitle (IP) and value to widget_value (IP city).
     */
    private void reportCheckEvent(int widgetType, int widgetClass, String target, String subtitle,
            String value) {
        updateNetworkType();
        // 是否异常
        // 仅仅判断是否变化情况
        int action = 0; // 动作
        // Example: lastCity "Wuhan" and value "Wuhan" give 2, lastCity "Wuhan" and value "Hefei"
        // give 1, and an empty or null value on either side gives 0.
        if (TextUtils.isEmpty(lastCity) || TextUtils.isEmpty(value)) {
            action = 0;
        } else {
            //  not null
            if (TextUtils.equals(lastCity, value)) {
                action = 2; // 未发生变化
            } else {
                action = 1; // 发生变化
            }
        }

        // 上报
        AppEvent checkEvent = AppWidgetEvent.build("checkIpLocation");
        // Read at report time, so it shows whether a GPS error is still pending.
        checkEvent.putInt("widget_status", gpsError ? 2 : 1); // [number] 1：成功、2：失败
        // A code of zero or below is left out of the event instead of being sent as 0.
        if (widgetType > 0) {
            // [number] 定位状态码
            checkEvent.putInt("widget_type", widgetType);
        }
        if (widgetClass > 0) {
            // [number] 解析类型
            checkEvent.putInt("widget_class", widgetClass);
        }
        //  [string] IP
        if (!TextUtils.isEmpty(subtitle)) {
            checkEvent.putString("widget_subtitle", subtitle);

        }
        // [string] 定位网络类型wifi/cellular/unknown
        checkEvent.putString("widget_index", networkType);
        // [string] gps定位的城市
        checkEvent.putString("widget_title", lastCity);
        // [string] ip定位的城市
        if (!TextUtils.isEmpty(value)) {
            checkEvent.putString("widget_value", value);
        }
        //  [string] 第三方IP定位城市
        if (!TextUtils.isEmpty(target)) {
            checkEvent.putString("widget_target", target);
        }
        // [number] 1:发生变化|2:未发生变化
        checkEvent.putInt("widget_tag", action);
        checkEvent.report();
    }
}

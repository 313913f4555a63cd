/*
 * Resolves the city a publish page should default to, gates an action behind location readiness,
 * and turns an address-picker result into the same callback shape. runIfLocationAvailable asks
 * LocationUtils for permission and either runs the callback or shows a dialog whose button opens
 * system location settings and sets pendingPermissionRequest. That flag links it to
 * resumeAfterPermission: only the dialog button sets it, and only a true result from
 * resumeAfterPermission clears it. fetchPublishCity and handleAddressResult both report through
 * PublishCityCallback.onCityResolved, and the helper keeps no state besides that one flag.
 */
package com.lorvelia.housekeeper.base.city;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.util.toast.TsdkLogger;

import com.database.entity.TLocation;
import com.lorvelia.api.entity.filter.TAddress;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.LocationUtils;

/**
 * 发布页城市/地址 相关逻辑的封装：
 *  1. 管理定位权限申请（授权、去开启、回流恢复）
 *  2. 解析默认城市（选择 > GPS > IP）
 *  3. 处理地址选择回调（TAddress 解析）
 *
 * 内部不持有 Activity 引用，方法入参按需传入。
 */
public class PublishCityHelper {

    /** 定位权限就绪回调 */
    public interface LocationReadyCallback {
        void onLocationReady();
    }

    /** 城市解析结果回调 */
    public interface PublishCityCallback {
        /**
         * @param cityName       默认城市展示名
         * @param cityId         默认城市 id（0 表示未知）
         * @param provinceName   默认省份名
         * @param message        附加信息
         * @param address        当用户主动从地址选择页回调时携带的地址对象；其它场景为 null
         */
        void onCityResolved(String cityName,
                            int cityId,
                            String provinceName,
                            String message,
                            TAddress address);
    }

    /** 跳转系统定位设置后挂起的请求标记，由 resumeAfterPermission 消费 */
    private boolean pendingPermissionRequest = false;

    /**
     * 检查定位状态
     *
     * @param activity 当前 Activity
     */
    public void runIfLocationAvailable(FragmentActivity activity, LocationReadyCallback callback) {
        // A null callback returns before any permission request is made, so no dialog appears
        // either.
        if (callback == null) return;
        boolean hasPermission = LocationUtils.requestLocationPermission(activity);
        if (hasPermission) {
            callback.onLocationReady();
        } else {
            // Reached when the request reports false; the dialog shows only if
            // hasLocationPermission still reports true, otherwise the method ends silently and the
            // callback never runs.
            if (LocationUtils.hasLocationPermission(activity)) {
                new AlertDialog.Builder(activity)
                        .setTitle("开启定位")
                        .setMessage("开启后才能发布至同城哦~")
                        .setPositiveButton("去开启", (dialog, which) -> onLocationSettingsClick(activity, dialog, which))
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
            }
        }
    }

    /** 点击"去开启"后跳转设置并挂起请求 */
    private void onLocationSettingsClick(FragmentActivity activity, DialogInterface dialog, int which) {
        // The flag is set after settings are opened so resumeAfterPermission can consume it later;
        // pressing 取消 leaves it unchanged.
        LocationUtils.openLocationSettings(activity);
        pendingPermissionRequest = true;
    }

    /**
     * 获取发布页默认城市（按 选择城市 > GPS > IP 优先级）
     *
     * @param activity 用于权限检测的 Activity
     * @param callback 解析结果回调
     */
    public void fetchPublishCity(FragmentActivity activity, PublishCityCallback callback) {
        if (callback == null) return;
        // The request result picks one of two branches, and each branch calls back exactly once.
        boolean hasPermission = LocationUtils.requestLocationPermission(activity);

        if (hasPermission) {
            // 有定位权限：取 GPS 城市 + 对应 city 信息
            String gpsCity = CityUtils2.getCompanySelectedCityName();
            // The name comes from CityUtils2.getCompanySelectedCityName(), and findCityByName then
            // supplies the id and province handed to the callback.
            TCity gpsCityInfo = CityUtils2.findCityByName(gpsCity);
            TsdkLogger.infoTagged("TPublishCityHelper", "getPublishRuleCityName() bank>>  有定位: 城市 = [" + gpsCity + "]，" + " city = ["
                    +  gpsCityInfo.toString() + "]");

            callback.onCityResolved(gpsCity,
                    gpsCityInfo.getCityId(),
                    gpsCityInfo.getProvinceName(),
                    "",
                    null);
            // Returning here keeps the no-permission fallback chain below from also running and
            // calling back a second time.
            return;
        }

        // 无定位权限：取 选择城市 > GPS 缓存 > IP 城市
        String cityName = CityUtils2.getCompanySelectedCity();
        // Fallback order is the selected city if non-empty, then the city of the cached TLocation,
        // then the IP city; e.g. an empty selection plus a cached location whose getCity() is
        // "Wuhan" yields "Wuhan" without consulting the IP city.
        if (TextUtils.isEmpty(cityName)) {
            TLocation lastLocation = LocationManager2.getInstance().getLocationClient(TBaseModuleApplication.getContext())
                    .getCachedLocation();
            // A missing cached location is treated like an empty city name, so the IP step still
            // runs.
            cityName = lastLocation != null ? lastLocation.getCity() : "";
            if (TextUtils.isEmpty(cityName)) {
                // 没有定位城市时使用IP城市
                cityName = CityUtils2.getIpCity();
                TsdkLogger.infoTagged("TPublishCityHelper", "getPublishRuleCityName() bank>>  定位: IP城市 = [" + cityName + "]");
            } else {
                TsdkLogger.infoTagged("TPublishCityHelper", "getPublishRuleCityName() bank>>  定位: GPS城市 = [" + cityName + "]");
            }
        } else {
            TsdkLogger.infoTagged("TPublishCityHelper", "getPublishRuleCityName() bank>>  定位: 选择城市 = [" + cityName + "]");
        }
        // Whichever source won, its name is resolved to id and province the same way as in the
        // permission branch.
        TCity cityInfo = CityUtils2.findCityByName(cityName);
        TsdkLogger.infoTagged("TPublishCityHelper", "getPublishRuleCityName() bank>> 无定位: 城市 = [" + cityName + "]，" + " city = ["
                +  cityInfo.toString() + "]");


        // Message is always "" and address always null here, which sets these results apart from
        // handleAddressResult.
        callback.onCityResolved(cityName,
                cityInfo.getCityId(),
                cityInfo.getProvinceName(),
                "",
                null);
    }



    /**
     * 处理从地址选择页返回的结果
     *
     * @param data     系统回传的 Intent
     * @param callback 解析结果回调
     */
    public void handleAddressResult(@Nullable Intent data, PublishCityCallback callback) {
        // Null data or a null callback produces no callback at all.
        if (data == null || callback == null) return;
        // Reads the key TSelectAddressActivity writes; a result without the extra, such as the
        // 不显示位置 pick, gives null, and the callback then receives "", 0 and a null address.
        TAddress selectedAddress = (TAddress) data.getSerializableExtra(TSelectAddressActivity.INTENT_ADDRESS_KEY);
        String cityNameResult = "";
        int cityId = 0;
        if (selectedAddress != null) {
            // Non-city entries report their title, while city entries report their city name.
            cityNameResult = !selectedAddress.isCityData() ? selectedAddress.getTitle() : selectedAddress.getCityName();
            try {
                // A city id that is null, empty or non-numeric throws and is caught, leaving
                // cityId at 0; e.g. "310100" gives 310100 while "" stays 0.
                cityId = Integer.parseInt(selectedAddress.getTbtCityId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Province is always "" on this path; callers get the full TAddress as the last argument
        // instead.
        callback.onCityResolved(cityNameResult, cityId, "", "", selectedAddress);
    }

    /**
     * 结合挂起的请求标记检查定位状态，成功时清除标记。
     *
     * @return true 表示已消费挂起请求；false 表示无需处理。
     */
    public boolean resumeAfterPermission(FragmentActivity activity) {
        // The flag tells LocationUtils whether a settings detour is pending; it is cleared only on
        // true, so a failed check keeps it for the next call.
        if (LocationUtils.isLocationReadyOrRequest(activity, pendingPermissionRequest)) {
            pendingPermissionRequest = false;
            return true;
        }
        return false;
    }

}

/*
 * Sets up the shared request parameters for the web container process once, and tells listeners
 * when the city changes. initWebParams acts only inside the web process: it writes the device id
 * and the selected city id into the shared public parameter map and registers two config items.
 * refreshCityInfo later reads the city name and id back out of that same map and broadcasts them.
 */
package com.lorvelia.housekeeper.base.application.startup.data;

import android.content.Intent;
import android.text.TextUtils;

import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.util.AppUtil;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.globalconfig.CityListItem;
import com.lorvelia.housekeeper.base.util.globalconfig.LocalDistrictConfig;

import app.config.ConfigManager;

import app.config.cache.CacheManager;

import app.util.toast.TsdkLogger;

/**
 * H5容器数据管理类
 * <p>
 * 只有初始化一次
 */
public class WebStartupProcessDataManager {

    public static final String ACTION_REFRESH_PARAMS = "action_refresh_params";

    private volatile static WebStartupProcessDataManager dataManager;

    /**
     * Uses double-checked locking; the volatile field keeps a second thread from seeing a
     * half-built instance.
     */
    public static WebStartupProcessDataManager getInstance() {
        if (dataManager == null) {
            synchronized (WebStartupProcessDataManager.class) {
                if (dataManager == null) {
                    dataManager = new WebStartupProcessDataManager();
                }
            }
        }
        return dataManager;
    }

    public void initWebParams(String deviceId) {
        if (AppUtil.isWebProcess()) {

            // Each value is stored under two keys so that readers of either spelling get it; an
            // empty id leaves any earlier values untouched.
            if (!TextUtils.isEmpty(deviceId)) {
                CommonParams.getPublicParams().put("t8t_device_id", deviceId);
                CommonParams.getPublicParams().put("imei", deviceId);
            }

            ConfigManager configManager = CacheManager.getInstance().getConfigManager();

            //基础地址信息
            configManager.register(new CityListItem());//城市配置信息
            configManager.register(new LocalDistrictConfig());//本地地址数据

            String cityId = CityUtils2.getSelectedCityId();
            if (!TextUtils.isEmpty(cityId)) {
                CommonParams.getPublicParams().put("cityId", cityId);
                CommonParams.getPublicParams().put("cityid", cityId);
            }
        }
    }

    public void refreshCityInfo() {
        try {
            Intent intent = new Intent();
            intent.setAction(ACTION_REFRESH_PARAMS);
            // The values are whatever the shared map holds at this moment, so the city should be
            // put there before calling this; any exception, including one from sendBroadcast, is
            // only logged.
            intent.putExtra("cityName", CommonParams.getPublicParams().get("cityName"));
            intent.putExtra("cityId", CommonParams.getPublicParams().get("cityId"));
            TBaseModuleApplication.getContext().sendBroadcast(intent);
        } catch (Exception e) {
            TsdkLogger.errorTagged("WebStartupProcessData", "refreshCityInfo Exception: " + e);
        }
    }
}

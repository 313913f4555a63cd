/*
 * Startup task that fills CommonParams with public parameters: channel, app and system versions,
 * package name, fixed app identifiers, device model and ids, and a new-user flag. It first hands
 * the application to CommonParams and to the location manager. City location is started last,
 * after every parameter is set.
 */
package com.lorvelia.housekeeper.base.application.initializer;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.util.CityCacheUtils;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.application.startup.task.TSubEngine;
import com.lorvelia.housekeeper.startup.Task;
import com.lorvelia.tianeye.util.AppInfo;
import com.lorvelia.tianeye.util.SystemVersion;

import appcommon.ChannelUtils;

import app.location.CityLocationManager;

import common.PreferenceStore;

public class CommonParamsInitTask extends Task {

    @Override
    public void execute() {
        Application application = TBaseModuleApplication.getTApplication();
        CommonParams.application = application;
        LocationManager2.getInstance().init(application).attach(application);
        //common  设备信息
        CommonParams.setPublicParam("channel", ChannelUtils.getChannel());
        CommonParams.setPublicParam("appversion", AppUtils.getVersionName());
        CommonParams.setPublicParam("systemversion", String.valueOf(AppUtils.getSdkVersion()));
        CommonParams.setPublicParam("apkPackageName", TBaseModuleApplication.getContext().getPackageName());
        CommonParams.setPublicParam("appid", "15"); //APPID
        CommonParams.setPublicParam("appName", "sample-app");
        CommonParams.setPublicParam("version", "2.5");
        CommonParams.setPublicParam("appostype", "1");
        CommonParams.setPublicParam("appversioncode", String.valueOf(AppUtils.getVersionCode()));
        // deviceModel joins board and model while device joins brand and model, so board "qcom"
        // and brand "Acme" with model "X1" give "qcom-X1" and "Acme-X1".
        CommonParams.setPublicParam("deviceModel", Build.BOARD + "-" + Build.MODEL);
        CommonParams.setPublicParam("device", Build.BRAND + "-" + Build.MODEL);

        CityCacheUtils.load();
        /**
         * sub_engine
         */
        if (!TextUtils.isEmpty(TSubEngine.getInstance().getSubEngine())) {
            CommonParams.setPublicParam("sub_engine", TSubEngine.getInstance().getSubEngine());
        }
        /**
         * oaid
         */
        if (!TextUtils.isEmpty(AppInfo.getSessionId())) {
            CommonParams.setPublicParam("oaid", AppInfo.getSessionId());
        }
        /**
         * 设备 id，首次生成后缓存
         */
        String deviceId = PreferenceStore.getDefault().getString("deviceId");
        // The id is generated once and cached under "deviceId"; if the cache holds null or empty,
        // a fresh id is generated and stored, and an empty generated id would be regenerated on
        // the next run.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = SystemVersion.getDeviceId(TBaseModuleApplication.getContext());
            PreferenceStore.getDefault().putString("deviceId", deviceId);
        }
        CommonParams.setPublicParam("first_id", deviceId);

        // is_new in the "home" store defaults to "1", so a store without the key reports isnew=1;
        // any other stored value, such as "0", gives isnew=0.
        if ("1".equals(PreferenceStore.of("home").getStringOrDefault("is_new", "1"))) {
            CommonParams.setPublicParam("isnew", "1");
        } else {
            CommonParams.setPublicParam("isnew", "0");
        }
        CityLocationManager.getInstance().start();
    }
}

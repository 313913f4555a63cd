/*
 * Starts the uni mini-program SDK once a cached launch config allows it. preInit polls the
 * start_up cache entry on a Handler. It retries every 400 ms while the entry is absent and every
 * 500 ms while isLaunchUniApp is not 1, and it gives up once trycount passes 20. doInit registers
 * receivers and JS modules, initializes DCUniMPSDK, loads native libraries, then cleans temp files
 * and checks for updates.
 */
package com.lorvelia.housekeeper.base.application.startup.task;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.lorvelia.api.entity.base.AppLaunchConfigBean;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.uniapp.TUniAppManager;
import com.lorvelia.tianeye.util.SystemVersion;

import app.config.cache.CacheManager;

import io.dcloud.common.adapter.util.DeviceInfo;
import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;

import common.ToastUtils;

public class UniTask extends BaseStartupTask {
    /**
     * This field is static, so once any instance has started doInit, every later preInit call on
     * any instance returns at once.
     */
    public static boolean hasInit = false;
    Handler handler = new Handler();
    public int trycount = 0;

    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    public void doInit(Context context) {
        // Set before any other step runs, so a failure later in doInit is not retried by preInit.
        hasInit = true;
        TUniAppManager.getInstance().registerReceivers(getContext());
        TUniAppManager.getInstance().registerJsModule();
        Log.i("unimp", "onCreate----");
        // The cached OAID is copied into DeviceInfo before the SDK is initialized below.
        DeviceInfo.oaids = SystemVersion.getCachedOaid();
        DCSDKInitConfig config = new DCSDKInitConfig.Builder()
                .setCapsule(false)
                .setMenuDefFontSize("16px")
                .setMenuDefFontColor("#ff00ff")
                .setMenuDefFontWeight("normal")
                .setEnableBackground(false)
                .build();
        DCUniMPSDK.getInstance().initialize(getContext(), config, new IDCUniMPPreInitCallback() {
            @Override
            public void onInitFinished(boolean b) {
                Log.i("unimp", "onInitFinished----" + b);
                if (b) {
                    if (TBaseModuleApplication.IS_DEBUG)
                        ToastUtils.show("UniAppSDK加载成功");
                }
            }
        });
        try {

            // A missing library throws UnsatisfiedLinkError, an Error, so it is caught alongside
            // Exception.
            System.loadLibrary("secsdk");
            System.loadLibrary("weexcore");
            System.loadLibrary("weexjsb");
            System.loadLibrary("weexjss");
            System.loadLibrary("weexjst");


        } catch (Exception | UnsatisfiedLinkError e) {
            Log.i("unimp", "loadLibrary----" + e.getMessage());
        }

        TUniAppManager.getInstance().registerJsModule();

        Log.i("osmd", "启动小程序sdk=====");
        Log.i("osmd", "更新小程序");
        TUniAppManager.cleanTempFiles(getContext());
        TUniAppManager.checkUpdates(getContext());
    }

    @Override
    public void execute() {
        preInit(getContext());
    }

    public void preInit(Context context) {
        // Example: if the config is never cached, checks run at 0, 400, and so on up to 8000 ms,
        // with trycount going from 0 to 20. The runnable at 8400 ms raises trycount to 21, and
        // that check returns.
        if (hasInit || trycount > 20) {
            return;
        }
        Log.i("osmd", " UniTask====------======-----");
        AppLaunchConfigBean appLaunchConfigBean = (AppLaunchConfigBean) CacheManager.getInstance().get("start_up");
        if (appLaunchConfigBean != null) {
            // Any value other than 1 keeps polling at 500 ms, under the same trycount limit.
            if (appLaunchConfigBean.isLaunchUniApp != 1) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        trycount++;
                        preInit(context);
                    }
                }, 500);
                return;
            }
            doInit(context);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    trycount++;
                    preInit(context);
                }
            }, 400);
        }
    }


    @Override
    public boolean waitOnMainThread() {
        return false;
    }
}

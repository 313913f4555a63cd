/*
 * Application entry point. When the context is attached, it fills the base module's static
 * configuration; onCreate then registers the text, IM and live handlers, creates the global
 * startup manager and runs the startup tasks. A listener set before that run makes
 * doHandleBackgroundWork run the patch check afterwards. Low-memory callbacks trim the image
 * loader's memory.
 */
package com.lorvelia.housekeeper.application;

import android.content.Context;

import androidx.annotation.Keep;

import com.gallera.module.temp.TempManager;
import com.lorvelia.housekeeper.BuildConfig;
import com.lorvelia.housekeeper.base.api.common.IdentificationUrlProvider;
import com.lorvelia.housekeeper.base.api.common.PassThroughTextProcessor;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.startup.AppStartup;
import com.lorvelia.housekeeper.base.application.startup.project.MainStartupProcess;
import com.lorvelia.housekeeper.helper.BuglyInitHelper;
import com.lorvelia.housekeeper.startup.StartUpManager;
import com.lorvelia.im.base.IMProxyManager;
import com.raltedex.live.module.common.interfaces.LiveInteractionCommunication;

import ml.TextProcessorRegistry;

import imageload.ImageLoader;

@Keep
public class TApplication extends TBaseModuleApplication {


    @Override
    public void attachBaseContext(Context base) {
        // The static fields are set after super returns and before onCreate, which reads IS_DEBUG
        // when configuring StartUpManager.
        super.attachBaseContext(base);

        HW_APPID = "YOUR_HW_APP_ID";
        IS_DEBUG = BuildConfig.DEBUG;
        IS_LOGTEST_MODEL = BuildConfig.DEBUG;
        VERSION_NAME = "11.14.3";
        //初始化RongYun key
        RONG_KEY = "YOUR_RONG_KEY";
        MAIN_PROCESS_NAME = "com.lorvelia.housekeeper";

    }

    @Override
    public void onCreate() {
        super.onCreate();

        new TextProcessorRegistry().register(PassThroughTextProcessor.class);
        //注册全局认证协议
        new IMProxyManager().registerDefaultStream(IdentificationUrlProvider.class);
        // The app answers the live part's follow and share.
        LiveInteractionCommunication.mInstance.setLiveInteractionListener(new TLiveInteractionListener());

        //全局启动器
        StartUpManager.createInstance(getTApplication());
        StartUpManager.setDebug(IS_DEBUG);
        // Once the tasks that wait for the privacy grant have run, the patch check runs.
        MainStartupProcess.getInstance().setOnStartupListener((totalCost, result) -> doHandleBackgroundWork());
        // The startup listener is set before execute(), so it is in place when this run reports
        // its result.
        new AppStartup().execute(getContext());
        TempManager.initTempManager(getContext());
    }

    public static void doHandleBackgroundWork() {
        //检测补丁
        BuglyInitHelper.checkHotFix();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Unlike onTrimMemory, which only calls super, a low-memory callback also trims the image
        // loader's memory.
        ImageLoader.getInstance().trimMemory(getContext(), 80);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}

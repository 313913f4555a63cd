/*
 * Startup task that sets up shared components in order: the activity stack manager, the http.agent
 * property, the NetManager HTTP layer, the image loader, and the ApiClient for the app API.
 * NetManager and the image loader both draw on the client from HttpClientProvider. ApiClient sends
 * the same user agent that http.agent is set to.
 */
package com.lorvelia.housekeeper.base.application.initializer;

import android.app.Application;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.helper.TSDKSupportTo8toImp;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.ActivityStackManager;
import com.lorvelia.housekeeper.startup.Task;
import com.lorvelia.supreme.sdk.net.NetManager;

import app.imageloader.ImageLoaderConfig;
import app.net.ApiClient;

import interceptor.ErrorHandler;

import app.net.HttpClientProvider;

public class ComponentInitTask extends Task {
    @Override
    public void execute() {
        initUtils();
        initUserAgent();
        initHttpComponent();
        initImageComponent();
        initTRetrofitUtil();
    }

    /**
     * getContext() must return an Application, or the cast throws ClassCastException.
     */
    private void initUtils() {
        // 初始化公用工具包
        ActivityStackManager.getInstance().init((Application) getContext());
    }


    /**
     * 初始化网络组件
     */
    public void initHttpComponent() {
        // 初始化网络组件
        NetManager.setConfig(new TSDKSupportTo8toImp());
        NetManager.setHttpClient(HttpClientProvider.getClient(TBaseModuleApplication.getContext()));
        NetManager.addInterceptors(new ErrorHandler());
    }


    /**
     * 初始化图片组件
     */
    public void initImageComponent() {
        // Image cache is turned off, and images load through their own builder from
        // HttpClientProvider's client.
        ImageLoaderConfig.getInstance().setCacheEnabled(false)
                .setHttpBuilder(HttpClientProvider.getClient(TBaseModuleApplication.getContext()).newBuilder());
    }

    public void initTRetrofitUtil() {
        // The base URL comes from the supreme.host.appapi system property, falling back to a
        // built-in default host, with "/" appended, so a property value of h gives base URL h/.
        ApiClient.Builder.create(TBaseModuleApplication.getTApplication(), System.getProperty("supreme.host.appapi", "https://appapi.example") + "/")
                .addHeader("User-Agent", AppUtils.getUserAgent())
                .addHeader("version", "2.5")
                .addHeader("appostype", "1")
                .addHeader("appversion", AppUtils.getVersionName())
                .build();
    }

    /**
     * 初始化User Agent
     */
    public void initUserAgent() {
        // http.agent sets the User-Agent used by Java's built-in HTTP connections.
        System.setProperty("http.agent", AppUtils.getUserAgent());
    }
}

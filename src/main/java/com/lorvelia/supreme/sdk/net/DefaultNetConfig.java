/*
 * Supplies the default NetConfig that NetManager creates when no other config is set. Host
 * addresses come from JVM system properties, each with a built-in default. Public params, the JSON
 * form of the params and headers are all delegated to CommonParams. Device and app fields return
 * fixed values, and getUserAgent builds its string from the app version and channel plus the
 * device's Build fields.
 */
package com.lorvelia.supreme.sdk.net;

import android.os.Build;

import java.net.URLEncoder;
import java.util.Map;

import okhttp3.EventListener;
import okhttp3.Interceptor;

public class DefaultNetConfig implements NetConfig {

    /**
     * java 接口的生产地址
     */
    @Override
    public String JAVA_HOST_HTTP() {
        // System.getProperty returns the second argument whenever the property is not set, so each
        // of the four host methods can be redirected without a code change.
        return System.getProperty("supreme.host.java", "https://apigw.decor.example/cgi/");
    }

    @Override
    public String JAVA_HOST_C1() {
        return System.getProperty("supreme.host.c1", "https://apigwc1.decor.example/cgi/");
    }

    @Override
    public String JAVA_HOST_C2() {
        return System.getProperty("supreme.host.c2", "https://apigwc2.decor.example/cgi/");
    }

    @Override
    public String WebConfigHost() {
        return System.getProperty("supreme.host.web", "https://mobileapi.decor.example");
    }

    /**
     * 添加 java 的公共参数
     */
    @Override
    public Map<String, String> getJavaUrlPublicParams() {
        return CommonParams.getAuthParams();
    }

    /**
     * 添加网络所需的公共参数
     */
    @Override
    public Map<String, String> getPublicParams() {
        return CommonParams.getDefaultParams();
    }

    /**
     * 获取json 格式的公共参数
     */
    @Override
    public String getPublicJson() {
        return CommonParams.getParamsJson();
    }

    /**
     * 获取必要的头部请求信息
     */
    @Override
    public void attachHeader(Map<String, String> headers) {
        CommonParams.fillParams(headers);
    }

    /**
     * 判断当前网络状态是否可连接
     *
     * @return true 可连接，否则不可连接
     */
    @Override
    public boolean onNetWorIsConnected() {
        // Always reports the network as connected; nothing is checked here.
        return true;
    }

    /**
     * 根据 url 动态获得 host
     */
    @Override
    public String getNewHost(String url) {
        // Returning null means no per-url host is supplied.
        return null;
    }

    @Override
    public boolean isAppDebug() {
        return true;
    }

    @Override
    public EventListener.Factory getEventListenerFactory() {
        // A null factory means no OkHttp event listener is configured by this default.
        return null;
    }

    @Override
    public String getChannel() {
        return "decorsdk";
    }

    @Override
    public String getAppVersion() {
        return "8.17.1";
    }

    @Override
    public String getAppVersionCode() {
        return "18500";
    }

    @Override
    public String getSystemVersion() {
        return "28";
    }

    @Override
    public String getCityId() {
        return "1130";
    }

    @Override
    public String getCityName() {
        return "深圳";
    }

    @Override
    public void initDefaultParams() {
        // Called by NetManager right after it creates or receives a config, so CommonParams holds
        // fresh app info before any params are read.
        CommonParams.refreshAppInfo();
    }

    @Override
    public String getUserAgent() {
        // Builds "decor_andr/<version> (<brand>;<model>;Android <release>) channel/<channel>";
        // with the channel "decorsdk", URL encoding leaves it unchanged.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            stringBuilder.append("decor_andr").append('/').append(getAppVersion()).append(" (");
            stringBuilder.append(Build.BRAND).append(';').append(Build.MODEL).append(';');
            stringBuilder.append("Android ").append(Build.VERSION.RELEASE).append(") ");
            stringBuilder.append("channel").append('/').append(URLEncoder.encode(getChannel(), "UTF-8"));
        } catch (Exception e) {
            // Only URLEncoder.encode declares a checked exception here. If it fails, the text
            // built so far (ending in "channel/") is returned.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 获得网络拦截器
     */
    @Override
    public Interceptor getNetWorkInterceptor() {
        return null;
    }

    /**
     * 用于切换测试环境的
     */
    @Override
    public Interceptor getEnvironmentInterceptor() {
        return null;
    }
}

package com.lorvelia.supreme.sdk.net;

import java.util.Map;

import okhttp3.EventListener;
import okhttp3.Interceptor;

/**
 * 对配置文件进行必要的封装
 */
public interface NetConfig {

    /**
     * java 外網 地址
     */
    String JAVA_HOST_HTTP();

    String JAVA_HOST_C1();

    String JAVA_HOST_C2();


    /**
     * 获取网站相关的配置
     */
    String WebConfigHost();

    /**
     * 添加公共参数
     */
    Map<String, String> getPublicParams();

    /**
     * 添加 java 的公共参数
     */
    Map<String, String> getJavaUrlPublicParams();

    /**
     * 获取 json 格式的公共参数
     */
    String getPublicJson();

    /**
     * 添加公共参数的header
     */
    void attachHeader(Map<String, String> headers);

    /**
     * 判断当前网络是否可连接
     */
    boolean onNetWorIsConnected();

    /**
     * 根据 url 获得新的 host
     */
    String getNewHost(String url);

    /**
     * 判断当前请求的环境，测试环境或者线上环境，用于调试人员方便的测试
     */
    boolean isAppDebug();

    /**
     * May return null, as the default config does.
     */
    EventListener.Factory getEventListenerFactory();

    String getChannel();

    String getAppVersion();

    /**
     * app 的版本号
     */
    String getAppVersionCode();

    String getSystemVersion();

    /**
     * 用户的 cityid
     */
    String getCityId();

    /**
     * 用户所在的城市
     */
    String getCityName();

    /**
     * NetManager calls this whenever a config is installed or created.
     */
    void initDefaultParams();

    /**
     * 设置 user-agent
     */
    String getUserAgent();

    /**
     * 获得网络拦截器
     */
    Interceptor getNetWorkInterceptor();

    /**
     * 用于切换测试环境的
     */
    Interceptor getEnvironmentInterceptor();
}

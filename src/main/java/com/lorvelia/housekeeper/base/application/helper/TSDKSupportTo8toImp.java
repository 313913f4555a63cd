/*
 * Supplies the network SDK's NetConfig. It reads the debug flag, version, channel and city values
 * from the CommonParams public-params map, takes hosts from system properties with fixed defaults,
 * encodes headers, and gives the user agent. The remaining hooks return fixed values, null or
 * nothing.
 */
package com.lorvelia.housekeeper.base.application.helper;

import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.supreme.sdk.net.NetConfig;

import java.util.Map;

import okhttp3.EventListener;
import okhttp3.Interceptor;

import app.util.toast.TsdkLogger;

public class TSDKSupportTo8toImp implements NetConfig {


    @Override
    public boolean isAppDebug() {
        return TBaseModuleApplication.IS_DEBUG;
    }

    @Override
    public String getSystemVersion() {
        // Each getter reads one key from the public-params map. A missing key gives null.
        return CommonParams.getPublicParams().get("systemversion");
    }


    @Override
    public String getAppVersion() {
        return CommonParams.getPublicParams().get("appversion");
    }

    @Override
    public String getAppVersionCode() {
        return CommonParams.getPublicParams().get("appversioncode");
    }

    @Override
    public String getChannel() {
        return CommonParams.getPublicParams().get("channel");
    }

    @Override
    public String getCityId() {
        return CommonParams.getPublicParams().get("cityId");
    }

    @Override
    public String getCityName() {
        return CommonParams.getPublicParams().get("cityName");
    }


    //http前缀
    @Override
    public String JAVA_HOST_HTTP() {
        // System.getProperty returns the default when the property is unset. The three Java host
        // getters share the same default.
        return System.getProperty("supreme.host.java", "https://apigw.example/cgi/");
    }

    //c1前缀
    @Override
    public String JAVA_HOST_C1() {
        return System.getProperty("supreme.host.c1", "https://apigw.example/cgi/");
    }

    //c2前缀
    @Override
    public String JAVA_HOST_C2() {
        return System.getProperty("supreme.host.c2", "https://apigw.example/cgi/");
    }

    /**
     * 获取web地址
     */
    @Override
    public String WebConfigHost() {
        return System.getProperty("supreme.host.web", "https://mobileapi.example");
    }

    @Override
    public String getNewHost(String oldUrl) {
        // Returns the URL unchanged.
        return oldUrl;
    }

    @Override
    public boolean onNetWorIsConnected() {
        // Reports connected regardless of the device's actual network state.
        return true;
    }

    public boolean onNetworkUtilsIsConnected() {
        return true;
    }

    @Override
    public void attachHeader(Map<String, String> headers) {
        // Hands the SDK's header map to CommonParams to add its encoded parameters.
        CommonParams.addEncodedParams(headers);
    }

    //自定义公共参数
    @Override
    public Map<String, String> getPublicParams() {
        return CommonParams.getPublicParams();
    }

    @Override
    public EventListener.Factory getEventListenerFactory() {
        // No listener factory is supplied.
        return null;
    }

    //自定义公共参数
    @Override
    public String getPublicJson() {
        return CommonParams.getPublicParamsJson();
    }

    // 获取login玩后的公共参数
    @Override
    public Map<String, String> getJavaUrlPublicParams() {
        // These are the parameters CommonParams keeps for after login, used for Java URLs.
        return CommonParams.getLoginParams();
    }

    @Override
    public void initDefaultParams() {

    }

    @Override
    public Interceptor getNetWorkInterceptor() {
        // No extra network interceptor is supplied, and the environment hook below likewise
        // returns null.
        return null;
    }

    @Override
    public Interceptor getEnvironmentInterceptor() {
        return null;
    }

    @Override
    public String getUserAgent() {
        return AppUtils.getUserAgent();
    }

    public void logE(String msg) {
        TsdkLogger.errorTagged("TSDKSupportTo8toImp", msg);
    }

    public void logW(String msg) {
        TsdkLogger.errorTagged("TSDKSupportTo8toImp", msg);
    }

    public int JSON_PARSE_EXCEPTION() {
        return 101;
    }

    /**
     * Ignores its arguments and returns null.
     */
    public String busErrEventReport(String requestUrl, int httpStatusCode, String responstBody, String header) {
        return null;
    }

}

/*
 * Public entry point for A/B tests. Config loading and callbacks are delegated to ABConfigLoader,
 * a test object is run by ABTestRunner, and the cached event page map is exposed.
 */
package com.lorvelia.housekeeper.abtest;

import app.util.toast.TsdkLogger;

import android.content.Context;

import netcallback.ResponseCallback;

import java.util.Map;

public class ABTestPuppetManager {

    private static final String TAG = "ABTestPuppetManager:: ";

    /**
     * abtest更新策略
     */
    public enum UpdateStrategy {

        /**
         * With this strategy, applying a test makes no extra config request.
         */
        UPDATE_APP_START,
        /**
         * 应用实验时重新请求一次配置
         */
        UPDATE_APP_REQUEST
    }

    public static void setConfigCallback(ResponseCallback<ABConfigBean>callback) {
        ABConfigLoader.setConfigCallback(callback);
    }

    public static void initConfig(Context context) {
        ABConfigLoader.initConfig(context);
    }

    public static void initConfigWithCallback(Context context, ResponseCallback<String> callback) {
        ABConfigLoader.initConfigWithCallback(context, callback);
    }

    /**
     * Returns the same test object after its strategy method has run, or null for null arguments.
     * ABTestRunner throws a RuntimeException when the annotation or experiment id is missing.
     */
    public static AbsABTest applyAbTest(Context context, AbsABTest abTest) {
        if (abTest == null||context==null) {
            TsdkLogger.errorTagged(TAG,  "abtest is null ???");
            return null;
        }
        ABTestRunner.applyAbTest(context, abTest);
        return abTest;
    }

    /**
     * Returns the same map object the cache uses, so changes to it affect event ab codes; it is
     * null before any config is read.
     */
    public static Map getEventPageMap(){
        return ABConfigCache.getEventPageMap();
    }


}

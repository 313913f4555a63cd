/*
 * Starts loading the configuration. The cached config is read on an IO thread while a fresh one is
 * requested from the server, and on success the new config is saved and re-read in the background.
 * The per-call callback and the static configCallback both hear the outcome, and the event tracker
 * gets ABConfigCache.getEventAbCode as its session provider.
 */
package com.lorvelia.housekeeper.abtest;

import app.util.toast.TsdkLogger;

import android.content.Context;

import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.Tianeye;

import netcallback.ResponseCallback;

class ABConfigLoader {
    private static final String TAG = "ABTestPuppetManager:: ";

    /**
     * Process-wide listener notified on every load; it is set through ABTestPuppetManager.
     */
    static ResponseCallback<ABConfigBean> configCallback;

    static void setConfigCallback(ResponseCallback<ABConfigBean> configCallback) {
        ABConfigLoader.configCallback = configCallback;
    }

    static void enterExperiment(Context context, String experimentId) {
        ABExperimentApi.enterExperiment(context, experimentId);
    }

    static void initConfig(Context context) {
        initConfigWithCallback(context, null);
    }

    static void initConfigWithCallback(Context context, final ResponseCallback<String> callback) {
        TsdkLogger.infoTagged( TAG,"ABTestPuppetManager:: initConfig start");
        ABConfigCache.postAsync(ABConfigCache::readConfigs);
        ABExperimentApi.preEnterExperiment(context, new ResponseCallback<ABConfigBean>() {
            // Saving runs before reading so that readConfigs picks up the bean just received from
            // preferences.
            private void cacheAndReadConfigs(ABConfigBean bean) {
                ABConfigCache.saveConfigs(bean);

                ABConfigCache.readConfigs();
            }

            @Override
            public void onSuccess(ABConfigBean bean) {
                // The callbacks fire without waiting for the cache update, so getExperimentBean
                // may still return older values right after onSuccess.
                ABConfigCache.postAsync(() -> cacheAndReadConfigs(bean));
                if (callback != null) {
                    // Receives null, not the bean.
                    callback.onSuccess(null);
                }
                if (configCallback != null) {
                    configCallback.onSuccess(bean);

                }
               TsdkLogger.infoTagged( TAG,"ABTestPuppetManager:: request sync cache success");
            }

            @Override
            public void onError(ApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
                if (configCallback != null) {
                    configCallback.onError(error);
                }
                TsdkLogger.infoTagged( TAG,"ABTestPuppetManager:: request sync cache error!! " + error.getMessage());

            }
        });

        Tianeye.getInstance().setSessionProvider(ABConfigCache::getEventAbCode);
    }


}

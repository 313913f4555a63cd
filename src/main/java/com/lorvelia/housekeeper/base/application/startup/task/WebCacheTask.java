/*
 * Sets up offline web resource caching. It loads the patcher native library, builds the
 * resource-package URL and enables the cache switch. It then registers the network-param and
 * header providers through OfflineLoader and loads it. Finally, it initializes CacheSwitch with
 * the URL and the patch task's app id.
 */
package com.lorvelia.housekeeper.base.application.startup.task;

import android.app.Application;

import com.lorvelia.housekeeper.base.api.common.CommonHeadersProvider;
import com.lorvelia.housekeeper.base.api.common.NetworkParamsProvider;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.RsaUrlEncryptor;

import offline.OfflineLoader;
import offline.ServiceRegistry;

import app.cache2.CacheConfig;
import app.cache2.CacheSwitch;
import webcache.PatchTask;

public class WebCacheTask extends BaseStartupTask {
    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Override
    protected void execute() {
        // An UnsatisfiedLinkError here is not caught, so execute stops before any of the cache
        // setup below.
        System.loadLibrary("patcher");

        String query = "";
        // Debug builds add an oldPath parameter. Example: a release build gives
        // buildRequestUrl("ias/offline/resource/package") followed by ?source=tbt-app.
        if (TBaseModuleApplication.IS_DEBUG) {
            query = "?source=tbt-app&oldPath=_ias_offline_resource_package";
        } else {
            query = "?source=tbt-app";
        }
        String packageApi = RsaUrlEncryptor.buildRequestUrl("ias/offline/resource/package") + query;
        PatchTask.Config myPatchTask = PatchTask.getInstance();
        // Patch debug output is enabled in every build, regardless of IS_DEBUG.
        myPatchTask.setDebugEnabled(true);
        CacheSwitch.getInstance().setEnabled(true);

        OfflineLoader offlineLoader = new OfflineLoader((Application) getContext().getApplicationContext());
        // The providers are registered only when OfflineLoader invokes this callback, not at this
        // point.
        offlineLoader.setRegisterCallback(new OfflineLoader.RegisterCallback() {
            @Override
            public void onRegisterCallBack() {
                //用于自定义query参数(签名)
                ServiceRegistry.getInstance().register(NetworkParamsProvider.class);
                //用于自定义请求头
                ServiceRegistry.getInstance().register(CommonHeadersProvider.class);
            }
        });
        offlineLoader.load();
        CacheSwitch.getInstance()
                .init(TBaseModuleApplication.getContext(),
                        CacheConfig.builder().build(),
                        myPatchTask.getAppId(),
                        "HouseKeeper",
                        packageApi);
    }


    @Override
    public boolean waitOnMainThread() {
        return false;
    }
}

/*
 * Starts the QbSdk web core setup on an IO executor, so execute returns without waiting for it.
 * The runnable allows the core to download over any network, then calls initX5Environment with a
 * callback that only logs whether the X5 view loaded.
 */
package com.lorvelia.housekeeper.base.application.startup.task;

import app.util.toast.TsdkLogger;

import com.tencent.smtt.sdk.QbSdk;
import com.lorvelia.housekeeper.base.application.util.TSDKExecutor;

/**
 * Describe: x5 初始化任务
 */

public class QbSdkInitTask extends BaseStartupTask {
    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Override
    public void execute() {
        // All SDK work below runs inside this runnable on the executor, not on the thread that
        // calls execute.
        TSDKExecutor.obtainIOExecutor("QbSdkInitTask").execute(new Runnable() {
            @Override
            public void run() {
                QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {
                    @Override
                    public void onCoreInitFinished() {

                    }

                    @Override
                    public void onViewInitFinished(boolean isX5View) {
                        //x5內核初始化完成的回调，true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                        TsdkLogger.debugTagged("QbSdk initX5Environment", " onViewInitFinished is " + isX5View);
                    }
                };
                //x5内核初始化接口
                //允许在非wifi网络下下载x5内核
                QbSdk.setDownloadWithoutWifi(true);
                // Called after setDownloadWithoutWifi, so the download setting is already in place
                // when initialization starts.
                QbSdk.initX5Environment(getContext(), callback);
            }
        });

    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }
}

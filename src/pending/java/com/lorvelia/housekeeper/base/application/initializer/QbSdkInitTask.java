package com.lorvelia.housekeeper.base.application.initializer;

import app.util.toast.TsdkLogger;

import com.tencent.smtt.sdk.QbSdk;
import com.lorvelia.housekeeper.base.application.util.TSDKExecutor;
import com.lorvelia.housekeeper.startup.Task;

public class QbSdkInitTask extends Task {
    @Override
    public void execute() {
        // X5 setup runs on an IO thread so it does not block startup. The callback only logs the
        // view result.
        TSDKExecutor.obtainIOExecutor("QbSdkInitTask").execute(new Runnable() {
            @Override
            public void run() {
                QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {
                    @Override
                    public void onCoreInitFinished() {
                    }

                    @Override
                    public void onViewInitFinished(boolean arg0) {
                        TsdkLogger.debugTagged("QbSdk initX5Environment", " onViewInitFinished is " + arg0);
                    }
                };
                //开启可用流量下载x5内核
                QbSdk.setDownloadWithoutWifi(true);
                //x5内核初始化接口
                QbSdk.initX5Environment(getContext(), callback);
            }
        });
    }
}

/*
 * Android service whose binding hands every client the same singleton ApiDispatcher binder, so all
 * bound processes share one registry that lives in this service's process.
 */
package com.lorvelia.communicate.basic.dispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * 调度中心服务，复杂请求的统一服务
 */
public class DispatcherService extends Service {


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return ApiDispatcher.getInstance().asBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}

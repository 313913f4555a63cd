/*
 * Counts live activities with two atomic counters, updated by an
 * Application.ActivityLifecycleCallbacks that registerLifecycleCallbacks installs, and sends the
 * notification permission state to the server. sStartedActivityCount goes up on each
 * onActivityCreated and down on each onActivityDestroyed. sAliveActivityCount goes up on
 * onActivityStarted and down on onActivityStopped. When the alive count steps from 0 to 1 or from
 * 1 to 0, reportNotificationStatus posts the current state. Each call to
 * registerLifecycleCallbacks adds another listener object, so repeated calls make every lifecycle
 * event count more than once.
 */
package com.lorvelia.housekeeper.base.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import app.util.toast.TsdkLogger;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 活动生命周期监听 - 用于统计App活动日志
 */
public class AppLifecycleTracker {

    //存活的Activity统计
    private static final AtomicInteger sAliveActivityCount = new AtomicInteger(0);

    //启动的Activity统计
    private static final AtomicInteger sStartedActivityCount = new AtomicInteger(0);

    /**
     * Package-private accessors return the shared counter objects themselves, so code in this
     * package can read or change the live counts.
     */
    static AtomicInteger getStartedActivityCount() {
        return sStartedActivityCount;
    }

    static AtomicInteger getAliveActivityCount() {
        return sAliveActivityCount;
    }

    /**
     * 上报App通知状态
     */
    public static void reportNotificationStatus() {
        HashMap<String, Object> map = new HashMap<>();
        // The value sent is inverted: 0 means notifications are enabled and 1 means they are
        // disabled.
        boolean enabled = NotificationManagerCompat.from(TBaseModuleApplication.getContext()).areNotificationsEnabled();
        map.put("notificationStatus", enabled ? 0 : 1);
        // Posts the map to report/app/notification; both callbacks only log, so a failed report is
        // not retried.
        NetManager.newGroupManager().request(new TCommonJavaC1PostRequest(map, "report/app/notification"),
                new ResponseCallback<String>() {

                    @Override
                    public void onError(ApiError apiError) {
                        TsdkLogger.debug("TActivityLifecycleUtils reportNotificationStatus error: " + apiError.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        TsdkLogger.debug("TActivityLifecycleUtils reportNotificationStatus success!");
                    }

                }).start();

        // Logs the local state right after the request is started, whatever the server call later
        // returns.
        TsdkLogger.debug("TActivityLifecycleUtils reportNotificationStatus: " + enabled);
    }


    /**
     * 注册Activity生命周期监听
     */
    public static void registerLifecycleCallbacks(Application application) {
        // A null application registers nothing, and both counters stay at 0.
        if (application == null) {
            return;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Only the first created activity, where the count goes from 0 to 1, is logged as
                // an app launch.
                if (sStartedActivityCount.incrementAndGet() == 1) {
                    TsdkLogger.debug("TActivityLifecycleUtils app launch: " + activity.getClass().getSimpleName());
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The step from 0 to 1 means some activity is started again, so the notification
                // state is reported at that point.
                if (sAliveActivityCount.incrementAndGet() == 1) {
                    reportNotificationStatus();
                    TsdkLogger.debug("TActivityLifecycleUtils app reactive: " + activity.getClass().getSimpleName());
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Reaching 0 means no activity is started any more, and the state is reported a
                // second time.
                if (sAliveActivityCount.decrementAndGet() == 0) {
                    reportNotificationStatus();
                    TsdkLogger.debug("TActivityLifecycleUtils app suspend: " + activity.getClass().getSimpleName());
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // When the last created activity is destroyed, the alive count is forced back to
                // 0, so the next onActivityStarted again sees the 0 to 1 step and reports.
                if (sStartedActivityCount.decrementAndGet() == 0) {
                    sAliveActivityCount.set(0);
                    TsdkLogger.debug("TActivityLifecycleUtils app destroyed: " + activity.getClass().getSimpleName());
                }
            }
        });
    }
}

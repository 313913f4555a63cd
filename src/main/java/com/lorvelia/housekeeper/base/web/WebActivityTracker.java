/*
 * Watches activity lifecycle events after start to judge whether leaving the page put a system
 * resolver or chooser screen on top, and hands that judgement once to a listener. When an activity
 * pauses and no such screen has been seen yet, a delayed check reads the top activity of the most
 * recent running task and sets the shared isDoubleWeiXin flag if its name contains "resolver" or
 * "chooser". When an activity resumes, a delayed task passes the flag to the registered
 * DoubleOpenListener and then clears the listener. The pay callback resets the flag to false. All
 * delayed work goes through one Handler, and each new post first cancels the pending one of the
 * same kind.
 */
package com.lorvelia.housekeeper.base.web;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pay.PayCallback;
import app.util.toast.TsdkLogger;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.util.ArrayList;
import java.util.List;

public class WebActivityTracker {
    /**
     * Lowercase substrings that mark a resolver or chooser screen; they must stay lowercase,
     * because isDoubleOpen lowercases only the activity name before matching.
     */
    private List<String> blockedNames;
    private static WebActivityTracker instance;
    /**
     * Set by start and used only to reach the ActivityManager; while it is null the lookup throws
     * and yields an empty name.
     */
    private Activity currentActivity;
    private Handler handler;
    /**
     * Result of the last settled top-activity check; written by mCheckTopAct and the pay callback,
     * read by mDoubleOpen and the pause callback.
     */
    private boolean isDoubleWeiXin = false;
    private PayCallback payCallback;
    private DoubleOpenListener doubleOpenListener;

    private WebActivityTracker() {
        initBlockedNames();
    }

    /**
     * Creates the single tracker lazily, with double-checked locking on the class.
     */
    public static WebActivityTracker getInstance() {
        if (instance == null) {
            synchronized (WebActivityTracker.class) {
                if (instance == null) {
                    instance = new WebActivityTracker();
                }
            }
        }
        return instance;
    }

    public interface DoubleOpenListener {
        void onDoubleOpenResult(boolean isDoubleWeiXin);
    }

    /**
     * Takes the class name of the top activity of the most recent task; any exception, such as a
     * null currentActivity or an empty task list, is swallowed and the empty string is returned.
     */
    private String getTopActName() {
        String name = "";
        try {
            ActivityManager activityManager = (ActivityManager) currentActivity.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfos =
                    activityManager.getRunningTasks(1);
            name = runningTaskInfos.get(0).topActivity.getClassName();
        }catch (Exception e){

        }

        return name;
    }


    /**
     * Cancelling before posting keeps at most one check queued, so each further pause pushes the
     * check another 300 ms later.
     */
    private void sendCheckTopAct() {
        if (handler == null) {
            handler = new Handler();
        }
        handler.removeCallbacks(mCheckTopAct);
        handler.postDelayed(mCheckTopAct, 300);
    }

    private void initBlockedNames() {
        blockedNames = new ArrayList<>();
        blockedNames.add("resolver");
        blockedNames.add("chooser");
        handler = new Handler();
    }

    /**
     * Stops at the first blocked substring found in the lowercased name, and an empty name never
     * matches; for example a name ending in "ResolverActivity" lowercases to contain "resolver".
     */
    private boolean isDoubleOpen(String topActName) {
        boolean result = false;
        if (!TextUtils.isEmpty(topActName) && blockedNames != null) {
            for (int i = 0; i < blockedNames.size(); i++) {
                if (topActName.toLowerCase().contains(blockedNames.get(i))) {
                    result = true;
                    logDebug("isDoubleWeiXin", "命中: " + blockedNames.get(i));
                    break;
                }
            }
        }
        return result;
    }

    private void logDebug(String tag, String message) {
        TsdkLogger.errorTagged("TWebPayActivity", "tag: " + tag + " [" + message + "] this: " + this);
    }

    //所有页面的生命周期回调
    private final Application.ActivityLifecycleCallbacks mActivityCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            logDebug("onActivityCreated", "activity" + activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            logDebug("onActivityStarted", "activity" + activity);
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            logDebug("onActivityResumed", "activity" + activity);
            // Every resume schedules delivery of the current flag to the listener 300 ms later.
            sendDoubleOpen();
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            logDebug("onActivityPaused", "activity" + activity + " isDoubleWeiXin: " + isDoubleWeiXin);
            // Once a resolver or chooser screen has been seen, pauses skip the check until the pay
            // callback clears the flag.
            if (!isDoubleWeiXin) {
                sendCheckTopAct();
            }
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            logDebug("onActivityStopped", "activity" + activity);
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            logDebug("onActivitySaveInstanceState", "activity" + activity);
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            logDebug("onActivityDestroyed", "activity" + activity);
            try {
                // Only the destruction of an activity whose class name contains
                // TWebCollectDetailActivity unregisters the callbacks, but pending checks and
                // deliveries are cancelled on every destroy.
                String className = activity.getComponentName().getClassName();
                if (!TextUtils.isEmpty(className) && className.contains("TWebCollectDetailActivity")) {
                    TBaseModuleApplication.getTApplication().unregisterActivityLifecycleCallbacks(mActivityCallbacks);
                }

                if (handler != null) {
                    handler.removeCallbacks(mDoubleOpen);
                    handler.removeCallbacks(mCheckTopAct);
                }
            } catch (Exception e) {
                TsdkLogger.error(e.getMessage());
            }
        }
    };

    private void sendDoubleOpen() {
        if (handler == null) {
            handler = new Handler();
        }
        handler.removeCallbacks(mDoubleOpen);
        handler.postDelayed(mDoubleOpen, 300);
    }

    private final Runnable mDoubleOpen = new Runnable() {
        @Override
        public void run() {

            // The listener is cleared after it is called, so it gets the flag at most once; later
            // resumes only log until setListener is called again.
            if (doubleOpenListener != null) {
                logDebug("onDoubleOpen", "回调出去了: isDoubleWeiXin: " + isDoubleWeiXin);
                doubleOpenListener.onDoubleOpenResult(isDoubleWeiXin);
                doubleOpenListener = null;
            } else {
                logDebug("onDoubleOpen", "回调过了: isDoubleWeiXin: " + isDoubleWeiXin);
            }
        }
    };


    /**
     * Retries of the top-activity check since the last start.
     */
    private int mCount;
    private final Runnable mCheckTopAct = new Runnable() {
        @Override
        public void run() {

            // Runs with mCount from 0 to 5 may retry, so one start allows the first check plus at
            // most six retries, each 300 ms apart.
            if (mCount > 5) {
                return;
            }
            String topActName = getTopActName();
            // An empty name, or a name containing TWebCollectDetailActivity, leaves the question
            // open, so the check is retried instead of settled.
            if (TextUtils.isEmpty(topActName) || topActName.contains("TWebCollectDetailActivity")) {
                logDebug("getTopAct", "run topActivity: " + topActName + " mCount: " + mCount);
                ++mCount;
                sendCheckTopAct();
                return;
            }
            // Any other non-empty name settles the flag, and it can set the flag back to false.
            isDoubleWeiXin = isDoubleOpen(topActName);
            logDebug("getTopAct", "run topActivity: " + topActName + " mCount: " + mCount + " isDoubleWeiXin: " + isDoubleWeiXin);
        }
    };

    /**
     * Creates one shared callback lazily; it resets the flag on every payment result, whatever the
     * code or message.
     */
    public PayCallback getPayCallback() {
        if (payCallback == null) {
            payCallback = new PayCallback() {
                @Override
                public void onResult(int result, String message) {
                    isDoubleWeiXin = false;
                    logDebug("支付回调", "isDoubleWeiXin" + " = false");
                }
            };
        }
        return payCallback;
    }

    /**
     * Resets the retry counter, records the activity and cancels pending work before registering
     * the callbacks; a null activity changes nothing.
     */
    public void start(Activity act) {
        if (act != null) {
            mCount = 0;
            currentActivity = act;
            if (handler != null) {
                handler.removeCallbacks(mCheckTopAct);
                handler.removeCallbacks(mDoubleOpen);
            }
            TBaseModuleApplication.getTApplication().registerActivityLifecycleCallbacks(mActivityCallbacks);
        }
    }

    public void setListener(DoubleOpenListener doubleOpenListener) {
        this.doubleOpenListener = doubleOpenListener;
    }
}

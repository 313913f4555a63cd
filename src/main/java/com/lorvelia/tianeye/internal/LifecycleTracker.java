/*
 * Turns process-wide activity callbacks and fragment lifecycle events into analytics. A
 * created-activity counter finds the first activity so its launch intent is parsed into
 * AppLaunchEvent; a started-activity counter finds background-to-foreground and
 * foreground-to-background switches for session refresh, appReactive, appSuspend and the delayed
 * AppOpenEvent. Each activity and fragment resume and pause is forwarded to SimplePageHandler,
 * which keeps page nodes and reports page cycles; currentPageKey holds the resumed activity's key
 * so a fragment pause can tell whether its host is still in front. register should run once,
 * before the first activity is created, or that activity's launch intent is never parsed.
 */
package com.lorvelia.tianeye.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvelia.tianeye.SessionManager;
import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.tianeye.event.AppOpenEvent;
import com.lorvelia.tianeye.util.AppInfo;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import fragmentlifecycle.FragmentLifecycleManager;

public class LifecycleTracker {
    /**
     * Key of the activity between its resume and pause; null at any other time.
     */
    private static String currentPageKey;
    /**
     * Activities started but not yet stopped; a move from 0 to 1 means the app came to the
     * foreground.
     */
    private static AtomicInteger startedCount = new AtomicInteger(0);
    /**
     * Activities created but not yet destroyed; 1 after an increment means this is the first live
     * activity.
     */
    private static AtomicInteger createdCount = new AtomicInteger(0);
    /**
     * Message 0 is posted 2000 ms after each move to the foreground and then reports an
     * AppOpenEvent; the no-argument Handler binds to the looper of the thread that first loads
     * this class.
     */
    private static Handler mainHandler = new Handler() {         // 创建了主句柄
        @Override
        public void handleMessage(Message message) {     //消息的处理方法  2s中之后处理！
            if (message.what == 0) {
                AppOpenEvent.Companion.create().report();
                Log.d("App open event", "App open event:send message");
            }
        }
    };

    /**
     * Hierarchical intent data with query source=serviceProvider gives appDeepLink, any other
     * hierarchical data gives app, and no data or an opaque URI such as a mailto one gives null.
     */
    public static String getLaunchSource(Activity activity) {
        Uri data = activity.getIntent().getData();
        if (data == null || data.isOpaque()) {
            return null;
        }
        String queryParameter = data.getQueryParameter("source");
        if (queryParameter == null || !queryParameter.equals("serviceProvider")) {
            return AppLaunchEvent.LAUNCH_FROM_APP;
        }
        return AppLaunchEvent.LAUNCH_FROM_DEEP;
    }

    /**
     * Does nothing, so the debug strings built by the callbacks are not logged.
     */
    public static void logDebug(String message) {
    }

    private static void handleLaunchIntent(Activity activity) {
        if (activity == null) {
            return;
        }

        String launchSource = getLaunchSource(activity);

        // Only a deep link writes extras into the intent, which the following logEvent reads; for
        // other launches the earlier static values or existing extras stay in use.
        if (launchSource != null && launchSource.equals(AppLaunchEvent.LAUNCH_FROM_DEEP)) {
            Intent intent = activity.getIntent();
            intent.putExtra(AppLaunchEvent.LAUNCH_FROM, launchSource);
            putDeepLinkData(activity);
        }
        AppLaunchEvent.logEvent(activity);
    }

    /**
     * Stores a JSON string with the deepChannel query value, the full URI and the deep-link marker
     * as the launch_data extra; org.json drops the channel_code key when the query parameter is
     * absent and put receives null.
     */
    public static void putDeepLinkData(Activity activity) {
        Uri data = activity.getIntent().getData();
        if (data == null || data.isOpaque()) {
            return;
        }
        String queryParameter = data.getQueryParameter("deepChannel");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("channel_code", queryParameter);
            jsonObject.put("page_url", data.toString());
            jsonObject.put("widget_uid", AppLaunchEvent.LAUNCH_FROM_DEEP);
            activity.getIntent().putExtra(AppLaunchEvent.LAUNCH_DATA, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void register(Application application, String name) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                SimplePageHandler.addActivityPage(activity);
                int currentValue = LifecycleTracker.createdCount.incrementAndGet();
                LifecycleTracker.logDebug("onActivityCreated: " + activity.getClass().getSimpleName());
                // The launch intent is parsed only when the count reaches 1, that is for the first
                // activity, or again after every activity was destroyed.
                if (currentValue == 1) {
                    LifecycleTracker.handleLaunchIntent(activity);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Once the last activity is gone, the started count is forced to 0 so the next
                // start is treated as a return to the foreground.
                if (LifecycleTracker.createdCount.decrementAndGet() == 0) {
                    LifecycleTracker.startedCount.set(0);
                }
                SimplePageHandler.removeActivityPage(activity);
                LifecycleTracker.logDebug("onActivitydestroyed: " + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // With the key cleared, fragment pauses that arrive now report with removeNode
                // false and keep their nodes for the next resume.
                LifecycleTracker.currentPageKey = null;
                SimplePageHandler.reportActivityPage(activity);
                PageViewLogger.logActivityPageView(activity);
                LifecycleTracker.logDebug("onActivityPaused: " + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Set before resumeActivityPage so fragment callbacks during this resume compare
                // against the new key.
                LifecycleTracker.currentPageKey = SimplePageHandler.getContextKey(activity);
                SimplePageHandler.resumeActivityPage(activity);
                LifecycleTracker.logDebug("onActivityResumed: " + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // First started activity: refresh the session, log appReactive and schedule the
                // delayed AppOpenEvent.
                if (LifecycleTracker.startedCount.incrementAndGet() == 1) {
                    SessionManager.refreshSession();
                    Log.i("osmd"," firstId in null?"+ AppInfo.getDeviceId());
                    Tianeye.getInstance().logEventAsync("appReactive");
                    mainHandler.sendEmptyMessageDelayed(0, 2000l);
                }
                LifecycleTracker.logDebug("onActivityStarted: " + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Last stopped activity: log appSuspend, mark the session and reset AppOpenEvent
                // so the next foreground move reports a new open.
                if (LifecycleTracker.startedCount.decrementAndGet() == 0) {
                    LifecycleTracker.startedCount.set(0);
                    Tianeye.getInstance().logEventAsync("appSuspend");
                    SessionManager.markActive();
                    AppOpenEvent.Companion.reset();
                }
                LifecycleTracker.logDebug("onActivityStopped: " + activity.getClass().getSimpleName());
            }
        });
        FragmentLifecycleManager.getInstance().registerListener(new FragmentLifecycleManager.FragmentLifecycleListener() {
            @Override
            public void onFragmentPaused(Fragment fragment) {
                LifecycleTracker.logDebug("onFragmentPaused: " + fragment.getClass().getSimpleName());
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // removeNode is true only while the host activity is the resumed one, meaning
                    // the fragment went away while its host stayed in front, so its node is
                    // dropped; otherwise the node is kept.
                    SimplePageHandler.reportFragmentPage(fragment, TextUtils.equals(LifecycleTracker.currentPageKey, SimplePageHandler.getContextKey(activity)));
                } else {
                    SimplePageHandler.reportFragmentPage(fragment, false);
                }
                PageViewLogger.logFragmentPageView(fragment);
            }

            @Override
            public void onFragmentStarted(Fragment fragment) {
                LifecycleTracker.logDebug("onFragmentStarted: " + fragment.getClass().getSimpleName());
            }

            @Override
            public void onUserVisibleHint(Fragment fragment) {
                LifecycleTracker.logDebug("onUserVisibleHint: " + fragment.getClass().getSimpleName());
                // A hint change counts only for a resumed fragment: true starts a page view, false
                // ends it and removes the node; the node dump that follows runs on every hint
                // change.
                if (fragment.isResumed()) {
                    if (fragment.getUserVisibleHint()) {
                        SimplePageHandler.resumeFragmentPage(fragment);
                    } else {
                        SimplePageHandler.reportFragmentPage(fragment, true);
                    }
                }
                SimplePageHandler.dumpPageNodes();
            }

            @Override
            public void onFragmentCreated(Fragment fragment, Bundle bundle) {
                LifecycleTracker.logDebug("onFragmentCreated: " + fragment.getClass().getSimpleName());
            }

            @Override
            public void onFragmentStopped(Fragment fragment) {
                LifecycleTracker.logDebug("onFragmentStopped: " + fragment.getClass().getSimpleName());
            }

            @Override
            public void onFragmentDestroyed(Fragment fragment) {
                LifecycleTracker.logDebug("onFragmentDestroyed: " + fragment.getClass().getSimpleName());
                SimplePageHandler.removeFragmentPage(fragment);
            }

            @Override
            public void onFragmentResumed(Fragment fragment) {
                LifecycleTracker.logDebug("onFragmentResumed: " + fragment.getClass().getSimpleName());
                SimplePageHandler.resumeFragmentPage(fragment);
            }
        });
    }
}

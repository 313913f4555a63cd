/*
 * Keeps an ordered list of every live Activity in the app, fed by lifecycle callbacks that init
 * registers. Created pages are appended and destroyed ones removed. A resumed page is moved to the
 * end, so the last entry is the most recently resumed. finishPastActivities uses that order to
 * finish recent pages by index. Log output of list changes is gated by debugEnabled.
 */
package com.lorvelia.housekeeper.base.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 维护Activity 管理类
 *
 */
public class ActivityStackManager {

    /**
     * Copy-on-write, so indexing or iterating is not upset by callbacks changing the list; each
     * add or remove copies the backing array.
     */
    private final List<Activity> activities = new CopyOnWriteArrayList<>();
    private static ActivityStackManager instance;
    private Application application;
    private boolean debugEnabled;

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                if (instance == null) {
                    instance = new ActivityStackManager();
                }
            }
        }
        return instance;
    }


    /**
     * Registers the callbacks only the first time; later calls, even with another Application, are
     * ignored. Activities created before this call are not in the list.
     */
    public synchronized void init(Application application) {
        if (this.application == null) {
            this.application = application;
            this.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    /**
     * 销毁目前最新的N个activity
     * @param count 要删除的数目
     */
    public void finishPastActivities(int count) {
        // Finishes indices size-count up to size-2, so the newest entry is kept; e.g. size 5 and
        // count 3 finish indices 2 and 3. When count exceeds size, the start is negative and
        // getActivity returns null for those indices. Finished pages leave the list later, when
        // they are destroyed.
        int size = size2();
        int limitSize = size - count;
        for (int i = limitSize; i < size - 1; i++) {
            Activity activity = getActivity(i);
            Log.e(ActivityStackManager.class.getSimpleName(), "finishPastSeveralActivity" + activity + " old index " + i);
            if (!CollectionUtils.isEmpty2(activity) && !activity.isFinishing()) {
                if (activity instanceof TBaseWebActivity) {
                    ((TBaseWebActivity) activity).setNotGoBack();
                }
                activity.finish();
            }
        }
    }

    public Activity getActivity(int index) {
        // Any out-of-range index gives null instead of an exception.
        try {
            return activities.get(index);
        } catch (Exception e) {
        }
        return null;
    }

    //保存全部在栈的Activity
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity skActivity, Bundle savedInstanceState) {
            // Pages are appended in creation order.
            addActivity(skActivity);
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

            // Pages not in the list are ignored, and a list of one needs no reordering.
            int index = activities.indexOf(activity);
            if (index < 0) {
                return;
            }
            int lastIndex = activities.size();
            if (lastIndex <= 1) {
                return;
            }
            lastIndex = lastIndex - 1;

            //刷新activity时，重新排序。放到最尾部
            if (index != lastIndex) {
                if (debugEnabled) {
                    Log.e(ActivityStackManager.class.getSimpleName(), "start order activity " + activity + " old index " + index);
                }
                // Removing and then adding moves the page to the end; e.g. [A,B,C] with A resumed
                // becomes [B,C,A]. Without the remove, addActivity's contains check would keep the
                // page where it was.
                removeActivity(activity);
                addActivity(activity);
                if (debugEnabled) {
                    Log.e(ActivityStackManager.class.getSimpleName(), "end order activity " + activity + " new index " + activities.indexOf(activity));
                }
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity skActivity) {

            // Destroyed pages leave the list here, including those finished by
            // finishPastActivities.
            removeActivity(skActivity);

        }
    };


    /**
     * activity 创建或重新排序时会调用该方法
     *
     * @param activity
     */
    private void addActivity(Activity activity) {
        // Each activity is held at most once.
        if (activities.contains(activity)) {
            return;
        }
        activities.add(activity);

        if (debugEnabled) {
            Log.i(ActivityStackManager.class.getSimpleName(), "+++++ " + activity + " " + activities.size() + "\r\n" + dumpActivities());
        }

    }

    private void removeActivity(Activity activity) {
        // Logs only when the activity was actually in the list.
        if (activities.remove(activity) && debugEnabled) {
            Log.e(ActivityStackManager.class.getSimpleName(), "----- " + activity + " " + activities.size() + "\r\n" + dumpActivities());
        }

    }

    public int size2() {
        return activities.size();
    }


    private String dumpActivities() {
        // A snapshot of the list as text, used only for the debug logs.
        Object[] array = activities.toArray();
        if (array != null) {
            return Arrays.toString(array);
        }
        return "";
    }
}

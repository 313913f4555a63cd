/*
 * Keeps one process-wide ordered list of activities, each wrapped in an ActivityHelper that also
 * has a sub-activity slot, plus a counter read through getTotalActivitySize. getInstance creates
 * the shared instance lazily with a plain null check and no locking. addActivity appends at the
 * tail. destroy trims the head or the tail, destroyActivity drops entries by identity, and
 * destroyAll finishes and drops every entry.
 */
package com.lorvelia.housekeeper.search;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedList;

public class TRecycleActivityUtil {

    public static final int TO_PRETTY_LIST = 101;
    public static final int TO_PRETTY_INFO = 102;
    public static final int TO_PRETTY_IMMERSION = 106;

    //使用单例模式构造Activity管理器对象
    private static TRecycleActivityUtil sPicListHelper;
    private int mTotalActivitySize = 0;

    public static TRecycleActivityUtil getInstance() {
        if (sPicListHelper == null) {
            sPicListHelper = new TRecycleActivityUtil();
        }
        return sPicListHelper;
    }

    private final LinkedList<ActivityHelper> activityArray = new LinkedList<>();

    //添加activity，并按顺序放在对应容器中
    public void addActivity(Activity activity) {
        // The counter is kept apart from the list and is lowered for each entry that is removed.
        mTotalActivitySize++;
        ActivityHelper activityHelper = new ActivityHelper(activity, null);
        activityArray.add(activityHelper);
    }

    public void destroy(boolean isFinish) {
        // If a second entry exists and is null, the oldest entry is dropped. Otherwise, with
        // isFinish the newest entry is removed; without it the newest entry stays and only has its
        // sub-activity cleared, and the counter is unchanged.
        if (activityArray.size() > 1 && activityArray.get(1) == null) {
            activityArray.remove(0);
            mTotalActivitySize--;
        } else if (activityArray.size() > 0) {
            if (isFinish) {
                mTotalActivitySize--;
                activityArray.remove(activityArray.size() - 1);
            } else {
                ActivityHelper activity = activityArray.get(activityArray.size() - 1);
                if (activity != null) {
                    activity.setSubActivity(null);
                }
            }
        }
    }


    //从列表中移除指定的activity
    public void destroyActivity(Activity activity) {
        Iterator<ActivityHelper> it = activityArray.iterator();
        while (it.hasNext()) {
            Activity a = it.next().getActivity();
            // The match is by reference, so an activity added twice loses both entries and the
            // counter drops once for each.
            if (a == activity) {
                it.remove();
                mTotalActivitySize--;
            }
        }
    }

    //结束所有的activity
    public void destroyAll() {
        Iterator<ActivityHelper> it = activityArray.iterator();
        while (it.hasNext()) {
            ActivityHelper activityHelper = it.next();
            Activity a = activityHelper.getActivity();

            //保证 activity finish后销毁
            a.finish();

            // Removing through the iterator lets the loop delete while it walks without a
            // ConcurrentModificationException.
            it.remove();
            mTotalActivitySize--;
        }
    }

    /**
     * 当前Activity数量
     */
    public int getTotalActivitySize() {
        return mTotalActivitySize;
    }


    /**
     * activity关联
     */
    class ActivityHelper {
        private Activity mActivity;
        private Activity mSubActivity;

        public ActivityHelper(Activity activity, Activity subActivity) {
            this.mActivity = activity;
            this.mSubActivity = subActivity;
        }

        public Activity getActivity() {
            return mActivity;
        }

        public Activity getSubActivity() {
            return mSubActivity;
        }

        public void setActivity(Activity activity) {
            this.mActivity = activity;
        }

        public void setSubActivity(Activity subActivity) {
            this.mSubActivity = subActivity;
        }
    }
}

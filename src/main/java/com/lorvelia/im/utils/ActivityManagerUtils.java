/*
 * Reports whether a given activity class is the base activity of one of the running tasks. It
 * resolves the class name through the package manager, then compares the resulting component with
 * each task's base activity. Any failure is logged and yields false.
 */
package com.lorvelia.im.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.List;

/**
 * 判断指定 Activity 是否为正在运行的 Task 的根 Activity
 */
public class ActivityManagerUtils {
    /**
     * Returns false in several cases: the class does not resolve to an installed activity, the
     * activity service or task list is unavailable, or the match lies beyond the first 10 running
     * tasks, which is all that is fetched.
     */
    public static boolean isActivityRunningTasks(String activity, Context context)
    {
        boolean isAppRunning = false;
        try
        {
            Intent intent = new Intent();
            intent.setClassName(context, activity);
            ComponentName cmpname = intent.resolveActivity(context.getPackageManager());
            if (cmpname != null)
            {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> list = null;
                if (am != null)
                    list = am.getRunningTasks(10);
                if (list != null)
                {
                    Iterator<ActivityManager.RunningTaskInfo> iterator = list.iterator();
                    while (iterator.hasNext())
                    {
                        ActivityManager.RunningTaskInfo info = iterator.next();
                        if (info.baseActivity != null && info.baseActivity.equals(cmpname))
                        {
                            isAppRunning = true;
                            break;
                        }
                    }
                }
            }
            return isAppRunning;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return isAppRunning;
        }
    }
}

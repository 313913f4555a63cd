/*
 * Static helpers for the main page: whether its current tab index is 2, guide-popup flags in the
 * inspiration_guide preference store, and whether the main activity tops the running task.
 */
package home.guard;

import android.app.ActivityManager;
import android.content.Context;

import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.lang.reflect.Method;
import java.util.List;

import common.PreferenceStore;

/**
 * 首页辅助类
 */
public class MainPageGuard {

    public static boolean shown = false;

    /**
     * 视频tab是否选中
     */
    public static boolean isVideoTabSelected() {
        try {
            int videoPosition = TMainActivity.POSITION_VIDEO;

            //反射读取当前Tab索引
            Method method = TMainActivity.class.getMethod("getStaticCurrentItemPos");

            //执行反射调用
            int tabId = (int) method.invoke(null);
            // The method is invoked statically with a null receiver; any reflection or cast
            // failure returns false.
            return tabId == 2;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 读取引导浮窗显示标志
     */
    public static boolean readGuideFlag(final String keyName) {
        // An unset key reads as true until saveGuideFlag stores a value.
        return PreferenceStore.getInstance("inspiration_guide").getBoolean(keyName,true);
    }

    /**
     * 记录引导浮窗显示标志
     */
    public static void saveGuideFlag(final String keyName, final boolean value) {
        PreferenceStore.getInstance("inspiration_guide").putBoolean(keyName,value);
    }

    /**
     * 主Activity是否在栈顶
     */
    public static boolean isMainActivityTop() {
        try {
            ActivityManager am = (ActivityManager) TBaseModuleApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
            // Only the first running task is checked; an empty list or a null service ends in the
            // caught exception and false.
            ActivityManager.RunningTaskInfo info = list.get(0);
            return info.topActivity.getClassName().equals("com.lorvelia.housekeeper.TMainActivity");
        } catch (Exception ignore) {

        }

        return false;
    }

}

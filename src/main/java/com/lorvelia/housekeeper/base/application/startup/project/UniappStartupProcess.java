/*
 * Startup plan for processes whose name contains the uni-app name; AppStartup uses it only after
 * the grant. The base list holds 12 tasks, or 11 when the reflective task cannot be created, with
 * UniTask and ActivityTask last. The private list holds only AppSysInitTask, but no base listener
 * is supplied, so execute alone never reaches it; it runs only if privateAppStartup is called
 * directly.
 */
package com.lorvelia.housekeeper.base.application.startup.project;

import android.util.Log;

import com.lorvelia.housekeeper.application.initializer.BuglyInitTask;
import com.lorvelia.housekeeper.base.application.initializer.ARouteInitTask;
import com.lorvelia.housekeeper.base.application.startup.task.ActivityTask;
import com.lorvelia.housekeeper.base.application.initializer.AppSysInitTask;
import com.lorvelia.housekeeper.base.application.startup.task.BaseStartupTask;
import com.lorvelia.housekeeper.base.application.initializer.CommonParamsInitTask;
import com.lorvelia.housekeeper.base.application.startup.task.CommunicateTask;
import com.lorvelia.housekeeper.base.application.initializer.ComponentInitTask;
import com.lorvelia.housekeeper.base.application.initializer.ConfigInitTask;
import com.lorvelia.housekeeper.base.application.startup.task.ModuleShareTask;
import com.lorvelia.housekeeper.base.application.startup.task.QbSdkInitTask;
import com.lorvelia.housekeeper.base.application.startup.task.TianEyeInitTask;
import com.lorvelia.housekeeper.base.application.startup.task.UniTask;
import com.lorvelia.housekeeper.base.application.startup.task.UserManagerInitTask;

import java.util.ArrayList;
import java.util.List;

/**
 * uniapp初始化
 */

public class UniappStartupProcess extends BaseStartupProcess {

    @Override
    List<BaseStartupTask> onBaseAppStartupList() {
        List<BaseStartupTask> startupTasks = new ArrayList<>();

        startupTasks.add(new ARouteInitTask());
        // This task is created by reflection; on failure the error is logged and the list is built
        // without it.
        try {
            startupTasks.add(BuglyInitTask.class.newInstance());//Bugly
        } catch (Exception e) {
            Log.e("PrivacyInitProject", "类路径可能变啦: " + e.getMessage());
        }
        startupTasks.add(new ComponentInitTask());
        startupTasks.add(new ConfigInitTask());//初始化本地配置
        startupTasks.add(new CommonParamsInitTask());//初始化一些公共参数
        startupTasks.add(new QbSdkInitTask());
        startupTasks.add(new UserManagerInitTask());
        startupTasks.add(new TianEyeInitTask());
        startupTasks.add(new ModuleShareTask());
        startupTasks.add(new CommunicateTask());
        startupTasks.add(new UniTask());

        startupTasks.add(new ActivityTask());
        return startupTasks;
    }

    @Override
    List<BaseStartupTask> onPrivateAppStartupList() {
        // The hook builds a new list on each call, but BaseStartupProcess caches the first one it
        // returns.
        List<BaseStartupTask> startupTasks = new ArrayList<>();
        startupTasks.add(new AppSysInitTask());
        return startupTasks;
    }
}

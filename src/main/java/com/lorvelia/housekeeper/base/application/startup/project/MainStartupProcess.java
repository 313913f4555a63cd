/*
 * Defines the main process's startup plan as a process-wide singleton and splits its tasks between
 * a base list and a private list according to the privacy grant. Six shared task fields record
 * which tasks the base list already holds, so the private list adds only the ones still missing
 * and each runs once across both phases. The base listener starts the private phase when the base
 * tasks finish and the grant is set. The private listener passes its result on to a listener
 * registered from outside.
 */
package com.lorvelia.housekeeper.base.application.startup.project;

import startup.StartupListener;

import android.util.Log;

import com.lorvelia.housekeeper.application.initializer.BuglyInitTask;
import com.lorvelia.housekeeper.application.initializer.UserStatusInitTask;
import com.lorvelia.housekeeper.base.application.initializer.ARouteInitTask;
import com.lorvelia.housekeeper.base.application.startup.task.ActivityTask;
import com.lorvelia.housekeeper.base.application.initializer.AppConfigInitTask;
import com.lorvelia.housekeeper.base.application.initializer.AppSysInitTask;
import com.lorvelia.housekeeper.base.application.initializer.BDMapInitTask;
import com.lorvelia.housekeeper.base.application.startup.task.BaseStartupTask;
import com.lorvelia.housekeeper.base.application.initializer.CommonParamsInitTask;
import com.lorvelia.housekeeper.base.application.startup.task.CommunicateTask;
import com.lorvelia.housekeeper.base.application.initializer.ComponentInitTask;
import com.lorvelia.housekeeper.base.application.initializer.ConfigInitTask;
import com.lorvelia.housekeeper.base.application.startup.task.EasyLoginInitTask;
import com.lorvelia.housekeeper.base.application.initializer.JiGuangPushInitTask;
import com.lorvelia.housekeeper.base.application.startup.task.LocalConfigInitTask;
import com.lorvelia.housekeeper.base.application.startup.task.LocationTask;
import com.lorvelia.housekeeper.base.application.startup.task.ModuleShareTask;
import com.lorvelia.housekeeper.base.application.startup.task.OpenInstallInitTask;
import com.lorvelia.housekeeper.base.application.startup.task.OtherInitTask;
import com.lorvelia.housekeeper.base.application.startup.task.QbSdkInitTask;
import com.lorvelia.housekeeper.base.application.startup.task.RadarInitTask;
import com.lorvelia.housekeeper.base.application.startup.task.RongIMInitTask;
import com.lorvelia.housekeeper.base.application.startup.task.SinaInitTask;
import com.lorvelia.housekeeper.base.application.startup.task.TPushTask;
import com.lorvelia.housekeeper.base.application.startup.task.TXNSdkTask;
import com.lorvelia.housekeeper.base.application.startup.task.TianEyeInitTask;
import com.lorvelia.housekeeper.base.application.startup.task.UMConfigureInitTask;
import com.lorvelia.housekeeper.base.application.startup.task.UserManagerInitTask;
import com.lorvelia.housekeeper.base.application.startup.task.WebCacheTask;

import model.TaskResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 初始化业务
 */
public class MainStartupProcess extends BaseStartupProcess {

    /**
     * This outside listener is told when the private phase completes and may stay null; it must be
     * set before then, because one set afterwards is never called.
     */
    private StartupListener startupListener;
    /**
     * Each of these becomes non-null once its task is placed in either list;
     * onPrivateAppStartupList treats null as the sign that the base list skipped that task.
     */
    private CommonParamsInitTask commonParamsInitTask;
    private ComponentInitTask componentInitTask;
    private TianEyeInitTask tianEyeInitTask;
    private JiGuangPushInitTask jiGuangPushInitTask;
    private BDMapInitTask bdMapInitTask;
    private OpenInstallInitTask openInstallInitTask;
    private CommunicateTask communicateTask;

    /**
     * The singleton lets AppStartup and any later caller of privateAppStartup share the same
     * privateStarted flag and cached lists.
     */
    private volatile static MainStartupProcess appStartup;

    private MainStartupProcess() {
    }

    public static MainStartupProcess getInstance() {
        if (appStartup == null) {
            synchronized (MainStartupProcess.class) {
                if (appStartup == null) {
                    appStartup = new MainStartupProcess();
                }
            }
        }
        return appStartup;
    }

    private void showLog(String type, List<TaskResult> result) {
    }

    @Override
    protected StartupListener getBaseStartupListener() {
        return new StartupListener() {
            @Override
            public void onCompleted(long totalCost, List<TaskResult> result) {
                showLog("Base", result);
                // The grant is read when the base phase completes, not when the list was built. On
                // an ungranted start this stays false, and the private phase runs only if
                // privateAppStartup is called again later.
                if (isAgree()) {//说明已经同意过隐私政策
                    privateAppStartup(getContext());
                }
            }
        };
    }

    @Override
    protected StartupListener getPrivateStartupListener() {
        return new StartupListener() {
            @Override
            public void onCompleted(long totalCost, List<TaskResult> result) {
                showLog("Private", result);
                if (startupListener != null) {
                    startupListener.onCompleted(totalCost, result);
                }
            }
        };
    }

    @Override
    List<BaseStartupTask> onBaseAppStartupList() {
        List<BaseStartupTask> startupTasks = new ArrayList<>();
        startupTasks.add(new ARouteInitTask());//对ARoute进行初始化
        startupTasks.add(new ConfigInitTask());//初始化本地配置
        // The list is built once and cached, so the grant read here fixes the split for the whole
        // process. A granted start gives 14 tasks, including the six shared tasks and the push
        // task; an ungranted start gives only the 7 tasks outside this block.
        if (isAgree()) {//已同意
            commonParamsInitTask = new CommonParamsInitTask();
            componentInitTask = new ComponentInitTask();
            tianEyeInitTask = new TianEyeInitTask();
            // The task is assigned inline so that the private list can see it was already added;
            // it goes in ahead of the six other grant-only tasks.
            startupTasks.add(jiGuangPushInitTask = new JiGuangPushInitTask(true));
            openInstallInitTask = new OpenInstallInitTask();
            bdMapInitTask = new BDMapInitTask();
            communicateTask = new CommunicateTask();

            startupTasks.add(commonParamsInitTask);
            startupTasks.add(componentInitTask);
            startupTasks.add(tianEyeInitTask);
            startupTasks.add(openInstallInitTask);
            startupTasks.add(bdMapInitTask);
            startupTasks.add(communicateTask);
        }
        startupTasks.add(new UserManagerInitTask());
        startupTasks.add(new TXNSdkTask());
        startupTasks.add(new RadarInitTask());
        startupTasks.add(new ActivityTask());
        startupTasks.add(new OtherInitTask());
        return startupTasks;
    }

    @Override
    List<BaseStartupTask> onPrivateAppStartupList() {
        List<BaseStartupTask> startupTasks = new ArrayList<>();
        // Worked case: after a granted start all six fields and the push field are already set, so
        // these checks add nothing and the list holds 15 tasks. After an ungranted start they are
        // all null, and the list holds 22.
        if (commonParamsInitTask == null) {
            commonParamsInitTask = new CommonParamsInitTask();
            startupTasks.add(commonParamsInitTask);
        }
        if (componentInitTask == null) {
            componentInitTask = new ComponentInitTask();
            startupTasks.add(componentInitTask);
        }
        if (tianEyeInitTask == null) {
            tianEyeInitTask = new TianEyeInitTask();
            startupTasks.add(tianEyeInitTask);
        }
        if (openInstallInitTask == null) {
            openInstallInitTask = new OpenInstallInitTask();
            startupTasks.add(openInstallInitTask);
        }
        if (bdMapInitTask == null) {
            bdMapInitTask = new BDMapInitTask();
            startupTasks.add(bdMapInitTask);
        }
        if (communicateTask == null) {
            communicateTask = new CommunicateTask();
            startupTasks.add(communicateTask);
        }
        // Both tasks are created by reflection. If the first fails, the second is skipped as well,
        // the error is logged, and the rest of the list is still built.
        try {
            startupTasks.add(BuglyInitTask.class.newInstance());//Bugly
            startupTasks.add(UserStatusInitTask.class.newInstance());
        } catch (Exception e) {
            Log.e("PrivacyInitProject", "类路径可能变啦: " + e.getMessage());
        }
        // A fresh UserManagerInitTask is added here even though the base list always holds one, so
        // this task class runs in both phases.
        startupTasks.add(new UserManagerInitTask());
        startupTasks.add(new LocationTask());//定位初始化
        startupTasks.add(new AppConfigInitTask());//全局配置初始化
        startupTasks.add(new LocalConfigInitTask());//初始化本地保存的数据

        // This uses the same null check as the shared tasks above, so the push task is added only
        // when the base list left it out.
        if (jiGuangPushInitTask == null) {
            jiGuangPushInitTask = new JiGuangPushInitTask(true);
            startupTasks.add(jiGuangPushInitTask);
        }
        startupTasks.add(new EasyLoginInitTask());//预登陆初始化
        startupTasks.add(new UMConfigureInitTask());//友盟
        startupTasks.add(new RongIMInitTask());//融云
        startupTasks.add(new QbSdkInitTask());
        startupTasks.add(new SinaInitTask());//新浪sdk
        startupTasks.add(new WebCacheTask());
        startupTasks.add(new TPushTask());//tpush

        startupTasks.add(new ModuleShareTask());
        startupTasks.add(new AppSysInitTask());
        return startupTasks;
    }

    public void setOnStartupListener(StartupListener startupListener) {
        this.startupListener = startupListener;
    }

}

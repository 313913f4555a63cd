/*
 * Picks the startup plan for the current Android process from the stored privacy grant. With the
 * grant, the process name selects one of four plans, and a process that matches none of them
 * starts nothing. Without the grant, every process runs the main plan, which then builds only its
 * grant-free tasks.
 */
package com.lorvelia.housekeeper.base.application.startup;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.startup.project.MainStartupProcess;
import com.lorvelia.housekeeper.base.application.startup.project.PushStartupProcess;
import com.lorvelia.housekeeper.base.application.startup.project.UniappStartupProcess;
import com.lorvelia.housekeeper.base.application.startup.project.WebStartupProcess;
import com.lorvelia.housekeeper.base.application.util.AppUtil;

import common.PreferenceStore;

public class AppStartup {

    /**
     * 根据政策状态进行startup
     */
    public void execute(Context context) {
        // This is the same preference key that BaseStartupProcess writes in agree() and
        // disagree(); an absent key counts as not granted.
        boolean isAgree = PreferenceStore.getInstance().getBoolean("isPolicyGranted", false);
        if (isAgree) {
            String processName = AppUtil.getCurProcessName(context);
            if (TextUtils.equals(processName, TBaseModuleApplication.MAIN_PROCESS_NAME)) {//main进程
                MainStartupProcess.getInstance().execute(context);//从这里进到Startup的Library里面去
            } else if (TextUtils.equals(processName, TBaseModuleApplication.PUSH_PROCESS_NAME)) {//push进程
                new PushStartupProcess().execute(context);
            } else if (TextUtils.equals(processName, TBaseModuleApplication.WEB_PROCESS_NAME)) {//web进程
                new WebStartupProcess().execute(context);
            } else if (processName.contains(TBaseModuleApplication.UNI_APP_PROCESS_NAME)) {
                new UniappStartupProcess().execute(context);
            }
        } else {
            MainStartupProcess.getInstance().execute(context);//只执行 BaseAppStartup List
        }
    }

}

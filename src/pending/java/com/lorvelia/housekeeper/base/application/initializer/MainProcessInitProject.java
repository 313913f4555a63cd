package com.lorvelia.housekeeper.base.application.initializer;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.startup.TaskGroup;

/**
 * 用法见{@link PushProcessInitProject}
 */
public class MainProcessInitProject extends TaskGroup {

    /**
     * Tasks are added in this order, and the group may rely on it when it starts them.
     */
    public MainProcessInitProject() {
        addTask(new ARouteInitTask());
        addTask(new ConfigInitTask());
        addTask(new CommonParamsInitTask());
        addTask(new ComponentInitTask());
        addTask(new RadarInitTask());
        addTask(new AppSysInitTask());
        addTask(new UserManagerInitTask());
        addTask(new TPushTask());
        addTask(new TXNSdkTask());
        addTask(new OtherInitTask());
    }

    @Override
    public String processName() {
        return TBaseModuleApplication.MAIN_PROCESS_NAME;
    }
}

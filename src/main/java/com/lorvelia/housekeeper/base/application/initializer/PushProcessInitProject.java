package com.lorvelia.housekeeper.base.application.initializer;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.startup.TaskGroup;

public class PushProcessInitProject extends TaskGroup {

    public PushProcessInitProject() {
        // The push process starts only the JiGuang push task.
        addTask(new JiGuangPushInitTask());
    }

    @Override
    public String processName() {
        return TBaseModuleApplication.PUSH_PROCESS_NAME;
    }
}

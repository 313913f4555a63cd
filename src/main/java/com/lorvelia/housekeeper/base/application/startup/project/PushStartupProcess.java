/*
 * Push process plan with a single base task, the push init task created with false. The private
 * hook returns null, so no private phase ever runs in this process.
 */
package com.lorvelia.housekeeper.base.application.startup.project;

import com.lorvelia.housekeeper.base.application.startup.task.BaseStartupTask;
import com.lorvelia.housekeeper.base.application.initializer.JiGuangPushInitTask;

import java.util.ArrayList;
import java.util.List;

/**
 * push 任务初始化
 */
public class PushStartupProcess extends BaseStartupProcess {

    @Override
    List<BaseStartupTask> onBaseAppStartupList() {
        List<BaseStartupTask> startupTasks = new ArrayList<>();
        startupTasks.add(new JiGuangPushInitTask(false));
        return startupTasks;
    }

    @Override
    List<BaseStartupTask> onPrivateAppStartupList() {
        return null;
    }

}

/*
 * Runs a list of tasks in order, inline, as one startup step. It logs its own start with the task
 * count and its end with the total time. Tasks are added with addTask, optionally at a given
 * position, before the group runs.
 */
package com.lorvelia.housekeeper.startup;

import android.util.Log;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.util.ArrayList;
import java.util.List;

public abstract class TaskGroup extends Task {

    /** 任务 */
    private final List<Task> mExtraTaskList = new ArrayList<>();

    /**
     * Separate from Task.startTime, which this class's own onTaskStart and onTaskFinish do not
     * touch.
     */
    private long startTime;


    public TaskGroup() {
    }


    public TaskGroup addTask(Task task){
        mExtraTaskList.add(task);
        return this;
    }

    @Override
    public void execute() {
        StringBuilder dumpBean = new StringBuilder();
        int i = 0;
        for (Task task : mExtraTaskList) {
            // Every task gets its position as its index, even tasks skipped below. For example,
            // with [debug-only A, B, async C] in a release build, A gets 0 and is skipped, B gets
            // 1 and runs, and C gets 2 and is skipped.
            task.setIndex(i++);
            if (task.isOnlyDebug() && TBaseModuleApplication.IS_DEBUG) {
                task.run();
            } else if (!task.isOnlyDebug() && !task.isAsync() && task.delayTime() <= 0) {
                task.run();
            }
        }
        Log.i("StartUpManager", dumpBean.toString());
    }

    public abstract String processName();

    @Override
    public void onTaskFinish() {
        Log.w("StartUpManager", " Project "+ desc() +" end<<" +" cost:" + (System.currentTimeMillis() - startTime) + "ms");
    }

    @Override
    public void onTaskStart() {
        startTime = System.currentTimeMillis();
        Log.i("StartUpManager", " Project "+ desc() +" start>>"+" tasks:["+mExtraTaskList.size()+"]");

    }

    public TaskGroup addTask(int index, Task task) {
        //极特殊场景，比如基础组件，支持index,用户慎用,不能设置大于队列长度
        mExtraTaskList.add(index, task);
        return this;
    }
}

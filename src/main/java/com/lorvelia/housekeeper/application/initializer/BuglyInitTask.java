/*
 * Startup task whose execute writes a log line before and after BuglyInitHelper.initBugly;
 * callCreateOnMainThread returns true and waitOnMainThread returns false.
 */
package com.lorvelia.housekeeper.application.initializer;

import android.util.Log;

import com.lorvelia.housekeeper.base.application.startup.task.BaseStartupTask;
import com.lorvelia.housekeeper.helper.BuglyInitHelper;

/**
 * 初始化Bugly
 *
 */
public class BuglyInitTask extends BaseStartupTask {

    @Override
    public void execute() {
        Log.i("osmd", "init bugly start");
        // The two log lines under the same tag mark the start and end of the call.
        BuglyInitHelper.initBugly();
        Log.i("osmd", "init bugly end");
    }


    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }

}

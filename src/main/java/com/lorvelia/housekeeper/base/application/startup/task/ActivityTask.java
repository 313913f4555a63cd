package com.lorvelia.housekeeper.base.application.startup.task;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.supreme.sdk.utils.Utils;

/**
 * Starts tracking the process's activities (ActivityUtils' front-most activity), in every process
 * that shows pages: main, web and uni-app.
 */
public class ActivityTask extends BaseStartupTask {
    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    protected void execute() {
        Utils.init(TBaseModuleApplication.getTApplication());
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }
}

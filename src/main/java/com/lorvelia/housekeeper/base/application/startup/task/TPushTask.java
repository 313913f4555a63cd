/*
 * Initializes the notification banner and then the push manager, both with the application
 * instance. Both thread flags return false.
 */
package com.lorvelia.housekeeper.base.application.startup.task;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import notify.NotifyBanner;
import notify.PushManager;

public class TPushTask extends BaseStartupTask {
    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Override
    protected void execute() {
        NotifyBanner.Companion.getInstance().init(TBaseModuleApplication.getTApplication());

        PushManager.getInstance().init(TBaseModuleApplication.getTApplication());
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }
}

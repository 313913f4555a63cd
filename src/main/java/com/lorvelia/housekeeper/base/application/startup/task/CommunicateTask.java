package com.lorvelia.housekeeper.base.application.startup.task;

import com.lorvelia.communicate.basic.TCommunicateApi;

/**
 * Starts the cross-process API dispatch (local and remote APIs, remote events) for this process.
 */
public class CommunicateTask extends BaseStartupTask {
    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    protected void execute() {
        TCommunicateApi.getInstance().init(getContext());
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }
}

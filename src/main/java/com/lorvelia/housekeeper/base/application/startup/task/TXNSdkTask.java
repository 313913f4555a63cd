/*
 * Startup task whose execute has an empty body. callCreateOnMainThread and waitOnMainThread both
 * return false.
 */
package com.lorvelia.housekeeper.base.application.startup.task;

public class TXNSdkTask extends BaseStartupTask {
    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Override
    protected void execute() {
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }
}

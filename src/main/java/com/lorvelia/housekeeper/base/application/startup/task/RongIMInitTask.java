/*
 * Runs the IM initialization immediately through the TAppImInitializer singleton instead of its
 * delayed path. callCreateOnMainThread returns true.
 */
package com.lorvelia.housekeeper.base.application.startup.task;

public class RongIMInitTask extends BaseStartupTask {
    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    public void execute() {
        TAppImInitializer.getInstance().initRightNow();
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }
}

/*
 * Startup task whose execute does no work. It only supplies thread flags, and
 * callCreateOnMainThread returns true.
 */
package com.lorvelia.housekeeper.base.application.startup.task;

public class RangersAppInitTask extends BaseStartupTask {
    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    public void execute() {


    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }
}

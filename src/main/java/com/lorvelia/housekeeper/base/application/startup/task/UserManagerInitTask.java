/*
 * Sets up the cache of the TUserManager singleton at startup. Both thread flags return false.
 */
package com.lorvelia.housekeeper.base.application.startup.task;

import com.lorvelia.housekeeper.base.core.TUserManager;

public class UserManagerInitTask extends BaseStartupTask {
    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Override
    protected void execute() {
        TUserManager.getInstance().setUpCache();
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }
}

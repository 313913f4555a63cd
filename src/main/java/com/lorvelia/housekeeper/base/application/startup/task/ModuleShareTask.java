/*
 * Prepares the sharing module. It registers the share login class with StreamRegistry, initializes
 * ShareManager with the application context, then copies the app's debug flag into MSTShareHelper.
 */
package com.lorvelia.housekeeper.base.application.startup.task;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.ShareManager;

import app.share.login.ShareStreamLogin;
import stream.StreamRegistry;

public class ModuleShareTask extends BaseStartupTask {
    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Override
    protected void execute() {
        StreamRegistry.getInstance().register(ShareStreamLogin.class);
        ShareManager.init(TBaseModuleApplication.getContext());
        // Debug output here follows IS_DEBUG.
        MSTShareHelper.getInstance().setDebug(TBaseModuleApplication.IS_DEBUG);
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }
}

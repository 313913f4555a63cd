package com.lorvelia.housekeeper.base.application.initializer;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.startup.Task;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.ShareManager;

import app.share.login.ShareStreamLogin;

import service.ServiceRegistry;

public class ModuleShareTask extends Task {
    @Override
    protected void execute() {
        // The login service is registered before ShareManager.init, so it is already present when
        // sharing starts up.
        ServiceRegistry.getInstance().register(ShareStreamLogin.class);
        ShareManager.init(TBaseModuleApplication.getContext());
        MSTShareHelper.getInstance().setDebug(TBaseModuleApplication.IS_DEBUG);
    }
}

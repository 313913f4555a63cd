/*
 * Startup task that initializes ARouter with the application object, turning on ARouter's debug
 * mode and logging first when IS_DEBUG is set.
 */
package com.lorvelia.housekeeper.base.application.initializer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.startup.Task;

public class ARouteInitTask extends Task {

    @Override
    public void execute() {
        if (TBaseModuleApplication.IS_DEBUG) {
            ARouter.openDebug();
            ARouter.openLog();
        }
        ARouter.init(TBaseModuleApplication.getTApplication());
    }
}

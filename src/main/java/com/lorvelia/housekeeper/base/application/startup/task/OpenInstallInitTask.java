/*
 * Initializes the OpenInstall SDK with the application. The configuration is built from the
 * device's Android ID and the cached OAID, with ads disabled. callCreateOnMainThread returns true
 * here, unlike most sibling tasks.
 */
package com.lorvelia.housekeeper.base.application.startup.task;

import com.fm.openinstall.Configuration;
import com.fm.openinstall.OpenInstall;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.util.DeviceUtils;
import com.lorvelia.tianeye.util.SystemVersion;

public class OpenInstallInitTask extends BaseStartupTask {
    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    public void execute() {
        String android_id = DeviceUtils.getAndroidId(TBaseModuleApplication.getContext());

        // The OAID is read from SystemVersion's cache at this moment, and later updates to it are
        // not passed in here.
        Configuration configuration = new Configuration.Builder().adEnabled(false).androidId(android_id).oaid(SystemVersion.getCachedOaid()).build();
        OpenInstall.init(TBaseModuleApplication.getTApplication(), configuration);
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }
}

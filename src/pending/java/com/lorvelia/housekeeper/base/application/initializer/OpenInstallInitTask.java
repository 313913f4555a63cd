/*
 * Startup task that builds an OpenInstall configuration from the device's Android ID and OAID,
 * then initializes the OpenInstall SDK with the application object.
 */
package com.lorvelia.housekeeper.base.application.initializer;

import com.fm.openinstall.Configuration;
import com.fm.openinstall.OpenInstall;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.startup.Task;
import com.lorvelia.tianeye.util.AppInfo;
import com.lorvelia.tianeye.util.SystemVersion;
import com.lorvelia.tianeye.util.DeviceUtils;

public class OpenInstallInitTask extends Task {

    @Override
    public void execute() {
        // Uses the Android ID as the ID and queries it again only when it is null.
        String androidId = DeviceUtils.getAndroidId(TBaseModuleApplication.getContext());
        if (androidId == null) {
            androidId = DeviceUtils.getAndroidId(TBaseModuleApplication.getContext());
        }
        // Ad tracking is turned on, and whatever the second lookup returned is passed in, even if
        // it is still null. The OAID is taken from SystemVersion's cached value.
        Configuration configuration = new Configuration.Builder()
                .adEnabled(true)
                .androidId(androidId)
                .oaid(SystemVersion.getCachedOaid())
                .build();
        // Initialization receives the application object, whereas the ID lookups above use the
        // context.
        OpenInstall.init(TBaseModuleApplication.getTApplication(), configuration);
    }
}

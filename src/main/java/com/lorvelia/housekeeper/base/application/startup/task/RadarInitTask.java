/*
 * Initializes RadarInitializer with the application context, the debug flag and true, then
 * initializes the sdk Utils with the application instance. Both thread flags return false.
 */
package com.lorvelia.housekeeper.base.application.startup.task;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.supreme.sdk.utils.Utils;

import app.radar.RadarInitializer;

public class RadarInitTask extends BaseStartupTask {
    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Override
    public void execute() {
        RadarInitializer.init(TBaseModuleApplication.getContext(), TBaseModuleApplication.IS_DEBUG, true);
        Utils.init(TBaseModuleApplication.getTApplication());
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }
}

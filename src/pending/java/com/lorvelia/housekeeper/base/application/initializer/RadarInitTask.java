package com.lorvelia.housekeeper.base.application.initializer;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.startup.Task;
import com.lorvelia.supreme.sdk.utils.Utils;

import app.radar.RadarInitializer;

public class RadarInitTask extends Task {
    @Override
    protected long delayTime() {
        // Starts 800 ms after scheduling and runs asynchronously, so work that needs the radar or
        // Utils must not assume it is ready.
        return 800;
    }

    @Override
    public void execute() {
        RadarInitializer.init(TBaseModuleApplication.getContext(), TBaseModuleApplication.IS_DEBUG,true);
        Utils.initUtils(TBaseModuleApplication.getTApplication());
    }

    @Override
    protected boolean isAsync() {
        return true;
    }
}

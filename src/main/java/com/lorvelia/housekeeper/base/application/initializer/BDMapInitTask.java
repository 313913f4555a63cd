/*
 * Startup task that initializes the Baidu map SDK on the application object, then sets BD09LL as
 * the coordinate type the SDK works in.
 */
package com.lorvelia.housekeeper.base.application.initializer;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.startup.Task;

public class BDMapInitTask extends Task {

    @Override
    protected void execute() {
        SDKInitializer.initialize(TBaseModuleApplication.getTApplication());
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }
}

/*
 * Base collector that keeps the application and listener passed to init and forwards each
 * collected item to that listener when one is set.
 */
package com.lorvelia.radar.module;

import android.app.Application;

import radar.core.CollectedData;
import radar.core.ModuleListener;

public abstract class Module implements IModule {
    private Application app;
    private ModuleListener moduleListener;

    public Application getApplication() {
        return app;
    }

    @Override
    public void init(Application application, ModuleListener dataCollectListener) {
        this.app = application;
        this.moduleListener = dataCollectListener;
    };

    /**
     * Before init, or when init was given a null listener, the data is dropped without error.
     */
    public void onCollectData(CollectedData data) {
        if (moduleListener != null) {
            moduleListener.onCollected(data);
        }
    }
}

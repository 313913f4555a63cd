/*
 * Contract for a pluggable collector: it reports a name and is initialized with the application
 * and a data listener.
 */
package com.lorvelia.radar.module;

import android.app.Application;

import radar.core.ModuleListener;

public interface IModule {
    enum MODULE {
         FLAG_MODULE_COLLECT_WEBVIEW
        ,FLAG_MODULE_COLLECT_NETWORK
    }
    String getName();
    void init(Application application, ModuleListener dataCollectListener);
}

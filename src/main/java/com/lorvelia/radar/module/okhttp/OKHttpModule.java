/*
 * Network collector: it passes each item to the listener as every Module does, then, while
 * ModuleManager reports the feature enabled, sends OKHttpData records typed API or IMAGE to
 * DataReporter.
 */
package com.lorvelia.radar.module.okhttp;

import android.app.Application;
import android.text.TextUtils;

import com.lorvelia.radar.module.Module;

import radar.manager.ModuleManager;

import radar.core.ModuleListener;
import radar.core.CollectedData;
import radar.report.DataReporter;

public class OKHttpModule extends Module {

    @Override
    public String getName() {
        // Uses the runtime class name, so a subclass reports its own name.
        return getClass().getName();
    }

    @Override
    public void init(Application application, ModuleListener moduleListener) {
        super.init(application, moduleListener);
    }


    @Override
    public void onCollectData(CollectedData data) {
        super.onCollectData(data);
        if (data instanceof OKHttpData &&  ModuleManager.isEnabled()) {
            OKHttpData okHttpData = (OKHttpData) data;
            if (TextUtils.equals(okHttpData.dataType, OKHttpData.API) || TextUtils.equals(okHttpData.dataType, OKHttpData.IMAGE)) {
                DataReporter.getInstance().report(okHttpData);
            }
        }
    }
}

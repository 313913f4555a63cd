/*
 * Carries one launch request from openApp. When the main handler runs it, it asks the SDK to
 * release the .wgt at the configuration's wgtPath into the run directory and hands itself to
 * ReleaseCallback for the result.
 */
package com.lorvelia.housekeeper.base.uniapp;

import android.content.Context;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

final class ReleaseTask implements Runnable {
    final TUniAppManager manager;
    final String appCode;
    final UniMPReleaseConfiguration configuration;
    final Context context;
    final String pageUrl;
    final String widgetHref;

    ReleaseTask(TUniAppManager manager, String appCode, UniMPReleaseConfiguration configuration, Context context, String pageUrl,
                String widgetHref) {
        this.manager = manager;
        this.appCode = appCode;
        this.configuration = configuration;
        this.context = context;
        this.pageUrl = pageUrl;
        this.widgetHref = widgetHref;

    }

    @Override
    public void run() {
        // ReleaseCallback reads every field of this task, so the task itself is passed in rather
        // than copies of its values.
        DCUniMPSDK.getInstance().releaseWgtToRunPath(appCode, configuration, new ReleaseCallback(this));
    }
}

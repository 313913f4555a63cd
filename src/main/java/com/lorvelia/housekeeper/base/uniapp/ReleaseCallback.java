/*
 * Handles the SDK's answer to releasing a cached .wgt package. On code 1 it opens the mini-program
 * through the manager with the task's page. On any other code it falls back to the task's H5 link,
 * or shows the unavailable-page notice when there is none, and reports a deploy failure.
 */
package com.lorvelia.housekeeper.base.uniapp;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import io.dcloud.feature.unimp.config.IUniMPReleaseCallBack;

final class ReleaseCallback implements IUniMPReleaseCallBack {
    final ReleaseTask task;

    ReleaseCallback(ReleaseTask task) {
        this.task = task;
    }

    @Override
    public void onCallBack(int code, Object pArgs) {
        Log.e("unimp", "code ---  " + code + "  pArgs --" + pArgs);
        if (code == 1) {// 1 表示释放成功
            task.manager.openUniMP2(task.context, task.appCode, task.pageUrl);
        } else {
            // 释放失败，降级到h5页面
            boolean hasH5 = task.manager.openH5Page(task.widgetHref);
            if (!hasH5) {
                TUniAppManager.showPageUnavailable();
            } else {
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(task.pageUrl)) {
                    bundle.putString("page_url", task.pageUrl);
                }
                if (!TextUtils.isEmpty(task.widgetHref)) {
                    bundle.putString("widget_href", task.widgetHref);
                }
                // Status 8 with index 4 marks an H5 fallback after a failed release, while openApp
                // and exhausted downloads report index 3.
                TUniAppManager.reportWidgetEvent(task.appCode, 8, 4, false, bundle);
            }
            TUniAppManager.reportStatus(task.context, task.appCode, 2);  // 部署流程失败
        }
    }
}

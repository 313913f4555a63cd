/*
 * Lazily creates one shared instance that starts an update check through UpdateManager. It keeps
 * the returned agent so that a later call can pass it update details and finish the check.
 */
package com.lorvelia.update.nativeapp3;

import android.app.Activity;
import android.content.Context;

import com.lorvelia.update.nativeapp3.bean.TApkInfo;

public class UpdateService {
    private static UpdateService updateService = null;

    private UpdateAgent agent;

    private UpdateService() {
    }

    //单例
    public static UpdateService instance() {
        // Created on the first call; every later call returns the same instance.
        if (updateService == null) {
            updateService = new UpdateService();
        }
        return updateService;
    }

    public void updateNative(Context context, CheckNativeUpdateListener listener) {
        // A null context or a null builder leaves any earlier agent in place.
        if (context != null) {
            UpdateManager.Builder builder = UpdateManager.create(context);
            if (builder != null) {
                this.agent = builder.check(listener);
            }
        }
    }

    public void updateNativeManual(Context context, CheckNativeUpdateListener listener) {
        this.agent = UpdateManager.create(context).setManual(true).check(listener);
    }

    /**
     * Needs an earlier updateNative or updateNativeManual call, because agent is assigned only
     * there.
     */
    public void showUpdateDialog(Activity activity, TApkInfo apkInfo, boolean isCanleAble) {
        agent.setInfo(apkInfo);
        agent.checkFinish();
    }
}

/*
 * After a one-second delay on a Handler, pre-initializes and then initializes the Umeng SDK with
 * the app key and channel, and sets legacy automatic page collection. Debug builds skip all of it.
 */
package com.lorvelia.housekeeper.base.application.startup.task;

import android.os.Handler;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import appcommon.ChannelUtils;

public class UMConfigureInitTask extends BaseStartupTask {
    public static String UMENG_APPKEY = "YOUR_UMENG_APPKEY";

    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    public void execute() {
        // The no-argument Handler is bound to the looper of the thread running execute. The
        // IS_DEBUG check happens when the runnable fires, not at this point.
        new Handler().postDelayed(() -> {
            if (!TBaseModuleApplication.IS_DEBUG) {
                UMConfigure.preInit(TBaseModuleApplication.getContext(), UMENG_APPKEY, ChannelUtils.getChannel());
                UMConfigure.init(TBaseModuleApplication.getContext(), UMENG_APPKEY, ChannelUtils.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
            }
        }, 1000);
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }
}

package io.dcloud.feature.sdk;

import android.content.Context;

import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.unimp.config.IUniMPReleaseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

/**
 * Stand-in for the uni-app mini-program runtime (DCloud's uni-MP SDK, not served): a plain runtime
 * that can't start here. Initializing reports failure, no mini-program is installed, releasing a
 * package fails and opening one throws, so the app's own fallbacks (its H5 page, its error report) run.
 */
public final class DCUniMPSDK {

    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private IOnUniMPEventCallBack eventCallBack;
    private IUniMPOnCloseCallBack closeCallBack;

    private DCUniMPSDK() {
    }

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        if (callback != null) {
            callback.onInitFinished(false);
        }
    }

    public boolean isInitialize() {
        return false;
    }

    public boolean isExistsApp(String appId) {
        return false;
    }

    public IUniMP openUniMP(Context context, String appId, UniMPOpenConfiguration configuration) throws Exception {
        throw new Exception("no uni-app runtime: " + appId);
    }

    /** Code 1 is a released package; here every release fails. */
    public void releaseWgtToRunPath(String appId, UniMPReleaseConfiguration configuration, IUniMPReleaseCallBack callBack) {
        if (callBack != null) {
            callBack.onCallBack(-1, "no uni-app runtime");
        }
    }

    /** Sends an event to the open mini-program; none is ever open here. */
    public boolean sendUniMPEvent(String event, Object data) {
        return false;
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        eventCallBack = callBack;
    }

    public void setUniMPOnCloseCallBack(IUniMPOnCloseCallBack callBack) {
        closeCallBack = callBack;
    }
}

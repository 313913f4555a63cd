package com.lorvelia.housekeeper.video;

import android.app.AlertDialog;
import android.content.Context;

import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;

/**
 * Asks before a video plays over mobile data: on Wi-Fi (or with no mobile network) the play goes
 * on at once; on mobile data a dialog asks first, and once the user has agreed, later plays of
 * this run of the app go on without asking.
 */
public class MobileTrafficGuard {

    public interface PassCallback {
        void onPass();
    }

    private static final MobileTrafficGuard INSTANCE = new MobileTrafficGuard();

    private boolean mobileAllowed;

    public static MobileTrafficGuard getInstance() {
        return INSTANCE;
    }

    public void checkTrafficAndPass(Context context, PassCallback callback) {
        if (mobileAllowed || TSDKNetworkUtils.getNetworkType() != TSDKNetworkUtils.NetworkType.NETWORK_MOBILE) {
            callback.onPass();
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage("当前为非Wi-Fi网络，播放将消耗流量")
                .setPositiveButton("继续播放", (dialog, which) -> {
                    mobileAllowed = true;
                    callback.onPass();
                })
                .setNegativeButton("取消", null)
                .show();
    }
}

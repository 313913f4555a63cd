package com.lorvelia.housekeeper.newhome.api;

import android.content.Context;

import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.newhome.bean.TVerifyVersion;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;
import java.util.Map;

import netcallback.ResponseCallback;

/**
 * The my-home module's requests.
 */
public class TMyHomeApi {

    /** Asks whether this app version may open the my-home pages; the answer carries the message to show if not. */
    public static void verifyAppVersion(Context context, ResponseCallback<TVerifyVersion> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("appVersion", AppUtils.getVersionName());
        params.put("appOsType", 1);
        NetManager.getContextManager(context)
                .request(new TCommonJavaC2PostRequest<TVerifyVersion>(params, "app/version/verify", TVerifyVersion.class), callback);
    }
}

// Stand-in for Honor's push SDK (a phone maker's push service, not rebuilt): no Honor push service
// runs here, so a token request fails.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean autoInitEnabled) {
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        callback.onFailure(-1, "no Honor push service on this device");
    }
}

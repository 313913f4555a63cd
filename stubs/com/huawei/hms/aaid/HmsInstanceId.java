// Stand-in for Huawei's HMS push SDK (a phone maker's push service, not rebuilt): no HMS core runs
// here, so a token request fails.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    private static final HmsInstanceId INSTANCE = new HmsInstanceId();

    public static HmsInstanceId getInstance(Context context) {
        return INSTANCE;
    }

    public String getToken(String appId, String scope) throws Exception {
        throw new Exception("no HMS core on this device");
    }
}

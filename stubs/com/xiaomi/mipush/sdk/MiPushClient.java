// Stand-in for Xiaomi's push SDK (a phone maker's push service, not rebuilt): no Mi push service
// runs here, so there is no registration id.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static String getRegId(Context context) {
        return null;
    }
}

// Stand-in for Meizu's push SDK (a phone maker's push service, not rebuilt): no Meizu push service
// runs here, so there is no push id.
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {
    public static String getPushId(Context context) {
        return null;
    }
}

// Stand-in for vivo's push SDK (a phone maker's push service, not rebuilt): no vivo push service
// runs here, so the client holds no registration id.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    private static final PushClient INSTANCE = new PushClient();

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public String getRegId() {
        return null;
    }
}

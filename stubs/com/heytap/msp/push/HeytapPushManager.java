// Stand-in for OPPO's (HeyTap) push SDK (a phone maker's push service, not rebuilt): no HeyTap push
// service runs here, so there is no registration id.
package com.heytap.msp.push;

public class HeytapPushManager {
    public static String getRegisterID() {
        return null;
    }
}

// Stand-in for the MSA OAID SDK's com.bun.miitmdid.core.MdidSdkHelper (a vendor device-id SDK with
// native code that no registry serves). There is no vendor id service here: the certificate is
// never accepted and every request answers "device not supported" (1008612).
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 20211214;

    public static boolean InitCert(Context context, String cert) {
        return false;
    }

    public static void setGlobalTimeout(long timeoutMillis) {
    }

    public static int InitSdk(Context context, boolean debug, IIdentifierListener listener) {
        return 1008612;
    }
}

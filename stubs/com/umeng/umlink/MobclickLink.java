package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for Umeng's U-Link SDK (not served by any registry here): links and install parameters
 * are resolved by Umeng's service, which can't be had here, so every lookup answers with an error.
 */
public final class MobclickLink {

    private MobclickLink() {
    }

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (listener != null) {
            listener.onError("no U-Link service: " + uri);
        }
    }

    public static void getInstallParams(Context context, UMLinkListener listener) {
        if (listener != null) {
            listener.onError("no U-Link service");
        }
    }
}

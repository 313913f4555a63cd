// Stand-in for Tencent X5's com.tencent.smtt.sdk.URLUtil (an outside SDK no registry serves): hands on
// to the system's android.webkit.URLUtil.
package com.tencent.smtt.sdk;

public final class URLUtil {
    private URLUtil() {
    }

    public static boolean isValidUrl(String url) {
        return android.webkit.URLUtil.isValidUrl(url);
    }
}

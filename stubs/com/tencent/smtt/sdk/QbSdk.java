// Stand-in for Tencent's X5 browser SDK (com.tencent.smtt.sdk.QbSdk), which no registry serves:
// the system WebView's data is cleared instead; there is no X5 core here, so its start reports
// that the system WebView is used.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.webkit.WebStorage;
import android.webkit.WebView;

public class QbSdk {
    private static volatile boolean sDownloadWithoutWifi;

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void setDownloadWithoutWifi(boolean allowed) {
        sDownloadWithoutWifi = allowed;
    }

    /** No X5 core can be loaded here: the callback hears that the system WebView core is used. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public static void clearAllWebViewCache(Context context, boolean clearCookies) {
        new WebView(context).clearCache(true);
        WebStorage.getInstance().deleteAllData();
        if (clearCookies) {
            android.webkit.CookieManager.getInstance().removeAllCookies(null);
        }
    }
}

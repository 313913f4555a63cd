// Stand-in for Tencent's X5 browser SDK (com.tencent.smtt.sdk.QbSdk), which no registry serves:
// the system WebView's data is cleared instead.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.webkit.WebStorage;
import android.webkit.WebView;

public class QbSdk {
    public static void clearAllWebViewCache(Context context, boolean clearCookies) {
        new WebView(context).clearCache(true);
        WebStorage.getInstance().deleteAllData();
        if (clearCookies) {
            android.webkit.CookieManager.getInstance().removeAllCookies(null);
        }
    }
}

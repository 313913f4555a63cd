// Stand-in for Tencent X5's com.tencent.smtt.sdk.CookieSyncManager (an outside SDK no registry
// serves): the system WebView writes cookies through CookieManager.flush(), which sync() asks for.
package com.tencent.smtt.sdk;

public class CookieSyncManager {

    private static CookieSyncManager instance;

    public static synchronized CookieSyncManager getInstance() {
        if (instance == null) {
            instance = new CookieSyncManager();
        }
        return instance;
    }

    public void sync() {
        android.webkit.CookieManager.getInstance().flush();
    }

    public void stopSync() {
    }
}

package jsbridge;

import android.webkit.WebView;

import com.lorvelia.jsbridge.JsBridgeInstance;

/**
 * Wraps either a system WebView or a TBS WebView; the system one is used when present.
 */
public class WebViewHolder {

    /**
     * Each call below checks systemWebView first; tbsWebView is used only when systemWebView is
     * null.
     */
    private WebView systemWebView;
    private com.tencent.smtt.sdk.WebView tbsWebView;

    /**
     * Only the TBS view is set here.
     */
    public WebViewHolder(com.tencent.smtt.sdk.WebView tbsWebView) {
        this.tbsWebView = tbsWebView;
    }

    /**
     * If both views are null, the call does nothing; nothing is thrown.
     */
    public void addInterface(JsBridgeInstance bridgeInstance, String name) {
        if (systemWebView != null) {
            systemWebView.addJavascriptInterface(bridgeInstance, name);
        } else if (tbsWebView != null) {
            tbsWebView.addJavascriptInterface(bridgeInstance, name);
        }
    }

    public WebView getSystemWebView() {
        return systemWebView;
    }

    public com.tencent.smtt.sdk.WebView getTbsWebView() {
        return tbsWebView;
    }

    /**
     * Same preference order as addInterface, so loading and reloading go to the view that received
     * the bridge interface.
     */
    public void loadUrl(String url) {
        if (systemWebView != null) {
            systemWebView.loadUrl(url);
        } else if (tbsWebView != null) {
            tbsWebView.loadUrl(url);
        }
    }

    /**
     * Runs a "javascript:" url (a callback's answer) in the page, as JsConsole's loadUrl calls do.
     */
    public void evaluateJs(String js) {
        loadUrl(js);
    }

    public void reload() {
        if (systemWebView != null) {
            systemWebView.reload();
        } else if (tbsWebView != null) {
            tbsWebView.reload();
        }
    }

}

/*
 * Sets up the page bridges on a web view. attachToWebView turns on ajax hooking, adds the
 * KkJsBridge interface and creates a JsBridge once; loadPage then loads URLs with common params
 * appended. attachToWebView must be called first, because loadPage does nothing until a web view
 * is stored.
 */
package com.lorvelia.housekeeper.base.web;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.jsbridge.JsBridge;

/**
 * 封装 KkJsBridge + JsBridge 的初始化逻辑。
 */
public class JsBridgeInstaller {

    private WebView webView;
    private JsBridge jsBridge;

    /**
     * 初始化 JsBridge
     */
    private void initJsBridge(Context context, WebView webView) {
        // Only the first call that has a context and a view creates the bridge; later views do not
        // replace it.
        if (jsBridge == null && context != null && webView != null) {
            jsBridge = new JsBridge(context, webView);
            jsBridge.setDebug(TBaseModuleApplication.IS_DEBUG);
        }
    }

    /**
     * 绑定 WebView，并安装 KkJsBridge JavaScript 接口
     */
    public void attachToWebView(Context context, WebView webView) {
        if (webView == null) return;
        this.webView = webView;
        // KKJSBridge中标记是否需要针对ajax请求做hook操作
        webView.loadUrl("javascript:window.KKJSBridgeConfig = {ajaxHook:true};");
        KkJsBridge kkJsBridge = new KkJsBridge();
        // The interface is registered under the name that the KkJsBridge object itself reports.
        webView.addJavascriptInterface(kkJsBridge, kkJsBridge.getBridgeName());
        initJsBridge(context, webView);
    }

    /**
     * 加载页面 URL（同时转发给 jsBridge）
     */
    public void loadPage(final String url) {
        if (webView == null) return;
        if (jsBridge != null) {
            // The bridge gets the raw url, while the web view loads the trimmed URL with common
            // params appended.
            jsBridge.loadUrl(url);
        }
        // 加载网页
        String targetUrl = CommonParams.appendCommonParams(url.trim());
        webView.loadUrl(targetUrl);
    }
}

// Stand-in for Tencent X5's com.tencent.smtt.sdk.WebView (an outside SDK no registry serves): the
// system WebView under X5's name, with only the members the project calls.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Map;

public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The system WebView has no private browsing (asking for it throws), so the flag is not passed on. */
    public WebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr);
    }

    public WebView(Context context, boolean privateBrowsing) {
        super(context);
    }

    /** Adds each of the given objects to the page's script under its name. */
    public WebView(Context context, AttributeSet attrs, int defStyleAttr, Map<String, Object> javaScriptInterfaces,
            boolean privateBrowsing) {
        super(context, attrs, defStyleAttr);
        if (javaScriptInterfaces != null) {
            for (Map.Entry<String, Object> entry : javaScriptInterfaces.entrySet()) {
                addJavascriptInterface(entry.getValue(), entry.getKey());
            }
        }
    }

    /** The system WebView's settings, under X5's type. */
    @Override
    public WebSettings getSettings() {
        return new WebSettings(super.getSettings());
    }

    /** The system WebView's history, under X5's type. */
    @Override
    public WebBackForwardList copyBackForwardList() {
        android.webkit.WebBackForwardList list = super.copyBackForwardList();
        return list == null ? null : new WebBackForwardList(list);
    }

    /** There is no X5 core here: the pages run in the system WebView, so there is no X5 extension. */
    public Object getX5WebViewExtension() {
        return null;
    }

    /** X5's extension clients have nothing to extend in the system WebView. */
    public void setWebViewClientExtension(Object client) {
    }

    public void setWebChromeClientExtension(Object client) {
    }

    /** Gives this process's web data its own directory, as the system WebView does. */
    public static void setDataDirectorySuffix(String suffix) {
        android.webkit.WebView.setDataDirectorySuffix(suffix);
    }
}

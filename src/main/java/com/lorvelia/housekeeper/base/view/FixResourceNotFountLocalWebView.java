/*
 * A platform WebView that applies its settings in every constructor. It turns on JavaScript and
 * automatic window opening, removes three named JavaScript interfaces, and enables wide viewport
 * with overview mode, DOM storage and autoplay without a gesture. It also appends the app's user
 * agent suffix, accepts third-party cookies, sets mixed content to compatibility mode and enables
 * geolocation.
 */
package com.lorvelia.housekeeper.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lorvelia.housekeeper.base.util.AppUtils;

public class FixResourceNotFountLocalWebView extends WebView {

    public FixResourceNotFountLocalWebView(Context context, AttributeSet attrs) {
        // identityContext returns the context unchanged, so the superclass gets the caller's
        // context as it is.
        super(identityContext(context), attrs);
        configureSettings();
    }

    private static Context identityContext(Context context) {
        return context;
    }

    public FixResourceNotFountLocalWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(identityContext(context), attrs, defStyleAttr);
        configureSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureSettings() {
        final WebSettings settings = getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 启用JS
        settings.setJavaScriptEnabled(true);
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
        // 适配分辨率
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setMediaPlaybackRequiresUserGesture(false);

        // The app string is appended after a space, so the default user agent stays intact in
        // front of it.
        settings.setUserAgentString(settings.getUserAgentString() + " " + AppUtils.getUserAgent());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(this, true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setGeolocationEnabled(true);
    }
}

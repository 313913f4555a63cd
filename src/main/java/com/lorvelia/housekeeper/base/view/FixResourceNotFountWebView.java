/*
 * Applies the same settings as the platform-based local web view to the com.tencent.smtt WebView,
 * plus a page cache capacity set by reflection. It tracks the vertical scroll so that a parent
 * SRLWebView's refresh is turned on only at the top. Each URL that has a host is sent through
 * UrlHelper.passThrough before loading.
 */
package com.lorvelia.housekeeper.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.lorvelia.housekeeper.base.util.AppUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import interceptor.UrlHelper;

public class FixResourceNotFountWebView extends WebView {

    public FixResourceNotFountWebView(Context context) {
        super(identityContext(context));
        configureSettings();
    }

    private static Context identityContext(Context context) {
        return context;
    }

    public FixResourceNotFountWebView(Context context, AttributeSet attrs) {
        super(identityContext(context), attrs);
        configureSettings();
    }

    public FixResourceNotFountWebView(Context context, AttributeSet attrs, int defStyleAttr) {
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

        settings.setUserAgentString(settings.getUserAgentString() + " " + AppUtils.getUserAgent());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(this, true);
        settings.setMixedContentMode(2);
        settings.setGeolocationEnabled(true);
        setPageCacheCapacity(settings);
    }

    /**
     * Looks up WebSettingsClassic by name and invokes its setPageCacheCapacity with 5. If the
     * class or method is absent or the call fails, the error is printed and the settings stay as
     * they were.
     */
    private void setPageCacheCapacity(WebSettings settings) {
        try {
            Class<?> clazz = Class.forName("com.tencent.smtt.sdk.WebSettingsClassic");
            Method method = clazz.getMethod("setPageCacheCapacity", new Class[]{int.class});
            method.invoke(settings,5);
        } catch (ClassNotFoundException e) {
            System.out.println("No such class: " + e);
        } catch (NoSuchMethodException
                | IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    private int scrollChangedTop;
    public int getScrollChangedTop() {
        return scrollChangedTop;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The offset is stored before super and the refresh update, so isAtTop sees the new value.
        // It is 0 before any scroll, so a fresh view counts as being at the top.
        scrollChangedTop = t;
        super.onScrollChanged(l, t, oldl, oldt);
        updateRefreshEnabled();
    }

    private SRLWebView refreshLayout;

    public void updateRefreshEnabled() {
        // The parent is looked up once and cached. If it is not an SRLWebView, the lookup repeats
        // on each call.
        if (refreshLayout == null && getParent() instanceof SRLWebView) {
            refreshLayout = (SRLWebView) getParent();
        }
        // With refresh allowed, the layout is enabled only while scrollY is 0 and disabled
        // otherwise, and setEnabled runs only when the state must change. With refresh not
        // allowed, an enabled layout is turned off.
        if (refreshLayout != null && refreshLayout.enableRefresh()) {
            if (refreshLayout.isEnabled() && getScrollY() != 0) {
                refreshLayout.setEnabled(false);
            } else if (!refreshLayout.isEnabled() && getScrollY() == 0) {
                refreshLayout.setEnabled(true);
            }
        }else if(refreshLayout != null && refreshLayout.isEnabled()){
            refreshLayout.setEnabled(false);
        }
    }

    @Override
    public void loadUrl(String url) {
        if (TextUtils.isEmpty(Uri.parse(url).getHost())) {
            super.loadUrl(url);
        } else {
            super.loadUrl(UrlHelper.passThrough(url));
        }
    }

    /**
     * Uses the offset last reported to onScrollChanged rather than reading getScrollY.
     */
    public boolean isAtTop() {
        return scrollChangedTop == 0;
    }

    public void onPageReady(){
    }

    public void setOnPageCallback(PageCallback callback){


    }


    public interface PageCallback{


    }
}

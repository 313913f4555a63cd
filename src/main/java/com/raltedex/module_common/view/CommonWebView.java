package com.raltedex.module_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.sd.lib.webview.FWebView;

/**
 * The live part's web page view, an FWebView (the pay page and the shop look it up as one): JavaScript and
 * DOM storage on, links open inside it.
 */
public class CommonWebView extends FWebView
{
    public CommonWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        final WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }
}

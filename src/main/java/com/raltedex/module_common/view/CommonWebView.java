package com.raltedex.module_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The live part's web page view: JavaScript and DOM storage on, links open inside it.
 */
public class CommonWebView extends WebView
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

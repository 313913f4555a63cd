package com.lorvelia.housekeeper.base.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * What the X5 web screen adds to its web view: local file access for the pages, and a say in the
 * page's file choosers before the screen's own (video, image, file) runs. No chooser is taken over
 * here, so each hook answers false and the screen's own chooser runs.
 */
public class X5WebViewHooks {

    private static final X5WebViewHooks INSTANCE = new X5WebViewHooks();

    public static X5WebViewHooks getInstance() {
        return INSTANCE;
    }

    public void setupWebView(WebView webView, Context context) {
        webView.getSettings().setAllowFileAccess(true);
    }

    public boolean handleShowFileChooser(WebView view, ValueCallback<Uri[]> callback, Activity activity,
                                         WebChromeClient.FileChooserParams params) {
        return false;
    }

    public boolean handleOpenFileChooser(ValueCallback<Uri> callback, String acceptType, Activity activity) {
        return false;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}

/*
 * Lets page JavaScript close the held Activity or start a phone call through ViewHelper2, using
 * the methods marked @JavascriptInterface.
 */
package com.lorvelia.housekeeper.designer.ui.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.lorvelia.housekeeper.designer.util.ViewHelper2;

public class TBaseJsCallBack {
    Activity context;

    public TBaseJsCallBack(Activity ctx) {
        context = ctx;
    }

    @JavascriptInterface
    public void close() {
        context.finish();
    }

    @JavascriptInterface
    public void callPhone(String phone) {
        ViewHelper2.callPhone(context, phone);
    }
}

/*
 * Hosts a card-payment web page opened for a result, under request code CODE, which the caller
 * matches in onActivityResult. The back key closes the screen at once instead of stepping back
 * through the page.
 */
package com.lorvelia.steward.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import app.util.DebugLog;

/**
 * 银行卡缴费web界面
 */
public class TCCBPayWebActivity extends WebBaseActivity {

    public static int CODE = 332;// 请求code
    @Override
    public boolean showWebTitle() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setNotGoBack();
        super.onCreate(savedInstanceState);
    }

    public static void start(Activity activity, String url) {
        Intent intent = new Intent();
        intent.setClass(activity, TCCBPayWebActivity.class);
        intent.putExtra("url",url);
        activity.startActivityForResult(intent,CODE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isGoBack = false;
        DebugLog.log("onKeyDown >> ");
        // Back finishes the screen and reports the key as consumed; every other key goes to the
        // base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            isGoBack = true;
            DebugLog.log("onKeyDown >> ");
        } else {
            isGoBack = super.onKeyDown(keyCode, event);
        }
        return isGoBack;
    }
}

/*
 * Opens a web page in a WebBaseActivity and lets the page close the screen through a JavaScript
 * bridge. The launch helpers put the URL and flags into intent extras, and onCreate reads them
 * before the base setup. The bridge's close call decides whether RESULT_OK goes back to the caller
 * under request code 100.
 */
package com.lorvelia.steward.react.main;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.lorvelia.steward.react.data.ReactNativeDataHelper;
import com.lorvelia.steward.ui.web.WebBaseActivity;
import app.util.DebugLog;

/**
 * 添加H5 入口
 */
public class ReactNativeWebActivity extends WebBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // noActionBar defaults to false when the extra is absent.
        url = getIntent().getStringExtra("url"); // 赋值url
        noActionBar = getIntent().getBooleanExtra("noActionBar", false);// 赋值actionbar
        super.onCreate(savedInstanceState);

        // The same bridge is exposed under WebApply or DecorateRequire depending on the flag, so
        // the page must call the matching name.
        if (noActionBar) {
            webView.addJavascriptInterface(new WebJsBridge(), "WebApply");
        } else {
            webView.addJavascriptInterface(new WebJsBridge(), "DecorateRequire");
        }

    }

    public static void startActivity(Activity activity) {

        // Query values come from the shared ReactNativeData and the current user; this overload
        // uses startActivity, so no result returns to the caller.
        String url = "http://m.home-decor.example/mall/zcb?channel="
                + ReactNativeDataHelper.getInstance().getReactNativeData().getChannel()
                + "&token=" + TUserManager.getInstance().getToken()
                + "&systemversion=" + ReactNativeDataHelper.getInstance().getReactNativeData().getSystemversion()
                + "&appversion=" + ReactNativeDataHelper.getInstance().getReactNativeData().getAppversion()
                + "&imei=" + ReactNativeDataHelper.getInstance().getReactNativeData().getImei()
                + "&uid=" + TUserManager.getInstance().getuid();
        Intent intent = new Intent(activity, ReactNativeWebActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    public static void startActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, ReactNativeWebActivity.class);
        intent.putExtra("url", url);
        // Request code 100 is the one that ReactNativeMainActivity handles on return.
        activity.startActivityForResult(intent, 100);
    }

    public static void startActivity(Activity activity, String url, boolean noActionBar) {
        Intent intent = new Intent(activity, ReactNativeWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("noActionBar", noActionBar);
        activity.startActivityForResult(intent, 100);
    }
    public static void startActivity(Activity activity, String url, boolean noActionBar, String postData) {
        DebugLog.log("url>>" + url);
        DebugLog.log("postData>>" + postData);
        Intent intent = new Intent(activity, ReactNativeWebActivity.class);
        intent.putExtra("url", url);
        // The boolean goes into the isPost extra, not noActionBar, so onCreate takes noActionBar
        // as false.
        intent.putExtra("isPost", noActionBar);
        intent.putExtra("postData", postData);
        activity.startActivityForResult(intent, 100);
    }

    private void showLoadDialog() {
    }


    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public boolean showWebTitle() {
        return true;
    }

    public class WebJsBridge {
        @JavascriptInterface
        public void close(int key) {

            // Only key 1 sets RESULT_OK; any other key finishes with the default canceled result.
            if (key == 1) {
                setResult(Activity.RESULT_OK);
            }
            finish();
        }

    }
}

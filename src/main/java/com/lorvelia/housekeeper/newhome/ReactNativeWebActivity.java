/*
 * A web activity reached through the route "/newhome/nobarweb" or through its static starters.
 * Each starter puts the URL and optional flags into an intent and launches the activity for a
 * result with request code 100. onCreate reads url and noActionBar before the base class's
 * onCreate runs. It then exposes a JsBridge to page scripts under a name chosen by noActionBar,
 * and page scripts can close the activity through that bridge.
 */
package com.lorvelia.housekeeper.newhome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.util.ViewInflater;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

@Route(path = "/newhome/nobarweb")
public class ReactNativeWebActivity extends TBaseWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");

        //是否隐藏标题栏
        noActionBar = getIntent().getBooleanExtra("noActionBar", false);

        super.onCreate(savedInstanceState);

        if (noActionBar) {
            // The same bridge is registered as "WebApply" without an action bar and as
            // "DecorateRequire" with one, so page scripts must use the name that matches how the
            // page was opened.
            webView.addJavascriptInterface(new JsBridge(), "WebApply");
        } else {
            webView.addJavascriptInterface(new JsBridge(), "DecorateRequire");
        }
    }

    public class JsBridge {

        /**
         * 关闭当前页面
         *
         * @param resuletCode 为1时返回RESULT_OK
         */
        @JavascriptInterface
        public void close(int resuletCode) {
            // Only code 1 sets RESULT_OK. Any other value finishes with the result already set,
            // which by default is RESULT_CANCELED.
            if (resuletCode == 1) {
                setResult(RESULT_OK);
            }
            finish();
        }
    }

    @Override
    public void initView() {
        super.initView();
    }

    private void showLoadDialog() {
    }

    public static void startActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, ReactNativeWebActivity.class);
        intent.putExtra("url", url);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public boolean showWebTitle() {
        return true;
    }

    public static void startActivity(Activity activity, String url, boolean noActionBar) {
        Intent intent = new Intent(activity, ReactNativeWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("noActionBar", noActionBar);
        activity.startActivityForResult(intent, 100);
    }

    @Deprecated
    public static void startActivity(Activity activity) {
    }

    /**
     * isPost and postData are only put into the intent here; this class itself reads neither
     * extra.
     */
    public static void startActivity(Activity activity, String url, boolean isPost, String postData) {
        ViewInflater.logMessage("url>>" + url);
        ViewInflater.logMessage("postData>>" + postData);
        Intent intent = new Intent(activity, ReactNativeWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isPost", isPost);
        intent.putExtra("postData", postData);
        activity.startActivityForResult(intent, 100);
    }
}

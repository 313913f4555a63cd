/*
 * Loads the address passed as EXTRA_URL in a web view with a WebJsHandler attached, and posts a
 * PayEvent once the screen is destroyed so other code can react to the page closing.
 */
package com.raltedex.live.activity;

import android.os.Bundle;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.event.PayEvent;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.sd.lib.title.FTitle;
import com.sd.lib.webview.FWebView;
import app.web.js.handler.WebJsHandler;
import app.lib.event.bus.EventDispatcher;

public class LivePayWebViewActivity extends BaseActivity
{
    public static final String EXTRA_URL = "extra_url";
    /**
     * 标题
     */
    private FTitle mTitleView;
    private FWebView mWebView;
    private WebJsHandler mJsHandler;
    /**
     * 请求连接
     */
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_live_pay_web);
        mWebView = (FWebView) findViewById(R.id.webview);
        // mTitleView must already be set by onCreateTitleView at this point.
        mTitleView.getItemMiddle().e().a("详情");
        mUrl = getIntent().getStringExtra(EXTRA_URL);
        mJsHandler = new WebJsHandler(this);
        // The handler is registered under its own name before mWebView.a receives the address.
        mWebView.addJavascriptInterface(mJsHandler, mJsHandler.getName());
        mWebView.a(mUrl);
    }

    @Override
    protected View onCreateTitleView()
    {
        mTitleView = new FTitle(this);
        return mTitleView;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The interface is removed before the handler is destroyed and dropped, then the PayEvent
        // goes out on every destroy.
        mWebView.removeJavascriptInterface(mJsHandler.getName());
        mJsHandler.destroy();
        mJsHandler = null;
        EventDispatcher.getDefault().post(new PayEvent());
    }
}

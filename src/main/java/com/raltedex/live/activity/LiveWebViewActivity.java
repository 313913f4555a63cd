package com.raltedex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.module_common.view.CommonWebView;

/**
 * The live part's web page screen: shows the page given by the "url" extra.
 */
public class LiveWebViewActivity extends BaseActivity
{
    public static final String EXTRA_URL = "url";

    public static void start(Activity activity, String url)
    {
        final Intent intent = new Intent(activity, LiveWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        activity.startActivity(intent);
    }

    /**
     * The form the user home's store link calls: this screen has no title bar or share menu, so
     * the two flags and the title change nothing; the page opens.
     */
    public static void start(Activity activity, String url, boolean showTitle, boolean share, String title)
    {
        start(activity, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        final CommonWebView webView = new CommonWebView(this, null);
        setContentView(webView);
        final String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null)
        {
            webView.loadUrl(url);
        }
    }
}

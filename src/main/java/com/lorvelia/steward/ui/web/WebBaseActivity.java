package com.lorvelia.steward.ui.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;

/**
 * The older web screens' base: loads the "url" extra (or the {@code url} a subclass set) in a web view, titles the
 * bar with the "title" extra or, where {@link #showWebTitle()} says so, with the page's own title, shows the load
 * progress, and lets back step through the page history unless {@link #setNotGoBack()} was called.
 */
public abstract class WebBaseActivity extends BaseActivity {

    protected WebView webView;
    protected ProgressBar mProgressBar;
    protected String url;
    protected String title;
    protected boolean isNotGoBack;
    protected boolean noActionBar;
    private int layoutResId = R.layout.activity_steward_web;

    /** True: the bar shows the loaded page's title; false: the "title" extra. */
    public abstract boolean showWebTitle();

    public void setNotGoBack() {
        isNotGoBack = true;
    }

    public void setLayoutResId(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutResId);
        initChildrenData();
        initView();
        initData();
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** Reads the extras; subclasses that override it call it first. */
    public void initChildrenData() {
        if (url == null) {
            url = getIntent().getStringExtra("url");
        }
        title = getIntent().getStringExtra("title");
        noActionBar = noActionBar || getIntent().getBooleanExtra("noActionBar", false);
    }

    @Override
    public void initView() {
        webView = findView(R.id.web_content);
        mProgressBar = findView(R.id.progress_web);
        if (actionBar != null) {
            if (noActionBar) {
                actionBar.hide();
            } else if (title != null) {
                actionBar.setTitle(title);
            }
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mProgressBar != null) {
                    mProgressBar.setProgress(newProgress);
                    mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (showWebTitle() && actionBar != null && !TextUtils.isEmpty(pageTitle)) {
                    actionBar.setTitle(pageTitle);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !isNotGoBack && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}

/*
 * Shows the shopping-mall index page in a WebView wrapped in a pull-to-refresh view. initUrl
 * builds the address from ShopMallPages.indexPage plus the common query parameters, and that same
 * url field is reloaded by refresh, error retry and onReload. The WebViewClient keeps httpcode at
 * 200 once a page starts and sets it to the error code on failure; the WebChromeClient reveals the
 * content only while it is 200. Tapped links never navigate inside this WebView: tel links open a
 * call dialog, the index address reloads in place, and anything else opens TShoppingMallActivity.
 */
package com.lorvelia.steward.ui.index;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.steward.ui.shopmall.TShoppingMallActivity;
import shopmall.ShopMallPages;
import com.lorvelia.housekeeper.base.util.AppUtils;

/**
 * 首页
 */
public class TMllIndexActivity extends BaseActivity {

    private WebView webView;

    private TRefreshView refreshView;

    /**
     * Rebuilt by initUrl, including on every intercepted link, so it always holds the index
     * address with the common parameters added.
     */
    private String url;

    /**
     * The load state that decides between content and error view; 200 means no error has been
     * reported since the current page started.
     */
    private int httpcode;


    /**
     * 启动acivity
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, TMllIndexActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_mall);

        // initData is empty, so only initView runs here.
        initView();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setTitle("逛商场");

        refreshView = (TRefreshView) findViewById(R.id.refresh);
        webView = (WebView) findViewById(R.id.webview);
        refreshView.setShowView(webView);

        refreshView.setOnRefreshLister(new TRefreshView.OnRefreshListener() {
            @Override
            public void refresh() {
                webView.loadUrl(url);
            }
        });

        // The clients must be installed before the first loadUrl below, so that the first page's
        // start, error and progress events are seen.
        setting();
        initUrl();

        webView.loadUrl(url);
        showLoadView();
    }

    private void initUrl() {
        url = ShopMallPages.indexPage();
        // The separator depends on whether the index address already has a query. For example, a
        // page ending in "index" gets "?" plus the parameters, while "index?a=1" gets "&" plus the
        // parameters.
        if (url.contains("?")) {
            url += "&" + CommonParams.getPublicParamsQuery();
        } else {
            url += "?" + CommonParams.getPublicParamsQuery();
        }
    }

    @SuppressWarnings("deprecation")
    public void setting() {

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                httpcode = errorCode;
                showNetErrorView();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Resets the flag at the start of each load, so an error from an earlier load no
                // longer hides the new page.
                httpcode = 200;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Rebuilding first keeps the equality check below comparing against a fresh index
                // address.
                initUrl();
                if (url != null && url.startsWith("tel:")) {// url开头的是拨号协议

                    // A final copy is kept for the dialog's anonymous listener, which runs only if
                    // the user confirms.
                    final String telUrl = url;

                    AppUtils.showCustomButtonsDialog(view.getContext(), "拨打电话", url.replace("tel:", ""), "拨打", "取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    // ACTION_CALL places the call directly, without the dialer
                                    // confirming first, and needs the CALL_PHONE permission.
                                    Intent call = new Intent(Intent.ACTION_CALL, Uri.parse(telUrl));
                                    startActivity(call);
                                }
                            });
                } else if (TMllIndexActivity.this.url.equals(url)) {
                    view.loadUrl(TMllIndexActivity.this.url);
                } else {
                    TShoppingMallActivity.start(TMllIndexActivity.this, getString(R.string.title_shopping_mall), url);
                }
                // Returning true for every link means the WebView itself never follows a link;
                // each case above decides what happens.
                return true;//true表示当前应用消化掉
            }
        });

        VdsAgent.setWebChromeClient(webView, new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Content appears once progress passes 70 and no error has been seen. For example,
                // progress 80 after onReceivedError leaves httpcode at the error code, so the
                // error view stays up.
                if (newProgress > 70 && httpcode == 200) {
                    hideLoadView();
                    refreshView.updateEmptyState();
                    findView(R.id.linear_net_error).setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    refreshView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void showNetErrorView() {
        super.showNetErrorView();
        refreshView.setVisibility(View.INVISIBLE);
        findView(R.id.linear_net_error).setVisibility(View.VISIBLE);
        webView.setVisibility(View.INVISIBLE);

        // The listener is set again on each error, replacing the previous one. Tapping shows the
        // loading view and reloads the url field.
        findView(R.id.linear_net_error).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                findView(R.id.linear_loading).setVisibility(View.VISIBLE);
                findView(R.id.linear_net_error).setVisibility(View.INVISIBLE);
                webView.loadUrl(url);
            }
        });
        refreshView.updateEmptyState();
    }

    /**
     * Shows the normal and loading views and hides the refresh view until progress passes 70
     * again.
     */
    protected void onReload() {
        webView.loadUrl(url);
        showNormalView();
        showLoadView();
        refreshView.setVisibility(View.INVISIBLE);
    }
}

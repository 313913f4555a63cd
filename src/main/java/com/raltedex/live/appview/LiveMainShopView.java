/*
 * Hosts a shop web page in a WebView and links it to native payment and sharing. The constructor
 * inflates the layout and registers a JavaScript bridge whose payment requests reach startPay,
 * which picks a PayHelper method by SDK type. Each result comes back through payCallback as a
 * numeric code passed to the page's js_pay_sdk function. Page progress drives a loading overlay,
 * load errors switch to a bundled error page, and the back key walks web history. The bridge and
 * key handler follow window attachment: detaching releases the bridge and the next attach rebuilds
 * it.
 */
package com.raltedex.live.appview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import shared.common.app.event.ShareEvent;
import app.web.js.handler.WebJsHandler;
import shared.common.app.pay.PayCallback;
import shared.common.app.pay.PayHelper;
import lib.event.bus.core.EventSubscriber;

import com.raltedex.live.R;
import com.raltedex.module_common.payment.model.PaySdkModel;
import com.sd.lib.eventact.callback.ActivityKeyEventHandler;
import com.sd.lib.webview.FWebView;
import com.sd.lib.webview.client.ActivityWebViewClient;
import com.sd.libcore.view.FControlView;

public class LiveMainShopView extends FControlView
{
    private FWebView webView;
    /**
     * JavaScript bridge exposed to the page under its own getJsName(); it is null between a detach
     * and the next attach.
     */
    private WebJsHandler payJsBridge;
    private LoadingProgressView progressView;
    /**
     * Bundled asset loaded in place of any page that fails; see onReceivedError.
     */
    private static final String ERROR_PAGE_URL = "file:///android_asset/error_network.html";

    public LiveMainShopView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_live_main_shop);

        webView = (FWebView) findViewById(R.id.webview);
        progressView = (LoadingProgressView) findViewById(R.id.view_progress);

        initWebView();
    }

    private void showLoading()
    {
        progressView.setVisibility(View.VISIBLE);
        progressView.startLoading();
    }

    private void hideLoading()
    {
        progressView.setVisibility(View.GONE);
        progressView.stopLoading();
    }

    @SuppressLint({"AddJavascriptInterface"})
    private void initWebView()
    {
        // The bridge is added before any page loads, so scripts on the first page loaded through
        // loadUrl can reach it.
        initJsBridge();
        WebSettings settings = webView.getSettings();
        // 启用内置缩放装置
        settings.setBuiltInZoomControls(true);

        webView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onProgressChanged(WebView view, int progress)
            {
                super.onProgressChanged(view, progress);
                // Any progress under 100 keeps the overlay shown, calling showLoading again on
                // each update; only 100 hides it.
                if (progress < 100)
                {
                    showLoading();
                } else
                {
                    hideLoading();
                }
            }
        });

        webView.setWebViewClient(new ActivityWebViewClient(getActivity())
        {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The super call runs first so ActivityWebViewClient still does its own handling,
                // then the failing page is replaced by the local error asset.
                webView.loadUrl(ERROR_PAGE_URL);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {

                // This is a substring match, so the custom scheme counts anywhere in the URL;
                // returning false lets the WebView load it itself instead of passing it to
                // ActivityWebViewClient.
                if (url.contains("vipshop://")) {
                    return false;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
    }

    @SuppressLint({"AddJavascriptInterface"})
    private void initJsBridge()
    {
        // After the base handling, the overridden payment hook passes the parsed PaySdkModel on to
        // startPay.
        payJsBridge = new WebJsHandler(getActivity())
        {
            @Override
            protected void onPaySdk(PaySdkModel model)
            {
                super.onPaySdk(model);
                startPay(model);
            }
        };
        // The bridge is registered under the handler's own name so that detach can remove it by
        // the same name.
        webView.addJavascriptInterface(payJsBridge, payJsBridge.getJsName());
    }

    public void loadUrl(String url)
    {
        // A null or empty URL is ignored and the current page stays.
        if (!TextUtils.isEmpty(url))
        {
            webView.loadPage(url);
        }
    }

    private ActivityKeyEventHandler keyListener = new ActivityKeyEventHandler()
    {
        @Override
        public boolean onKeyEvent(Activity activity, KeyEvent event)
        {
            // Back is consumed only when the web view has history and this view is visible;
            // otherwise false lets the activity handle the key, for example to leave the screen.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
            {
                if (webView.canGoBack() && getVisibility() == View.VISIBLE)
                {
                    webView.goBack();
                    return true;
                }
            }
            return false;
        }
    };

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Pairs with unregister in onDetachedFromWindow; the bridge is rebuilt here if an earlier
        // detach released it.
        keyListener.register(getActivity());
        if (payJsBridge == null)
        {
            initJsBridge();
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Tear-down mirrors attach: key handling stops, the overlay is cleared, then the bridge is
        // removed, released and nulled so a later attach creates a fresh one.
        keyListener.unregister();
        hideLoading();
        webView.removeJavascriptInterface(payJsBridge.getJsName());
        payJsBridge.release();
        payJsBridge = null;
    }

    /**
     * Forwards each ShareEvent result to the page's share_compleate function; bindActivity runs
     * during field initialization, before the constructor body.
     */
    private final EventSubscriber<ShareEvent> shareCallback = new EventSubscriber<ShareEvent>()
    {
        @Override
        public void onEvent(ShareEvent event)
        {
            webView.callJsFunction("share_compleate", event.result);
        }
    }.bindActivity(getActivity());

    public void startPay(PaySdkModel model)
    {
        // The first SDK type is matched ignoring case and the second exactly; anything else,
        // including a null type, reports code 6 through onOther.
        if ("alipay".equalsIgnoreCase(model.getPay_sdk_type()))
        {
            PayHelper.payByAlipay(model, getActivity(), payCallback);
        } else if ("wxpay".equals(model.getPay_sdk_type()))
        {
            PayHelper.payByWxpay(model, getActivity(), payCallback);
        } else
        {
            payCallback.onOther();
        }
    }

    /**
     * Every outcome calls js_pay_sdk(code) after a 500 ms delay posted on the web view, which runs
     * it on the UI thread: 1 success, 2 processing, 3 failure, 4 cancelled, 5 network error, 6
     * unsupported pay type.
     */
    private PayCallback payCallback = new PayCallback()
    {
        @Override
        public void onOther()
        {
            // 错误的支付类型
            webView.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    webView.callJsFunction("js_pay_sdk", 6);
                }
            }, 500);
        }

        @Override
        public void onSuccess()
        {
            // 支付成功
            webView.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    webView.callJsFunction("js_pay_sdk", 1);
                }
            }, 500);
        }

        @Override
        public void onFail()
        {
            // 支付失败
            webView.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    webView.callJsFunction("js_pay_sdk", 3);
                }
            }, 500);

        }

        @Override
        public void onCancel()
        {
            // 支付取消
            webView.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    webView.callJsFunction("js_pay_sdk", 4);
                }
            }, 500);
        }

        @Override
        public void onDealing()
        {
            // 支付处理中
            webView.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    webView.callJsFunction("js_pay_sdk", 2);
                }
            }, 500);
        }

        @Override
        public void onNetWork()
        {
            // 网络错误
            webView.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    webView.callJsFunction("js_pay_sdk", 5);
                }
            }, 500);
        }
    };
}

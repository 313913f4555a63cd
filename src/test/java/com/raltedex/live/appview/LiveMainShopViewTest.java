package com.raltedex.live.appview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.raltedex.live.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import app.web.js.handler.WebJsHandler;

@RunWith(RobolectricTestRunner.class)
public class LiveMainShopViewTest
{
    private AppCompatActivity activity;
    private LiveMainShopView shopView;
    private WebView webView;
    private ShadowWebView shadowWeb;

    @Before
    public void setUp()
    {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shopView = new LiveMainShopView(activity, null);
        activity.setContentView(shopView);
        webView = shopView.findViewById(R.id.webview);
        shadowWeb = shadowOf(webView);
    }

    @Test
    public void loadsTheShopPageAndShowsLoadingUntilItIsDone()
    {
        shopView.loadUrl("http://127.0.0.1:1/shop");
        assertEquals("http://127.0.0.1:1/shop", shadowWeb.getLastLoadedUrl());

        final View progress = shopView.findViewById(R.id.view_progress);
        shadowWeb.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowWeb.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, progress.getVisibility());

        shadowWeb.getWebViewClient().onReceivedError(webView, -2, "unreachable", "http://127.0.0.1:1/shop");
        assertEquals("file:///android_asset/error_network.html", shadowWeb.getLastLoadedUrl());
    }

    @Test
    public void aPageAskingToPayHearsTheOutcome()
    {
        final WebJsHandler bridge = (WebJsHandler) shadowWeb.getJavascriptInterface(WebJsHandler.JS_NAME);

        // No payment SDK is paid through here: the payment stand-in answers unpaid (3).
        bridge.pay_sdk("{\"pay_sdk_type\":\"alipay\"}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("javascript:js_pay_sdk(3)", shadowWeb.getLastEvaluatedJavascript());

        // A payment type the app does not know (6).
        bridge.pay_sdk("{\"pay_sdk_type\":\"bank\"}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("javascript:js_pay_sdk(6)", shadowWeb.getLastEvaluatedJavascript());
    }

    @Test
    public void backGoesBackInThePageWhileItCan()
    {
        shadowWeb.setCanGoBack(true);
        activity.getWindow().getCallback().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowWeb.getGoBackInvocations());

        shadowWeb.setCanGoBack(false);
        activity.getWindow().getCallback().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowWeb.getGoBackInvocations());
    }
}

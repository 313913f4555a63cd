package com.raltedex.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.raltedex.live.R;
import com.raltedex.live.event.PayEvent;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.web.js.handler.WebJsHandler;
import lib.event.bus.core.EventSubscriber;

@RunWith(RobolectricTestRunner.class)
public class LivePayWebViewActivityTest
{
    private HttpServer server;

    @Before
    public void setUp() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pay", exchange -> {
            final byte[] bytes = "<html><body>pay</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void tearDown()
    {
        server.stop(0);
    }

    @Test
    public void loadsThePayPageWithItsBridgeAndTellsThePayEndedOnClose()
    {
        final String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/pay";
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePayWebViewActivity.class)
                .putExtra(LivePayWebViewActivity.EXTRA_URL, url);
        final ActivityController<LivePayWebViewActivity> controller =
                Robolectric.buildActivity(LivePayWebViewActivity.class, intent).setup();
        final WebView webView = controller.get().findViewById(R.id.webview);

        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getJavascriptInterface(WebJsHandler.JS_NAME) instanceof WebJsHandler);

        final PayEvent[] received = new PayEvent[1];
        final EventSubscriber<PayEvent> subscriber = new EventSubscriber<PayEvent>()
        {
            @Override
            public void onEvent(PayEvent event)
            {
                received[0] = event;
            }
        }.register();
        try
        {
            controller.pause().stop().destroy();
        } finally
        {
            subscriber.unregister();
        }
        assertTrue(received[0] != null);
        assertNull(shadowOf(webView).getJavascriptInterface(WebJsHandler.JS_NAME));
    }
}

package com.lorvelia.housekeeper.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The ajax web client's resource fetch: a page's request is made again through OkHttp (with the page's
 * headers) and the answer handed back to the WebView; the main document and posts stay with the WebView.
 */
@RunWith(RobolectricTestRunner.class)
public class WebResourceInterceptorTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void fetchesAPagesResourceWithItsHeaders() throws Exception {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/javascript")
                .setHeader("Cache-Control", "max-age=60").setBody("var a = 1;"));
        String url = server.url("/static/app.js").toString();

        WebResourceResponse response = new WebResourceInterceptor()
                .shouldInterceptRequest(null, request(url, "GET", "*/*"), url);

        assertNotNull(response);
        assertEquals("application/javascript", response.getMimeType());
        assertEquals("var a = 1;", read(response.getData()));
        assertEquals("max-age=60", response.getResponseHeaders().get("Cache-Control"));
        RecordedRequest recorded = server.takeRequest();
        assertEquals("/static/app.js", recorded.getPath());
        assertEquals("tok", recorded.getHeader("X-Token"));
    }

    @Test
    public void handsTheWebViewTheServersErrorStatus() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404).setHeader("Content-Type", "text/css").setBody(""));
        String url = server.url("/static/gone.css").toString();

        WebResourceResponse response = new WebResourceInterceptor()
                .shouldInterceptRequest(null, request(url, "GET", "*/*"), url);

        assertEquals(404, response.getStatusCode());
    }

    @Test
    public void leavesTheMainDocumentAndPostsToTheWebView() throws Exception {
        String page = server.url("/home").toString();
        WebResourceInterceptor interceptor = new WebResourceInterceptor();

        assertNull(interceptor.shouldInterceptRequest(null, request(page, "GET", "text/html,*/*"), page));
        assertNull(interceptor.shouldInterceptRequest(null, request(page, "POST", "*/*"), page));
        assertEquals(0, server.getRequestCount());
    }

    private static WebResourceRequest request(String url, String method, String accept) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", accept);
        headers.put("X-Token", "tok");
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return false;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return method;
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return headers;
            }
        };
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[256];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}

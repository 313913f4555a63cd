package com.lorvelia.housekeeper.strategy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONTokener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/**
 * The article page asks the opened article ("articleId") and shows the head its answer holds; its
 * body goes into the article's web page once that page has loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TMcnArticleActivityTest {

    private MockWebServer server;
    private final LinkedBlockingQueue<String> asked = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("creator/article/detail")) {
                    String body = URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8);
                    asked.add(body);
                    String content = body.contains("\"id\":\"4402\"") ? "<p>It's a bright room.\\nWide oak planks</p>"
                            : "<p>Wide oak planks</p>";
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"id\":4401,"
                            + "\"title\":\"Oak floors in a small flat\",\"content\":\"" + content + "\","
                            + "\"categoryData\":{\"categoryName\":\"Flooring\",\"mainCategoryId\":2,\"subCategoryId\":5},"
                            + "\"userInfo\":{\"uid\":77,\"nickname\":\"Lin\"}}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            LockSupport.parkNanos(10_000_000); // the answer comes on OkHttp's thread
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void showsTheArticleItsRequestAnswers() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMcnArticleActivity.class)
                .putExtra("articleId", 4401);
        TMcnArticleActivity activity = Robolectric.buildActivity(TMcnArticleActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_detail_title);
        waitFor(() -> "Oak floors in a small flat".contentEquals(title.getText()));

        assertEquals("Flooring", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("Lin", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        String body = asked.poll(5, TimeUnit.SECONDS);
        assertTrue(body, body.contains("\"id\":\"4401\""));

        WebView page = (WebView) activity.webView.getView();
        ShadowWebView shadowPage = shadowOf(page);
        assertTrue(shadowPage.getLastLoadedUrl(), shadowPage.getLastLoadedUrl().startsWith("file:///android_asset/article/articleDetail.html"));
        shadowPage.getWebViewClient().onPageFinished(page, shadowPage.getLastLoadedUrl());
        assertEquals("setContent(\"<p>Wide oak planks<\\/p>\")", shadowPage.getLastEvaluatedJavascript());
    }

    @Test
    public void aBodyWithAnApostropheAndALineBreakIsSetWhole() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMcnArticleActivity.class)
                .putExtra("articleId", 4402);
        TMcnArticleActivity activity = Robolectric.buildActivity(TMcnArticleActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_detail_title);
        waitFor(() -> "Oak floors in a small flat".contentEquals(title.getText()));

        WebView page = (WebView) activity.webView.getView();
        ShadowWebView shadowPage = shadowOf(page);
        shadowPage.getWebViewClient().onPageFinished(page, shadowPage.getLastLoadedUrl());
        String script = shadowPage.getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("setContent(") && script.endsWith(")"));
        assertEquals("<p>It's a bright room.\nWide oak planks</p>",
                new JSONTokener(script.substring("setContent(".length(), script.length() - 1)).nextValue());
    }
}

package com.lorvelia.housekeeper.commentsdk.view.inspiration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An inspiration library's detail page against a server on 127.0.0.1: it asks for the library it
 * was opened with and shows that library's title, description and collectors.
 */
@RunWith(RobolectricTestRunner.class)
public class TInspirationDetailActivityTest {

    private MockWebServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getPath() + " " + request.getBody().readUtf8());
                if (request.getPath().contains("libraryDetail") || request.getPath().contains("inspirationLibrary/detail")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"isDel\":0,\"allRows\":0,"
                            + "\"libraryDetail\":{\"id\":5,\"uid\":7,\"title\":\"Warm wood kitchen\",\"description\":\"oak and linen\","
                            + "\"authorName\":\"ann\",\"collectNum\":12,\"collectPeopleNum\":3,\"visible\":1},"
                            + "\"waterfallCardDataList\":[]}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":{}}");
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        for (String host : new String[]{"java", "c1", "c2"}) {
            System.setProperty("supreme.host." + host, server.url("/cgi/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        for (String host : new String[]{"java", "c1", "c2"}) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void theDetailShowsTheLibraryItWasOpenedWith() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TInspirationDetailActivity.class).putExtra("libraryId", 5);
        TInspirationDetailActivity activity = Robolectric.buildActivity(TInspirationDetailActivity.class, intent).setup().get();

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 1500 && !shown.contains("Warm wood kitchen"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
            shown.clear();
            texts(activity.getWindow().getDecorView(), shown);
        }
        assertTrue(shown.toString(), shown.contains("Warm wood kitchen") && shown.contains("ann: oak and linen")
                && shown.contains("3人收藏"));
        String detailRequest = null;
        synchronized (requests) {
            for (String request : requests) {
                if (request.contains("libraryDetail") || request.contains("inspirationLibrary/detail")) {
                    detailRequest = request;
                }
            }
        }
        assertTrue(String.valueOf(detailRequest), detailRequest != null && detailRequest.contains("\"libraryId\":\"5\""));
    }
}

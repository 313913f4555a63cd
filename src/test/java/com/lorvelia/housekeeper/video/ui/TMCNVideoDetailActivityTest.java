package com.lorvelia.housekeeper.video.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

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
import org.robolectric.annotation.Config;

/**
 * A video's page asks social/video/detail for the video it was opened with and shows what it answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TMCNVideoDetailActivityTest {

    private MockWebServer server;
    private final CopyOnWriteArrayList<String> detailRequests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("social/video/detail")) {
                    detailRequests.add(request.getPath());
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"id\":\"42\",\"title\":\"Tiling a bathroom\","
                            + "\"content\":\"Grout, then seal.\",\"authorId\":\"9\",\"authorName\":\"Ann\",\"followStatus\":0,"
                            + "\"videoUrl\":\"http://127.0.0.1/v.mp4\"}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        System.setProperty("supreme.host.api", server.url("/api").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.api");
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void showsTheVideoItsApiAnswers() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMCNVideoDetailActivity.class)
                .putExtra("videoId", "42");
        TMCNVideoDetailActivity activity = Robolectric.buildActivity(TMCNVideoDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.top_name);
        waitFor(() -> "Ann".contentEquals(name.getText()));

        assertEquals(1, detailRequests.size());
        assertTrue(detailRequests.get(0), detailRequests.get(0).contains("id=42"));
        assertEquals("Tiling a bathroom", ((TextView) activity.findViewById(R.id.expand_title)).getText().toString());
        assertEquals("Grout, then seal.", ((TextView) activity.findViewById(R.id.expand_content)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_follow_bt).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_error).getVisibility());
    }
}

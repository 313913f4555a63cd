package com.lorvelia.steward.ui.estimate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.android.controller.ActivityController;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The owner's comments on a project: the comments that the server answers for the project are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class TMyEstimateActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/cgi/comment/detail")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"userName\":\"Owner Li\",\"yid\":\"77\","
                            + "\"com_id\":\"9\",\"comment\":[{\"id\":\"1\",\"nickname\":\"Owner Li\",\"content\":\"Neat work\","
                            + "\"ctime\":\"2026-01-02\"},{\"id\":\"2\",\"nickname\":\"Owner Li\",\"content\":\"Late by a week\","
                            + "\"ctime\":\"2026-02-03\"}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    /** The next request to the path within the time: a late request of an earlier test may reach this server too. */
    private RecordedRequest next(String path, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        for (RecordedRequest r; (r = server.takeRequest(Math.max(1, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS)) != null; ) {
            if (r.getPath().startsWith(path)) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void theProjectsCommentsAreListed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMyEstimateActivity.class).putExtra("yid", "77");
        ActivityController<TMyEstimateActivity> controller = Robolectric.buildActivity(TMyEstimateActivity.class, intent);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
        TMyEstimateActivity activity = controller.setup().get();
        StickyListHeadersListView list = activity.findViewById(R.id.comment_listview);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < 1500 && adapter.getCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(2, adapter.getCount());
        TextView content = adapter.getView(1, null, list.getWrappedList()).findViewById(R.id.comment_content);
        assertEquals("Late by a week", content.getText().toString());
        RecordedRequest request = next("/cgi/comment/detail", 5000);
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("yid=77"));
    }
}

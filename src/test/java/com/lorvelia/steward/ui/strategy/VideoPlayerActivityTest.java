package com.lorvelia.steward.ui.strategy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;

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

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * A video column: the videos that the server lists are shown with the first one in the head; a tapped video plays
 * and is the one that the column opens on next time.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/cgi/video/warmHome")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":["
                            + "{\"vid\":\"v1\",\"title\":\"The first home\",\"url\":\"http://127.0.0.1/v1.mp4\",\"puttime\":\"2026-01-05\"},"
                            + "{\"vid\":\"v2\",\"title\":\"The second home\",\"url\":\"http://127.0.0.1/v2.mp4\",\"puttime\":\"2026-02-07\"}]}");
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

    private VideoPlayerActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("type", VideoPlayerActivity.WARMHOME);
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        StickyListHeadersListView list = activity.findViewById(R.id.list);
        for (int i = 0; i < 1500 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return activity;
    }

    private static String headTitle(VideoPlayerActivity activity) {
        return ((TextView) activity.findViewById(R.id.video_head_title)).getText().toString();
    }

    @Test
    public void theListedVideosShowAndTheTappedOneIsKeptAsLastWatched() throws Exception {
        VideoPlayerActivity activity = open();
        StickyListHeadersListView list = activity.findViewById(R.id.list);
        ListAdapter adapter = list.getAdapter();
        assertEquals(2, adapter.getCount());
        assertEquals("The first home", headTitle(activity));

        View second = adapter.getView(1, null, list.getWrappedList());
        second.performClick();
        assertEquals("The second home", headTitle(activity));
        activity.finish();

        assertEquals("The second home", headTitle(open()));
    }
}

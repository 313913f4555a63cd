package com.lorvelia.steward.ui.strategy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.api.entity.video.TVidInfList;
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

/**
 * The strategy index: each section shows its part of the index's answer, and a tapped video opens the player's column
 * on it.
 */
@RunWith(RobolectricTestRunner.class)
public class TDecoratStrategyIndexActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/cgi/video/index")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{"
                            + "\"spxzx\":[{\"vid\":\"t1\",\"title\":\"Laying tiles\"},{\"vid\":\"t2\",\"title\":\"Wiring\"}],"
                            + "\"nnxj\":{\"title\":\"New homes\",\"allRows\":12},"
                            + "\"xfkj\":[{\"vid\":\"h1\",\"title\":\"A bright kitchen\"}]}}");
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

    private static LinearLayout rows(TDecoratStrategyIndexActivity activity, int sectionId) {
        return activity.findViewById(sectionId).findViewById(R.id.strategy_section_items);
    }

    private static String title(LinearLayout rows, int index) {
        return ((TextView) rows.getChildAt(index).findViewById(R.id.video_item_title)).getText().toString();
    }

    @Test
    public void theSectionsShowTheIndexAndAVideoOpensThePlayer() throws Exception {
        TDecoratStrategyIndexActivity activity = Robolectric.buildActivity(TDecoratStrategyIndexActivity.class).setup().get();
        LinearLayout tv = rows(activity, R.id.strategy_tv);
        for (int i = 0; i < 1500 && tv.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(2, tv.getChildCount());
        assertEquals("Wiring", title(tv, 1));
        assertEquals("New homes", title(rows(activity, R.id.strategy_warmhome), 0));
        assertEquals("A bright kitchen", title(rows(activity, R.id.strategy_happiness_space), 0));

        tv.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.TV, next.getStringExtra("type"));
        assertEquals("t2", ((TVidInfList) next.getParcelableExtra("parcelable")).getVid());
    }
}

package com.lorvelia.steward.ui.backpic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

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
import org.robolectric.annotation.Config;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * A diary's picture page: the diary's pictures by day, counted in the title; a tapped picture opens the big
 * pictures at its place among all days, which keep the loaded pictures and number them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TBackPicActivityTest {

    private MockWebServer server;
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/cgi/live/pics")) {
                    return new MockResponse().setResponseCode(404);
                }
                String body;
                try {
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (Exception e) {
                    body = "";
                }
                bodies.add(body);
                if (!body.contains("page=1")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":[]}");
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":["
                        + "{\"time\":1700000000,\"info\":[{\"fileName\":\"http://127.0.0.1:1/a.jpg\",\"demo\":\"开工\"},"
                        + "{\"fileName\":\"http://127.0.0.1:1/b.jpg\",\"demo\":\"水电\"}]},"
                        + "{\"time\":1700086400,\"info\":[{\"fileName\":\"http://127.0.0.1:1/c.jpg\",\"demo\":\"吊顶\"}]}]}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        PicLoader.getInstance().release();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void theDiarysPicturesShowByDayAndATapOpensThatPictureBig() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TBackPicActivity.class).putExtra("liveId", "77");
        ActivityController<TBackPicActivity> controller = Robolectric.buildActivity(TBackPicActivity.class, intent);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
        final TBackPicActivity activity = controller.setup().get();
        final StickyListHeadersListView list = activity.findViewById(R.id.stickyListView);
        waitUntil(() -> list.getAdapter().getCount() == 2);

        assertEquals(2, list.getAdapter().getCount());
        assertTrue(bodies.get(0), bodies.get(0).contains("liveId=77") && bodies.get(0).contains("page=1"));
        assertEquals("装修直播(3张)", activity.getSupportActionBar().getTitle().toString());

        View secondDay = list.getAdapter().getView(1, null, list);
        secondDay.findViewWithTag("pic2").performClick();
        Intent big = shadowOf(activity).getNextStartedActivity();
        assertEquals(TPicBigActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(2, big.getIntExtra("position", -1));

        int asked = bodies.size();
        TPicBigActivity bigActivity = Robolectric.buildActivity(TPicBigActivity.class, big).setup().get();
        ViewPager pager = bigActivity.findViewById(R.id.common_pic_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertEquals("吊顶", ((TextView) bigActivity.findViewById(R.id.bottomTxtInfo)).getText().toString());
        assertEquals("3/3", ((TextView) bigActivity.findViewById(R.id.bottomTxtNum)).getText().toString());
        assertEquals(asked, bodies.size());
    }
}

package com.lorvelia.steward.ui.index.ask.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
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
import org.robolectric.annotation.Config;

/**
 * The questions' home: each tab lists the questions that its kind's list answers; a full page of ten asks for the
 * next one near the list's end, a shorter page is the last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TAskMainActivityTest {

    private MockWebServer server;
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private volatile boolean nextPageFails;

    private static String page(String prefix, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            rows.append(i > 1 ? "," : "").append("{\"ask_id\":").append(i).append(",\"subject\":\"").append(prefix)
                    .append(i).append("\",\"nick\":\"owner\"}");
        }
        return "{\"errorCode\":0,\"data\":[" + rows + "]}";
    }

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/cgi/ask/list")) {
                    return new MockResponse().setResponseCode(404);
                }
                String body;
                try {
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (Exception e) {
                    body = "";
                }
                bodies.add(body);
                if (nextPageFails && body.contains("page=2")) {
                    nextPageFails = false;
                    return new MockResponse().setResponseCode(500);
                }
                if (body.contains("askType=1")) {
                    return new MockResponse().setBody(page("new", 2));
                }
                return new MockResponse().setBody(body.contains("page=2") ? page("more", 3) : page("best", 10));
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

    private static TAskMainBaseFragment tab(TAskMainActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (TAskMainBaseFragment) fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void waitForRows(ListView list, int count) throws InterruptedException {
        for (int i = 0; i < 1500 && (list.getAdapter() == null || list.getAdapter().getCount() != count); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(count, list.getAdapter().getCount());
    }

    private static String title(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.txt_ask_title))
                .getText().toString();
    }

    @Test
    public void eachTabListsTheQuestionsOfItsKind() throws Exception {
        TAskMainActivity activity = Robolectric.buildActivity(TAskMainActivity.class).setup().get();
        ListView best = tab(activity, TAskBestFragment.class).getView().findViewById(R.id.id_list_view);
        waitForRows(best, 10);
        assertEquals("best1", title(best, 0));
        assertTrue(bodies.toString(), bodies.toString().contains("askType=0"));

        activity.findViewById(R.id.txt_ask_list_news).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_fragment)).getCurrentItem());
        ListView news = tab(activity, TAskNewsFragment.class).getView().findViewById(R.id.id_list_view);
        waitForRows(news, 2);
        assertEquals("new2", title(news, 1));
    }

    @Test
    public void aFullPageAsksForTheNextAndAShortPageIsTheLast() throws Exception {
        TAskMainActivity activity = Robolectric.buildActivity(TAskMainActivity.class).setup().get();
        TAskMainBaseFragment tab = tab(activity, TAskBestFragment.class);
        ListView best = tab.getView().findViewById(R.id.id_list_view);
        waitForRows(best, 10);

        tab.onScroll(best, 6, 4, 10);
        waitForRows(best, 13);
        assertEquals("more3", title(best, 12));

        tab.onScroll(best, 9, 4, 13);
        for (int i = 0; i < 50 && bestAsks() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(bodies.toString(), 2, bestAsks());
    }

    @Test
    public void aFailedNextPageIsAskedAgainOnTheNextScroll() throws Exception {
        nextPageFails = true;
        TAskMainActivity activity = Robolectric.buildActivity(TAskMainActivity.class).setup().get();
        TAskMainBaseFragment tab = tab(activity, TAskBestFragment.class);
        ListView best = tab.getView().findViewById(R.id.id_list_view);
        waitForRows(best, 10);

        for (int i = 0; i < 1500 && best.getAdapter().getCount() == 10; i++) {
            tab.onScroll(best, 6, 4, 10);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(13, best.getAdapter().getCount());
        assertEquals("more1", title(best, 10));
    }

    private long bestAsks() {
        return bodies.stream().filter(b -> b.contains("askType=0")).count();
    }
}

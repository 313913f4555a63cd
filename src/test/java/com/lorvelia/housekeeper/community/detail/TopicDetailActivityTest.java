package com.lorvelia.housekeeper.community.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A topic's page, opened on its newest posts (as the publish page's return opens it): the head shows the topic that
 * community/topic/detail answers, over the 热门/最新 tabs, and the newest posts of the topic are asked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TopicDetailActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "web"};
    private MockWebServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getPath() + " " + request.getBody().readUtf8());
                if (request.getPath().contains("community/topic/detail")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"id\":7,\"title\":\"Small flat storage\","
                            + "\"description\":\"Share how you store\",\"tweetType\":1,\"cover\":{\"imgUrl\":\"\"}}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"total\":0,\"result\":[]}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty("supreme.host." + host, server.url("/cgi/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void theHeadShowsTheTopicOverItsTabsAndTheNewestPostsAreAsked() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class)
                .putExtra("topicId", "7").putExtra("subIndex", 1);
        TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().visible().get();

        TextView title = activity.findViewById(R.id.tv_title);
        waitFor(() -> "Small flat storage".equals(title.getText().toString()));
        assertEquals("Small flat storage", ((TextView) activity.findViewById(R.id.tv_bar_title)).getText().toString());
        assertEquals("Share how you store", ((TextView) activity.findViewById(R.id.tv_des)).getText().toString());
        ViewPager tabs = activity.findViewById(R.id.viewPager);
        List<String> tabTitles = new ArrayList<>();
        texts(activity.findViewById(R.id.tabIndicator), tabTitles);
        assertEquals(List.of("热门", "最新"), tabTitles);
        assertEquals(1, tabs.getCurrentItem());
        waitFor(() -> requests.stream().anyMatch(r -> r.contains("community/topic/latest") && r.contains("\"topicId\":\"7\"")));
    }

    @Test
    public void theChosenTabStaysAfterThePageResumes() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class)
                .putExtra("topicId", "7").putExtra("subIndex", 1);
        ActivityController<TopicDetailActivity> controller = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().visible();
        ViewPager tabs = controller.get().findViewById(R.id.viewPager);
        tabs.setCurrentItem(0);

        controller.pause().resume();
        assertEquals(0, tabs.getCurrentItem());
    }
}

package com.lorvelia.housekeeper.search.fragments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.search.TSearchResultActivity;
import com.lorvelia.housekeeper.search.bean.TSearchBehaviorBean;

import java.net.InetAddress;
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
 * The search result page opened on its video tab: a search that finds no video shows the tab's
 * empty page in the list's place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSearchResultVideoFragmentTest {

    private MockWebServer server;
    private final List<String> videoSearches = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getBody().readUtf8();
                if (request.getPath().contains("multi/search") && body.matches("(?s).*\"scope\":\"?8\\b.*")) {
                    videoSearches.add(body);
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"commonFeedVos\":[]}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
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

    @Test
    public void aSearchWithNoVideoShowsTheEmptyPage() throws Exception {
        TSearchResultActivity.startSearchResultActivity(RuntimeEnvironment.getApplication(), "rattan chair", null, "1",
                new TSearchBehaviorBean("rattan chair", 3));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TSearchResultActivity activity = Robolectric.buildActivity(TSearchResultActivity.class, intent).setup().get();

        for (int i = 0; i < 1500 && emptyPage(activity.getSupportFragmentManager()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(videoSearches.toString(), videoSearches.size() > 0 && videoSearches.get(0).contains("rattan chair"));
        Fragment empty = emptyPage(activity.getSupportFragmentManager());
        assertTrue("the video tab shows its empty page", empty instanceof TSearchResultVideoEmptyFragment && empty.isVisible());
    }

    private static Fragment emptyPage(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof TSearchResultVideoFragment && fragment.getView() != null) {
                return fragment.getChildFragmentManager().findFragmentById(R.id.fragment_search_result_all_list_empty_fragment);
            }
            Fragment found = emptyPage(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

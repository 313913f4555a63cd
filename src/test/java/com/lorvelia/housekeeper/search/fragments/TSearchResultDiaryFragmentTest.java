package com.lorvelia.housekeeper.search.fragments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.search.TSearchResultActivity;
import com.lorvelia.housekeeper.search.bean.TSearchBehaviorBean;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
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
import org.robolectric.annotation.Config;

/**
 * The search result page opened on its diary tab: a style tag tapped over the diaries searches
 * again with that tag as the filter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSearchResultDiaryFragmentTest {

    private MockWebServer server;
    private final List<String> diarySearches = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getBody().readUtf8();
                if (request.getPath().contains("multi/search") && body.matches("(?s).*\"scope\":\"?7\\b.*")) {
                    diarySearches.add(body);
                    String feed = body.contains("\"page\":1,") ? "{\"style\":0,\"cover\":{\"title\":\"Nordic flat diary\"}}" : "";
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"commonFeedVos\":[" + feed + "],"
                            + "\"allTags\":[{\"id\":\"21\",\"name\":\"Log style\"},{\"id\":\"22\",\"name\":\"Cream style\"}]}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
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

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aTappedStyleTagFiltersTheDiaries() throws Exception {
        TSearchResultActivity.startSearchResultActivity(RuntimeEnvironment.getApplication(), "nordic", null, "1",
                new TSearchBehaviorBean("nordic", 4));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View page = Robolectric.buildActivity(TSearchResultActivity.class, intent).setup().visible().get()
                .getWindow().getDecorView();

        waitFor(() -> shown(page, "Log style") != null);
        View tag = shown(page, "Log style");
        while (!(tag.getParent() instanceof RecyclerView)) {
            tag = (View) tag.getParent();
        }
        int searched = diarySearches.size();
        tag.performClick();
        waitFor(() -> diarySearches.size() > searched);
        assertTrue(diarySearches.toString(), diarySearches.get(searched).contains("\"filterWord\":\"Log style\""));
    }

    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

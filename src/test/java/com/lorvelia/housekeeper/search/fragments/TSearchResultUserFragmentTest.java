package com.lorvelia.housekeeper.search.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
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
 * The search result's user tab sends the searched words with the user scope, lists the users
 * its API answers and asks for the next page once however often the list stops at its bottom,
 * whose users come in as new rows under the shown ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSearchResultUserFragmentTest {

    private MockWebServer server;
    private final List<String> searches = new CopyOnWriteArrayList<>();
    private final List<String> oakSearches = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body;
                try {
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (Exception e) {
                    body = "";
                }
                if (request.getPath().contains("search/app/list") && body.contains("walnut carpenter")) {
                    searches.add(body);
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"userInfoVos\":["
                            + "{\"uid\":71,\"authorName\":\"Walnut Workshop\",\"showFollowButton\":1},"
                            + "{\"uid\":72,\"authorName\":\"Carpenter Li\",\"showFollowButton\":1}]}}");
                }
                if (request.getPath().contains("search/app/list") && body.contains("oak carpenter")) {
                    oakSearches.add(body);
                    StringBuilder users = new StringBuilder();
                    for (int i = oakSearches.size() == 1 ? 30 : 1; i > 0; i--) {
                        users.append(users.length() == 0 ? "" : ",").append("{\"uid\":").append(100 + i).append(",\"authorName\":\"Oak ").append(i).append("\"}");
                    }
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"userInfoVos\":[" + users + "]}}");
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
    public void sendsTheWordsAndListsTheAnsweredUsers() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TSearchResultUserFragment fragment = new TSearchResultUserFragment();
        Bundle args = new Bundle();
        args.putString("key", "walnut carpenter");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getRecyclerView();
        assertNotNull(list);
        waitFor(() -> !searches.isEmpty());
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);

        assertTrue(searches.get(0), searches.get(0).matches("(?s).*(\"scope\":10|scope=10).*"));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertEquals("Walnut Workshop", ((TextView) first.itemView.findViewById(R.id.view_search_result_user_item_tv_name)).getText().toString());
        assertEquals("Carpenter Li", ((TextView) second.itemView.findViewById(R.id.view_search_result_user_item_tv_name)).getText().toString());
    }

    @Test
    public void stoppingTwiceAtTheBottomAsksForTheNextPageOnce() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TSearchResultUserFragment fragment = new TSearchResultUserFragment();
        Bundle args = new Bundle();
        args.putString("key", "oak carpenter");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getRecyclerView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 30);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        List<String> inserted = new CopyOnWriteArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });

        // Two drags that end with the whole list, its last row included, on the screen.
        for (int i = 0; i < 2; i++) {
            long t = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 900, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 500, 600, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 500, 600, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 500, 600, 0));
        }
        waitFor(() -> list.getAdapter().getItemCount() > 31);

        assertEquals(oakSearches.toString(), 2, oakSearches.size());
        assertEquals(32, list.getAdapter().getItemCount());
        // The next page's one user is a new row after the first 30, over the footer.
        assertEquals("[30+1]", inserted.toString());
    }
}

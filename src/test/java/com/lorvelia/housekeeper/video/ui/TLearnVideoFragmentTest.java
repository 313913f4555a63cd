package com.lorvelia.housekeeper.video.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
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
 * The learning video page asks for the first page of videos and lists the ones answered, each
 * with its author and title; a full page of 20 lets the end of the list ask for the next page, and a
 * shorter page ends the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TLearnVideoFragmentTest {

    private MockWebServer server;
    private final List<String> listBodies = new CopyOnWriteArrayList<>();
    private volatile boolean pagedAnswers;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getBody().readUtf8();
                if (body.contains("action=learnList") && pagedAnswers) {
                    listBodies.add(body);
                    int count = body.contains("page=1&") || body.endsWith("page=1") ? 20 : 3;
                    StringBuilder rows = new StringBuilder();
                    for (int i = 0; i < count; i++) {
                        rows.append(i == 0 ? "" : ",").append("{\"vid\":\"").append(100 + i).append("\",\"title\":\"Video ").append(i).append("\"}");
                    }
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":[" + rows + "]}");
                }
                if (body.contains("action=learnList")) {
                    listBodies.add(body);
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":["
                            + "{\"vid\":\"31\",\"title\":\"Laying floor tiles\",\"sjs_guest\":\"Mr Lin\",\"url\":\"v31.mp4\",\"commentNum\":2},"
                            + "{\"vid\":\"32\",\"title\":\"Painting a wall\",\"sjs_guest\":\"Ms Wu\",\"url\":\"v32.mp4\"}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        System.setProperty("supreme.host.web", server.url("").toString().replaceAll("/$", ""));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.web");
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
    public void listsTheVideosItsApiAnswers() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TLearnVideoFragment fragment = new TLearnVideoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.rv_learn_video);
        // Two videos and the end row.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 1);
        assertTrue(listBodies.get(0), listBodies.get(0).contains("page=1") && listBodies.get(0).contains("perPage=20"));
        TextView title = list.getChildAt(0).findViewById(R.id.tv_learn_video_item_description);
        TextView author = list.getChildAt(0).findViewById(R.id.tv_learn_video_item_author);
        assertEquals("Laying floor tiles", title.getText().toString());
        assertEquals("Mr Lin", author.getText().toString());
        assertEquals(1, listBodies.size());
    }

    @Test
    public void aPullAfterTheListEndedAsksForTheFirstPageAgain() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TLearnVideoFragment fragment = new TLearnVideoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.rv_learn_video);
        SwipeRefreshLayout pull = fragment.getView().findViewById(R.id.trv_learn_video_list);
        waitFor(() -> list.getAdapter().getItemCount() == 3 && !pull.isRefreshing());

        pull.setRefreshing(true);
        fragment.refresh();
        waitFor(() -> listBodies.size() == 2 && !pull.isRefreshing());
        assertTrue(listBodies.get(1), listBodies.get(1).contains("page=1"));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void aFullPageAsksForTheNextAndAShorterOneEndsTheList() throws Exception {
        pagedAnswers = true;
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TLearnVideoFragment fragment = new TLearnVideoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.rv_learn_video);
        waitFor(() -> list.getAdapter().getItemCount() == 20);

        list.scrollBy(0, 1_000_000);
        // 23 videos and the end row.
        waitFor(() -> list.getAdapter().getItemCount() == 24);
        assertEquals(2, listBodies.size());
        assertTrue(listBodies.get(1), listBodies.get(1).contains("page=2"));

        list.scrollBy(0, 1_000_000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, listBodies.size());
    }
}

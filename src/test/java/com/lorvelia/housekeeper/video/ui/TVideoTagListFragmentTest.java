package com.lorvelia.housekeeper.video.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.tianeye.Tianeye;

import event.VideoEventMessage;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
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
 * A tag's video list asks the video API for the videos of its tag code and lists what it answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TVideoTagListFragmentTest {

    private MockWebServer server;
    private final List<String> pageRequests = new CopyOnWriteArrayList<>();
    private final CountDownLatch secondPage = new CountDownLatch(1);
    private ActivityController<AppCompatActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("vms/video/queryVideoForCode")) {
                    String body = request.getBody().readUtf8();
                    pageRequests.add(body);
                    if (body.contains("\"page\":2")) {
                        try {
                            secondPage.await(20, TimeUnit.SECONDS);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                        return new MockResponse().setBody("{\"status\":200,\"result\":["
                                + "{\"style\":0,\"content\":{\"id\":\"43\",\"title\":\"Sealing a bath\"}}]}");
                    }
                    return new MockResponse().setBody("{\"status\":200,\"result\":["
                            + "{\"style\":0,\"content\":{\"id\":\"41\",\"title\":\"Tiling a shower\"}},"
                            + "{\"style\":0,\"content\":{\"id\":\"42\",\"title\":\"Painting a ceiling\"}}]}");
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
            System.setProperty("supreme.host." + host, server.url("/cgi/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        secondPage.countDown();
        // a screen left open keeps its list on the bus: the next test's page event would reach it too
        if (controller != null) {
            controller.close();
        }
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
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

    @Test
    public void listsTheVideosOfItsTag() throws Exception {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = controller.get();
        TVideoTagListFragment fragment = new TVideoTagListFragment();
        Bundle arguments = new Bundle();
        arguments.putString(TVideoTagListFragment.KEY_WHOLE_CODE, "bathroom");
        fragment.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.fc_recycler_view);

        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        assertTrue(pageRequests.get(0), pageRequests.get(0).contains("\"code\":\"bathroom\""));
        @SuppressWarnings("unchecked")
        List<FlowItem> data = ((BaseQuickAdapter<FlowItem, ?>) list.getAdapter()).getData();
        assertEquals("41", data.get(0).getContent().getId());
        assertEquals("42", data.get(1).getContent().getId());
    }

    /** A pull while the player's next page is on its way asks for the first page again and shows it. */
    @Test
    public void aRefreshDuringThePlayersPageLoadsTheFirstPage() throws Exception {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = controller.get();
        TVideoTagListFragment fragment = new TVideoTagListFragment();
        Bundle arguments = new Bundle();
        arguments.putString(TVideoTagListFragment.KEY_WHOLE_CODE, "bathroom");
        fragment.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.fc_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);

        VideoEventMessage more = new VideoEventMessage(514);
        more.setTitle(TVideoTagListFragment.class.getCanonicalName() + "bathroom");
        EventBus.getDefault().post(more);
        waitFor(() -> pageRequests.size() == 2);
        fragment.onStartRefresh();

        waitFor(() -> pageRequests.size() == 3);
        assertTrue(pageRequests.get(2), pageRequests.get(2).contains("\"page\":1"));
        secondPage.countDown();
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<FlowItem, ?> adapter = (BaseQuickAdapter<FlowItem, ?>) list.getAdapter();
        waitFor(() -> adapter.getData().size() == 2 && "41".equals(adapter.getData().get(0).getContent().getId()));
    }
}

package com.lorvelia.housekeeper.base.flowcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;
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
import org.robolectric.annotation.Config;

/**
 * The feed screen asks the feed API for its first page and shows the cards it answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class FlowCardFragmentTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/cgi/gw/feed/chunk/v3")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":["
                            + "{\"style\":" + UiTypeEnum.COMMON.style + ",\"content\":{\"id\":\"11\",\"title\":\"Loft\"}},"
                            + "{\"style\":" + UiTypeEnum.COMMON.style + ",\"content\":{\"id\":\"12\",\"title\":\"Attic\"}}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c1", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c1");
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
    public void showsTheCardsOfTheFeedsFirstPage() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FlowCardFragment fragment = new FlowCardFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(request);
        String body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
        assertTrue(request.getPath(), request.getPath().startsWith("/cgi/gw/feed/chunk/v3"));
        assertTrue(body, body.contains("\"page\":1"));
        RecyclerView list = fragment.getView().findViewById(R.id.fc_recycler_view);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> adapter.getData().size() >= 2);

        FlowItem second = (FlowItem) adapter.getData().get(1);
        assertEquals(UiTypeEnum.COMMON.style, second.getItemType());
    }
}

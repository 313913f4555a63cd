package com.lorvelia.housekeeper.message.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.message.entity.TopicMsg;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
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
 * Topic messages: after the screen turns, the list holds the first page as answered again, once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TopicMsgListActivityTest {

    private MockWebServer server;
    private final AtomicInteger asked = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/topic/msg")) {
                    return new MockResponse().setResponseCode(404);
                }
                String content = asked.incrementAndGet() == 1 ? "Old topic" : "New topic";
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":[{\"content\":\"" + content + "\"}]}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String url = server.url("/").toString();
        System.setProperty("supreme.host.api", url.substring(0, url.length() - 1));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.api");
        server.shutdown();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static List<String> shown(ActivityController<TopicMsgListActivity> controller) {
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        List<String> contents = new ArrayList<>();
        for (Object msg : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            contents.add(((TopicMsg) msg).getContent());
        }
        return contents;
    }

    @Test
    public void aTurnedScreenShowsTheFirstPageOnce() throws Exception {
        ActivityController<TopicMsgListActivity> controller = Robolectric.buildActivity(TopicMsgListActivity.class).setup();
        idleUntil(() -> shown(controller).contains("Old topic"));

        controller.recreate();
        idleUntil(() -> shown(controller).contains("New topic"));
        assertEquals("[New topic]", shown(controller).toString());
    }
}

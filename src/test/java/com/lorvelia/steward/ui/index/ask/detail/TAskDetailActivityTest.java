package com.lorvelia.steward.ui.index.ask.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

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
 * A question's page shows the question and the answers that its detail call answers for its id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TAskDetailActivityTest {

    private MockWebServer server;
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/cgi/ask/detail")) {
                    return new MockResponse().setResponseCode(404);
                }
                try {
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                } catch (Exception e) {
                    bodies.add("");
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":{"
                        + "\"ask\":[{\"id\":\"7\",\"subject\":\"Which kitchen floor\",\"direction\":\"Tiles or boards?\"}],"
                        + "\"answer\":[{\"anid\":1,\"nick\":\"a\",\"content\":\"Tiles\"},"
                        + "{\"anid\":2,\"nick\":\"b\",\"content\":\"Boards\"}]}}");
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

    @Test
    public void showsTheQuestionAndItsAnswers() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TAskDetailActivity.class).putExtra("askId", 7);
        TAskDetailActivity activity = Robolectric.buildActivity(TAskDetailActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.list_ask_detail);
        for (int i = 0; i < 1500 && list.getAdapter().getCount() != 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(3, list.getAdapter().getCount());
        assertTrue(bodies.toString(), bodies.get(0).contains("askId=7"));
        assertEquals("Which kitchen floor", ((TextView) activity.findViewById(R.id.txt_ask_title)).getText().toString());
        TextView second = list.getAdapter().getView(2, null, list).findViewById(R.id.txt_answer_content);
        assertEquals("Boards", second.getText().toString());
    }
}

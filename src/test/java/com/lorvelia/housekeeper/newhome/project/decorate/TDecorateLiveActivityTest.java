package com.lorvelia.housekeeper.newhome.project.decorate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import app.toolkit.AppContext;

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

/** The site log shows the project and the records that its API answers for the opened project. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TDecorateLiveActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "web"};
    private static final String ANSWER = "{\"errorCode\":0,\"data\":{\"info\":{\"name\":\"阳光小区\",\"start_time\":\"2026-10-01\","
            + "\"end_time\":\"2026-12-30\",\"total_day\":\"90\"},\"list\":[{\"info\":{\"str_gongdijd\":\"水电验收\",\"user_name\":\"李四\","
            + "\"role_name\":\"工长\",\"work_time\":\"2026-11-02\",\"demo\":\"水管走顶\"},\"pics\":[{\"filename\":\"http://img/a.jpg\"},"
            + "{\"filename\":\"http://img/b.jpg\"}]}]}}";
    private MockWebServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    requests.add(URLDecoder.decode(request.getPath() + " " + request.getBody().readUtf8(), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                return new MockResponse().setBody(ANSWER);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    @Test
    public void theLogShowsTheProjectAndItsRecords() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TDecorateLiveActivity.class).putExtra("yid", "77");
        TDecorateLiveActivity activity = Robolectric.buildActivity(TDecorateLiveActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.decorate_live_list);
        long deadline = System.currentTimeMillis() + 15000;
        while (list.getAdapter().getCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        String sent = requests.stream().filter(r -> r.contains("gongdi")).findFirst().orElse("");
        assertTrue(sent, sent.contains("id=77") && sent.contains("page=1"));
        assertEquals("阳光小区", ((TextView) activity.findViewById(R.id.decorate_live_name)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.decorate_live_period)).getText().toString().contains("90"));
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("水电验收", ((TextView) row.findViewById(R.id.item_decorate_jd)).getText().toString());
        assertEquals("李四 工长", ((TextView) row.findViewById(R.id.item_decorate_name)).getText().toString());
        assertEquals("水管走顶", ((TextView) row.findViewById(R.id.item_decorate_des)).getText().toString());
        assertEquals(2, ((GridView) row.findViewById(R.id.item_decorate_gridView)).getAdapter().getCount());
    }
}

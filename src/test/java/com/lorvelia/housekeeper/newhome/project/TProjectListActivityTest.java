package com.lorvelia.housekeeper.newhome.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The project list shows each project that its API answers, with its details; deleting hides a
 * project through its request, except a project that won its bid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TProjectListActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "web"};
    private static final String PROJECTS = "{\"errorCode\":0,\"data\":["
            + "{\"yid\":11,\"title\":\"Maple Court\",\"chuli\":1,\"ispass\":0,\"chenghu\":\"Li\",\"phone\":\"13800000000\",\"oarea\":90,\"city\":\"Ningbo\"},"
            + "{\"yid\":12,\"title\":\"River Bend\",\"chuli\":2,\"ispass\":0,\"chenghu\":\"Wu\",\"phone\":\"13900000000\",\"oarea\":60,\"city\":\"Hefei\"}]}";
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
                String last = requests.get(requests.size() - 1);
                return new MockResponse().setBody(last.contains("Projecthide") ? "{\"errorCode\":0,\"data\":\"ok\"}" : PROJECTS);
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

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            server.takeRequest(10, TimeUnit.MILLISECONDS);
        }
    }

    private ListView openList() throws InterruptedException {
        TProjectListActivity activity = Robolectric.buildActivity(TProjectListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() == 2);
        return list;
    }

    @Test
    public void theListShowsEachProjectWithItsDetails() throws Exception {
        ListView list = openList();
        ListAdapter adapter = list.getAdapter();
        assertEquals(2, adapter.getCount());
        View row = adapter.getView(0, null, list);
        assertEquals("Maple Court", ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
        LinearLayout details = row.findViewById(R.id.container);
        assertEquals(5, details.getChildCount());
        assertEquals("90㎡", ((TextView) details.getChildAt(3).findViewById(R.id.txtValue)).getText().toString());
        assertEquals("River Bend", ((TextView) adapter.getView(1, null, list).findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void deleteHidesTheProjectButNotOneThatWonItsBid() throws Exception {
        ListView list = openList();
        list.getAdapter().getView(1, null, list).findViewById(R.id.img_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        server.takeRequest(200, TimeUnit.MILLISECONDS);
        assertFalse(requests.stream().anyMatch(r -> r.contains("Projecthide")));

        list.getAdapter().getView(0, null, list).findViewById(R.id.img_delete).performClick();
        waitFor(() -> requests.stream().anyMatch(r -> r.contains("Projecthide")));
        String sent = requests.stream().filter(r -> r.contains("Projecthide")).findFirst().orElse("");
        assertTrue(sent, sent.contains("yid=11"));
    }
}

package com.lorvelia.steward.ui.index.message.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvelia.api.entity.msg.TMsgDBPushData;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.toolkit.PreferenceStore;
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
import org.robolectric.shadows.ShadowLooper;

/**
 * A message column's list: pushes read before the red-dot time or recorded as read show as read, a tapped one
 * is recorded and opens its page; a progress record marks itself read and sends the main screen to its project.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TMsgDetailsActivityTest {

    private MockWebServer server;
    private final LinkedBlockingQueue<RecordedRequest> requests = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        PreferenceStore.getDefault().clear();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/cgi/message/push")) {
                    requests.add(request);
                    return new MockResponse().setBody("{\"errorCode\":0,\"allRows\":3,\"data\":["
                            + "{\"ticker\":\"Old\",\"description\":\"old one\",\"push_time\":100,\"url\":\"http://127.0.0.1/a\"},"
                            + "{\"ticker\":\"New\",\"description\":\"new one\",\"push_time\":200,\"url\":\"http://127.0.0.1/b\"},"
                            + "{\"ticker\":\"Seen\",\"description\":\"seen one\",\"push_time\":300,\"url\":\"http://127.0.0.1/c\"}]}");
                }
                if (path.startsWith("/cgi/message/progress")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"allRows\":1,\"data\":{\"msgRecords\":["
                            + "{\"id\":5,\"title\":\"Tiling checked\",\"is_read\":0,\"bizdata\":{\"yid\":7,\"xid\":3,\"type\":8}}]}}");
                }
                if (path.startsWith("/cgi/message/read")) {
                    requests.add(request);
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":\"\"}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        ActivityInfo info = new ActivityInfo();
        info.name = TMsgDetailsActivity.class.getName();
        info.packageName = RuntimeEnvironment.getApplication().getPackageName();
        info.theme = R.style.Theme_AppCompat_Light_DarkActionBar;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private TMsgDetailsActivity open(int type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMsgDetailsActivity.class)
                .putExtra("type", type).putExtra("name", "Messages");
        TMsgDetailsActivity activity = Robolectric.buildActivity(TMsgDetailsActivity.class, intent).setup().get();
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.id_list_view)).getAdapter();
        long deadline = System.currentTimeMillis() + 15000;
        while (adapter.getCount() == 0 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return activity;
    }

    private static int readMark(View row) {
        return row.findViewById(R.id.img_msg_read).getVisibility();
    }

    @Test
    public void pushesShowTheirReadStateAndATapRecordsIt() throws Exception {
        MessageCenter.getInstance().startPushRedDotTime(RuntimeEnvironment.getApplication(), 150);
        MessageCenter.getInstance().markPushRead(RuntimeEnvironment.getApplication(), 300);
        TMsgDetailsActivity activity = open(2);
        String form = requests.poll(5, TimeUnit.SECONDS).getBody().readUtf8();
        assertTrue(form, form.contains("type=2") && form.contains("page=1"));

        ListAdapter adapter = ((ListView) activity.findViewById(R.id.id_list_view)).getAdapter();
        assertEquals(3, adapter.getCount());
        FrameLayout parent = new FrameLayout(activity);
        View fresh = adapter.getView(1, null, parent);
        assertEquals("New", ((TextView) fresh.findViewById(R.id.txt_msg_details_title)).getText().toString());
        assertEquals("new one", ((TextView) fresh.findViewById(R.id.txt_msg_details_des)).getText().toString());
        assertEquals(View.GONE, readMark(adapter.getView(0, null, parent)));
        assertEquals(View.VISIBLE, readMark(fresh));
        assertEquals(View.GONE, readMark(adapter.getView(2, null, parent)));

        fresh.performClick();
        assertEquals(View.GONE, readMark(adapter.getView(1, null, parent)));
        boolean recorded = false;
        for (TMsgDBPushData read : MessageCenter.getInstance().getDbPushDataList(activity)) {
            recorded |= read.getTime() == 200;
        }
        assertTrue(recorded);
        assertEquals(TWebCollectDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aProgressRecordIsMarkedReadAndSendsTheMainScreenToItsProject() throws Exception {
        TMsgDetailsActivity activity = open(1);
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.id_list_view)).getAdapter();
        adapter.getView(0, null, new FrameLayout(activity)).performClick();

        String form = requests.poll(5, TimeUnit.SECONDS).getBody().readUtf8();
        assertTrue(form, form.contains("msgIds=5"));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent main = sent.get(sent.size() - 1);
        assertEquals("com.broadcast.main", main.getAction());
        assertEquals(7, main.getIntExtra("yid", 0));
        assertEquals(8, main.getIntExtra("xid", 0));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}

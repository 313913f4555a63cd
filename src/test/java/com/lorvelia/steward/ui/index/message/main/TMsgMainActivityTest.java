package com.lorvelia.steward.ui.index.message.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;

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
 * The message centre: the columns that the server's index answers are listed (with the ask column always
 * last), a tap opens the column's messages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TMsgMainActivityTest {

    private MockWebServer server;
    private volatile String index;
    private TMsgMainActivity activity;

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        PreferenceStore.getDefault().clear();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/cgi/message/index")) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":" + index + "}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        ActivityInfo info = new ActivityInfo();
        info.name = TMsgMainActivity.class.getName();
        info.packageName = RuntimeEnvironment.getApplication().getPackageName();
        info.theme = R.style.Theme_AppCompat_Light_DarkActionBar;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private ListAdapter open(String answer) throws Exception {
        index = answer;
        activity = Robolectric.buildActivity(TMsgMainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.id_list_view);
        ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        long deadline = System.currentTimeMillis() + 15000;
        while (adapter.getCount() == 0 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return adapter;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theColumnsShowAndATapOpensTheirMessages() throws Exception {
        ListAdapter adapter = open("{\"progressMms\":{\"type\":1,\"message\":\"Tiling done\",\"ctime\":\"10:00\",\"count\":2},"
                + "\"pushMms\":{\"type\":2,\"message\":\"New class\",\"count\":1},"
                + "\"diariesMms\":{\"type\":0},\"adMms\":{\"type\":4,\"message\":\"Sale\",\"history\":0}}");

        // No diary (type 0), no ad without history; the ask column stands in with its invitation.
        assertEquals(3, adapter.getCount());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View progress = adapter.getView(0, null, parent);
        assertEquals("装修进度", text(progress, R.id.txt_msg_title));
        assertEquals("Tiling done", text(progress, R.id.txt_msg_des));
        assertEquals("2", text(progress, R.id.txt_msg_num));
        assertEquals("New class", text(adapter.getView(1, null, parent), R.id.txt_msg_des));
        View ask = adapter.getView(2, null, parent);
        assertEquals("有问题，来这里~", text(ask, R.id.txt_msg_des));
        assertEquals(View.GONE, ask.findViewById(R.id.txt_msg_num).getVisibility());
        // The first pushes start the red-dot time.
        assertNotNull(MessageCenter.getInstance().getDbPushDataList(RuntimeEnvironment.getApplication()));

        progress.performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TMsgDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("type", 0));
        assertEquals("装修进度", started.getStringExtra("name"));
        assertEquals(View.GONE, adapter.getView(0, null, parent).findViewById(R.id.txt_msg_num).getVisibility());
    }

    @Test
    public void aReadPushColumnStaysOnlyAfterItsRedDotTimeStarted() throws Exception {
        String readPush = "{\"pushMms\":{\"type\":2,\"message\":\"New class\",\"count\":0},"
                + "\"qnaMms\":{\"type\":5,\"message\":\"An answer\",\"count\":1}}";
        ListAdapter adapter = open(readPush);
        assertEquals(1, adapter.getCount());
        assertEquals("An answer", text(adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication())),
                R.id.txt_msg_des));
        assertNull(MessageCenter.getInstance().getDbPushDataList(RuntimeEnvironment.getApplication()));

        MessageCenter.getInstance().startPushRedDotTime(RuntimeEnvironment.getApplication(), 100);
        assertEquals(2, open(readPush).getCount());
    }
}

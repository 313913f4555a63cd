package com.lorvelia.steward.ui.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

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

/**
 * The diary masters' ranking: the server's ranked users are listed, with the user's own place and score below them.
 */
@RunWith(RobolectricTestRunner.class)
public class TLocale_MasterListActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    @Test
    public void theRankedUsersAreListedWithTheUsersOwnPlace() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"rankings\":["
                + "{\"username\":\"Li\",\"livescore\":\"90\",\"diary_num\":\"4\"},{\"username\":\"Wang\",\"livescore\":\"80\"}],"
                + "\"userRanking\":{\"order\":\"7\",\"livescore\":\"12\"}}}"));
        TLocale_MasterListActivity activity = Robolectric.buildActivity(TLocale_MasterListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        for (int i = 0; i < 1500 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getPath().startsWith("/cgi/live/ranking"));

        assertEquals(3, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Li", ((TextView) first.findViewById(R.id.username)).getText().toString());
        assertEquals("月贡献度:90", ((TextView) first.findViewById(R.id.score)).getText().toString());
        View own = list.getAdapter().getView(2, null, list);
        assertEquals("我的达人排行：7", ((TextView) own.findViewById(R.id.myorder)).getText().toString());
    }
}

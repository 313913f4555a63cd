package com.lorvelia.steward.ui.own;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
 * The user's credits: the total handed in, and below it the first page of records that the server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class TCreditsActivityTest {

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
    public void theUsersFirstPageOfCreditsIsListedUnderTheTotal() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"data\":["
                + "{\"rulename\":\"签到\",\"dateline\":\"2026-12-01\",\"score\":\"+5\"},"
                + "{\"rulename\":\"发布日记\",\"dateline\":\"2026-12-02\",\"score\":\"+20\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCreditsActivity.class)
                .putExtra("credits", "125").putExtra("userId", "u7");
        TCreditsActivity activity = Robolectric.buildActivity(TCreditsActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.list_credits);
        for (int i = 0; i < 1500 && list.getAdapter().getCount() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getPath().startsWith("/cgi/user/credits"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("uid=u7") && body.contains("page=1"));

        assertEquals("125", ((TextView) activity.findViewById(R.id.txt_own_credits)).getText().toString());
        assertEquals(3, list.getAdapter().getCount());
        View second = list.getAdapter().getView(2, null, list);
        assertEquals("发布日记", ((TextView) second.findViewById(R.id.txt_rule_name)).getText().toString());
        assertEquals("+20", ((TextView) second.findViewById(R.id.txt_score)).getText().toString());
    }
}

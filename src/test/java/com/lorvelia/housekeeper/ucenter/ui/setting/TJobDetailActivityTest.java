package com.lorvelia.housekeeper.ucenter.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.toolkit.AppContext;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The joined job page: the job of the id it was opened with is fetched and shown, its title with the number of
 * openings.
 */
@RunWith(RobolectricTestRunner.class)
public class TJobDetailActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        String url = server.url("/").toString();
        System.setProperty("supreme.host.web", url.substring(0, url.length() - 1));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.web");
        server.shutdown();
    }

    @Test
    public void theOpenedJobIsFetchedAndShown() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"title\":\"Android engineer\","
                + "\"number\":\"2\",\"duty\":\"Build the app\",\"qualification\":\"Three years\"}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TJobDetailActivity.class);
        intent.putExtra("jobid", "77");
        TJobDetailActivity activity = Robolectric.buildActivity(TJobDetailActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.title);
        for (int i = 0; i < 1500 && title.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("Android engineer(2)", title.getText().toString());
        assertEquals("Build the app", ((TextView) activity.findViewById(R.id.zhize)).getText().toString());
        assertEquals("Three years", ((TextView) activity.findViewById(R.id.zige)).getText().toString());
        RecordedRequest request = server.takeRequest();
        String sent = request.getPath() + request.getBody().readUtf8();
        assertTrue(sent, sent.contains("JoinusDetail") && sent.contains("jobid=77"));
    }
}

package com.lorvelia.housekeeper.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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
 * A subject's detail asks the album API for the subject it was opened with and shows it: the intro
 * page with its title, one page per picture, and the recommended subjects last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSubjectDetailActivityTest {

    private static final String DETAIL = "{\"errorCode\":0,\"data\":{\"article_id\":\"7\",\"title\":\"Small flat\","
            + "\"phase\":\"12\",\"summary\":\"Light colours\",\"isCollection\":\"0\",\"content\":["
            + "{\"img\":\"\",\"txt\":\"Living room\"},{\"img\":\"\",\"txt\":\"Kitchen\"}]}}";

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.web", server.url("").toString().replaceAll("/$", ""));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.web");
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void showsTheSubjectItWasOpenedWith() throws Exception {
        server.enqueue(new MockResponse().setBody(DETAIL));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TSubjectDetailActivity.class)
                .putExtra("subject_id", "7");
        TSubjectDetailActivity activity = Robolectric.buildActivity(TSubjectDetailActivity.class, intent)
                .setup().get();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("model=album") && body.contains("action=Detail_V2_8") && body.contains("id=7"));
        ViewPager pager = activity.findViewById(R.id.id_view_pager);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(4, pager.getAdapter().getCount());
        waitFor(() -> activity.findViewById(R.id.txt_title) != null);
        assertEquals("Small flat", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("Light colours", activity.getShareContent());
    }
}

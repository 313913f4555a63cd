package com.lorvelia.steward.ui.index.ask.issue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.steward.ui.index.ask.detail.TAskDetailActivity;
import com.lorvelia.steward.ui.index.ask.type.TIssueTypeActivity;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowToast;

/**
 * Asking: no question goes out before a type is picked or without a title; then the typed title, description and
 * picked type go out, and the asked question's page opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TIssueActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().contains("ask/add")) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":{\"id\":5,\"score\":0}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        System.setProperty("supreme.host.c2", server.url("/c2/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    private RecordedRequest request(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            RecordedRequest r = server.takeRequest(100, TimeUnit.MILLISECONDS);
            if (r != null && r.getPath().contains("ask/add")) {
                return r;
            }
        }
        return null;
    }

    private static void post(Activity activity) {
        activity.findViewById(R.id.txt_ask_post).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTypedQuestionGoesOutWithItsTypeAndItsPageOpens() throws Exception {
        TIssueActivity activity = Robolectric.buildActivity(TIssueActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_ask_desc)).setText("Tiles or boards?");
        post(activity);
        assertEquals("请先选择问题类型", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.txt_select_type).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(TIssueTypeActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("type", new TBaseFilter("12", "地面")).putExtra("pid", "3"));
        assertEquals("地面", ((TextView) activity.findViewById(R.id.txt_ask_type)).getText().toString());

        post(activity);
        assertEquals("请输入问题标题", ShadowToast.getTextOfLatestToast());
        assertNull(request(1));

        ((EditText) activity.findViewById(R.id.edit_ask_subject)).setText("Which kitchen floor");
        post(activity);
        RecordedRequest request = request(10);
        assertNotNull(request);
        String body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("\"subject\":\"Which kitchen floor\""));
        assertTrue(body, body.contains("\"direction\":\"Tiles or boards?\""));
        assertTrue(body, body.contains("\"typeId\":\"12\""));

        Intent page = null;
        for (int i = 0; i < 1500 && page == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            page = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertNotNull(page);
        assertEquals(TAskDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(5, page.getIntExtra("askId", 0));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}

package com.lorvelia.steward.react.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.facebook.react.bridge.ReactApplicationContext;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.newhome.ReactNativeWebActivity;
import com.lorvelia.housekeeper.newhome.project.changephone.TCheckChangeNumberActivity;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.steward.react.data.ReactNativeDataHelper;
import com.lorvelia.steward.react.main.ReactNativeWebPostActivity;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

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
import org.robolectric.shadows.ShadowActivity;

/**
 * The React pages' screen opener: the web pages it opens on the web host (GET, and POST with the page's form), the
 * project's phone change, whose result comes back to the host, and a complaint sent with its reasons, whose answer
 * reaches the page as done or not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class IntentActivityStartModuleTest {

    private MockWebServer server;
    private TMainActivity host;
    private IntentActivityStartModule module;

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("complain/add")) {
                    return new MockResponse().setBody(
                            "{\"errorCode\":0,\"data\":{\"code\":1,\"msg\":{\"content\":\"投诉已提交\"}}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        System.setProperty("supreme.host.web", "http://127.0.0.1:1");
        host = Robolectric.buildActivity(TMainActivity.class).get();
        module = new IntentActivityStartModule(host, new ReactApplicationContext(RuntimeEnvironment.getApplication()));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        System.clearProperty("supreme.host.web");
        server.shutdown();
    }

    @Test
    public void opensItsWebPagesOnTheWebHost() {
        ShadowActivity shadow = shadowOf(host);

        module.startComWebActivity("pay", "Order", "&yid=5", null);
        ShadowActivity.IntentForResult web = shadow.getNextStartedActivityForResult();
        assertEquals(ReactNativeWebActivity.class.getName(), web.intent.getComponent().getClassName());
        assertEquals(100, web.requestCode);
        assertEquals("http://127.0.0.1:1/index.php?module=pay&action=Order&version=2.5&yid=5",
                web.intent.getStringExtra("url"));

        module.startWebPostActivity("http://127.0.0.1:1/bank", "yid=5&money=10", null);
        Intent post = shadow.getNextStartedActivity();
        assertEquals(ReactNativeWebPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/bank", post.getStringExtra("postUrl"));
        assertEquals("yid=5&money=10", post.getStringExtra("postData"));
    }

    @Test
    public void theProjectsPhoneChangeAnswersTheHost() {
        ReactNativeDataHelper.getInstance().getReactNativeData().setYid("77");
        module.goChangeNumber(args -> { });
        ShadowActivity.IntentForResult change = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(TCheckChangeNumberActivity.class.getName(), change.intent.getComponent().getClassName());
        assertEquals(10068, change.requestCode);
        assertEquals("77", change.intent.getStringExtra("yid"));
    }

    @Test
    public void aComplaintSendsItsReasonsAndReportsTheAnswer() throws Exception {
        AtomicReference<Object> done = new AtomicReference<>();
        module.doAddComplain("漏水", "[3,7]", "[]", args -> done.set(args[0]));
        for (int i = 0; i < 1500 && done.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("the page hears no answer", done.get());
        assertEquals(true, done.get());

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        String body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("content=漏水") && body.contains("complain=[\"3\",\"7\"]")
                && body.contains("files=[]"));
    }

    @Test
    public void twoComplaintsSentTogetherEachHearTheirAnswer() throws Exception {
        AtomicReference<Object> first = new AtomicReference<>();
        AtomicReference<Object> second = new AtomicReference<>();
        module.doAddComplain("漏水", "[3]", "[]", args -> first.set(args[0]));
        module.doAddComplain("开裂", "[7]", "[]", args -> second.set(args[0]));
        for (int i = 0; i < 1500 && (first.get() == null || second.get() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(true, first.get());
        assertEquals(true, second.get());
    }
}

package com.lorvelia.housekeeper.newhome.findproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.toolkit.AppContext;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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
import org.robolectric.fakes.RoboMenuItem;

/**
 * Finding one's project: the typed phone goes out with the picture code, and the code step opens
 * with the phone; without a picture code nothing is asked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TFindProjectActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "web"};
    private MockWebServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body;
                try {
                    body = URLDecoder.decode(request.getPath() + " " + request.getBody().readUtf8(), "UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                requests.add(body);
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"code\":1,\"msg\":{\"content\":\"ok\"}}}");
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

    private TFindProjectActivity open(String phone, String checkCode) {
        TFindProjectActivity activity = Robolectric.buildActivity(TFindProjectActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_phone_number)).setText(phone);
        ((EditText) activity.findViewById(R.id.edit_check_code)).setText(checkCode);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
        return activity;
    }

    private boolean asked() {
        return requests.stream().anyMatch(r -> r.contains("GetMissItems") || r.contains("imgCode="));
    }

    @Test
    public void thePhoneGoesOutWithThePictureCodeAndTheCodeStepOpens() throws Exception {
        TFindProjectActivity activity = open("13812345678", "ab12");
        Intent next = null;
        for (int i = 0; i < 1500 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            server.takeRequest(10, TimeUnit.MILLISECONDS);
            next = shadowOf(activity).getNextStartedActivity();
        }

        String asked = requests.stream().filter(r -> r.contains("imgCode=")).findFirst().orElse("");
        assertTrue(asked, asked.contains("imgCode=ab12") && asked.contains("step=1"));
        assertEquals(TFindProjectSendCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13812345678", next.getStringExtra("phoneNumber"));
        assertEquals("ab12", next.getStringExtra("imgCode"));
    }

    @Test
    public void aShortPhoneIsRefusedAndNothingIsAsked() throws Exception {
        TFindProjectActivity activity = open("1381234", "ab12");
        shadowOf(Looper.getMainLooper()).idle();
        server.takeRequest(200, TimeUnit.MILLISECONDS);

        assertTrue(!asked());
        assertEquals("请输入11位正确手机号", String.valueOf(((EditText) activity.findViewById(R.id.edit_phone_number)).getError()));
    }

    @Test
    public void withoutAPictureCodeNothingIsAsked() throws Exception {
        TFindProjectActivity activity = open("13812345678", "");
        shadowOf(Looper.getMainLooper()).idle();
        server.takeRequest(200, TimeUnit.MILLISECONDS);

        assertTrue(!asked());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

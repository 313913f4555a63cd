package com.lorvelia.steward.ui.projectmanager;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
 * A foreman's project agrees to pay through the foreman's captcha check, with the project, its stage and the typed
 * code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TForeManAgreeRemitActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "web"};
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
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"status\":1}}");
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

    @Test
    public void theForemansCaptchaCheckPaysForTheStage() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TForeManAgreeRemitActivity.startActivity(host, "77", "3", 0, 5);
        Intent intent = shadowOf(host).getNextStartedActivity();
        TForeManAgreeRemitActivity activity = Robolectric.buildActivity(TForeManAgreeRemitActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.edit_check_code)).setText("ab12");
        ((EditText) activity.findViewById(R.id.edit_verify_code)).setText("123456");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));

        for (int i = 0; i < 1500 && requests.stream().noneMatch(r -> r.contains("captcha=")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            server.takeRequest(10, TimeUnit.MILLISECONDS);
        }
        String sent = requests.stream().filter(r -> r.contains("captcha=")).findFirst().orElse("");
        assertTrue(sent, sent.contains("agreedtopay") && sent.contains("Workeritem") && sent.contains("yid=77")
                && sent.contains("gcjd=3") && sent.contains("captcha=123456"));
    }
}

package com.lorvelia.module.login.biz.smscode;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.toolkit.AppContext;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The route's SMS check: the code goes to the route's "phone", and the typed code repeats the sign-in with its "laseLoginType". */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSmsCaptchaActivityTest {

    private MockWebServer server;
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private final List<String> verifyBodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().contains("user/sensitive/login/byCode")) {
                    verifyBodies.add(request.getBody().readUtf8());
                }
                return new MockResponse().setBody("{\"status\":4001,\"message\":\"wait\"}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    @Test
    public void theCodeGoesToTheRoutesPhoneAndTheSignInKeepsItsMethod() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TSmsCaptchaActivity.class)
                .putExtra("phone", "13800000013").putExtra("laseLoginType", 3);
        TSmsCaptchaActivity page = Robolectric.buildActivity(TSmsCaptchaActivity.class, intent).setup().get();
        String tip = ((TextView) page.findViewById(R.id.txt_tips)).getText().toString();
        assertTrue(tip, tip.contains("138****0013"));

        page.findViewById(R.id.btn_common_input_get_verify_code).performClick();
        await(() -> !paths.isEmpty());
        assertTrue(paths.toString(), paths.get(0).contains("user/login/sendMsg/ByCode"));

        ((EditText) page.findViewById(R.id.edt_common_input_content)).setText("112233");
        page.findViewById(R.id.btn_confirm).performClick();
        await(() -> !verifyBodies.isEmpty());
        assertTrue(verifyBodies.toString(), verifyBodies.get(0).contains("\"loginMethod\":\"3\""));
    }
}

package com.lorvelia.housekeeper.base.ui.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.base.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.toolkit.AppContext;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The current phone's check: a code is sent to it, a wrong code is refused, the sent one opens the new phone's binding. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lorvelia.housekeeper.base.ui.bind")
public class TVerifyCurrentPhoneNumberActivityTest {

    private static final String SENT_CODE = "246810";

    private MockWebServer server;
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body;
                try {
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(400);
                }
                bodies.add(body);
                if (body.matches("(?s).*captcha=(&.*|$)")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":\"sent\"}");
                }
                return body.contains("captcha=" + SENT_CODE)
                        ? new MockResponse().setBody("{\"errorCode\":0,\"data\":\"checked\"}")
                        : new MockResponse().setBody("{\"errorCode\":1,\"errorMsg\":\"验证码错误\",\"data\":\"\"}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String url = server.url("/").toString();
        System.setProperty("supreme.host.web", url.substring(0, url.length() - 1));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.web");
        server.shutdown();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void theSentCodeOpensTheNewPhoneBindingAndAWrongOneIsRefused() throws Exception {
        TVerifyCurrentPhoneNumberActivity page = Robolectric.buildActivity(TVerifyCurrentPhoneNumberActivity.class).setup().get();
        View codeInput = page.findViewById(R.id.ll_edit_verify_code);
        codeInput.findViewById(R.id.btn_common_input_get_verify_code).performClick();
        await(() -> !bodies.isEmpty());
        assertTrue(bodies.toString(), bodies.get(0).contains("action=changephonev3_2"));

        EditText code = codeInput.findViewById(R.id.edt_common_input_content);
        code.setText("000000");
        page.findViewById(R.id.btn_base_bind_next_step).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        code.setText(SENT_CODE);
        page.findViewById(R.id.btn_base_bind_next_step).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(TBindNewPhoneActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}

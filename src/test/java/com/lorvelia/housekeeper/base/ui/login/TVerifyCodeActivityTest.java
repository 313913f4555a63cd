package com.lorvelia.housekeeper.base.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.toolkit.AppContext;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The verify-code screen in its change-phone flow (BindPhoneStep): the code is sent, the entered
 * code is checked by a local server, and only the code it sent lets the screen finish.
 */
@RunWith(RobolectricTestRunner.class)
public class TVerifyCodeActivityTest {

    private static final String SENT_CODE = "246810";

    private MockWebServer server;
    private final List<String> requests = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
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
                requests.add(request.getPath() + "&" + body);
                if (body.contains("captcha=&") || body.endsWith("captcha=")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":\"sent\"}");
                }
                return body.contains("captcha=" + SENT_CODE)
                        ? new MockResponse().setBody("{\"errorCode\":0,\"data\":\"changed\"}")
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

    private TVerifyCodeActivity open() {
        Intent intent = TVerifyCodeActivity.buildIntent(RuntimeEnvironment.getApplication(),
                "13800000009", "", TVerifyCodeActivity.MODIFY_PHONE_STATE);
        intent.putExtra("oldPhoneNumber", "13800000001");
        return Robolectric.buildActivity(TVerifyCodeActivity.class, intent).setup().get();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private void sendAndSubmit(TVerifyCodeActivity activity, String code) throws InterruptedException {
        TextView send = activity.findViewById(R.id.txt_verify_code);
        send.performClick();
        await(() -> !send.isEnabled());
        assertFalse("the send button counts down once the code is sent", send.isEnabled());

        TextView input = activity.findViewById(R.id.edit_verify_code);
        input.setText(code);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_next));
        await(() -> server.getRequestCount() >= 2 && (activity.isFinishing() || ShadowToast.getLatestToast() != null));
    }

    @Test
    public void theSentCodeChangesThePhoneAndClosesTheStep() throws Exception {
        TVerifyCodeActivity activity = open();
        sendAndSubmit(activity, SENT_CODE);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void theProjectPhoneStepSendsTheTypedCodeForItsProject() throws Exception {
        Intent intent = TVerifyCodeActivity.buildIntent(RuntimeEnvironment.getApplication(),
                "13800000009", "", TVerifyCodeActivity.CHANGE_PROJECT_NUMBER);
        intent.putExtra("yid", "77");
        intent.putExtra("oldPhoneNumber", "13800000001");
        TVerifyCodeActivity activity = Robolectric.buildActivity(TVerifyCodeActivity.class, intent).setup().get();
        sendAndSubmit(activity, SENT_CODE);

        String submitted = requests.get(requests.size() - 1);
        assertTrue(submitted, submitted.contains("action=Projectchangephonev3_2"));
        assertTrue(submitted, submitted.contains("yid=77"));
        assertTrue(submitted, submitted.contains("captcha=" + SENT_CODE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRegisterStepSendsTheTypedCodeAndOpensTheLastStep() throws Exception {
        Intent intent = TVerifyCodeActivity.buildIntent(RuntimeEnvironment.getApplication(),
                "13800000009", "", TVerifyCodeActivity.REGISTER_VERIFY_STATE);
        TVerifyCodeActivity activity = Robolectric.buildActivity(TVerifyCodeActivity.class, intent).setup().get();
        TextView send = activity.findViewById(R.id.txt_verify_code);
        send.performClick();
        await(() -> !send.isEnabled());
        ((TextView) activity.findViewById(R.id.edit_verify_code)).setText(SENT_CODE);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_next));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TRegisterThreeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(SENT_CODE, next.getStringExtra("verifyCode"));
        String submitted = requests.get(requests.size() - 1);
        assertTrue(submitted, submitted.contains("action=regeditv3_2") && submitted.contains("captcha=" + SENT_CODE));
    }

    @Test
    public void aWrongCodeIsRefusedAndTheStepStaysOpen() throws Exception {
        TVerifyCodeActivity activity = open();
        sendAndSubmit(activity, "111111");

        assertFalse(activity.isFinishing());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }
}

package com.lorvelia.steward.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.toolkit.AppContext;
import app.toolkit.PreferenceStore;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.ui.login.TVerifyCodeActivity;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * The first step of signing up: the phone goes out with the typed picture code, and the register code step opens
 * for it; a phone that is registered already offers to sign in instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TRegisterOneActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "web"};
    private MockWebServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private volatile String answer;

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
                return new MockResponse().setBody(request.getPath().contains("/user/verifyCode") ? answer : "{}");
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

    private TRegisterOneActivity send(String answer) throws Exception {
        this.answer = answer;
        TRegisterOneActivity activity = Robolectric.buildActivity(TRegisterOneActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_phone_number)).setText("13812345678");
        ((CheckBox) activity.findViewById(R.id.check_read_rule)).setChecked(true);
        ((EditText) activity.findViewById(R.id.edit_check_code)).setText("ab12");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_next));
        for (int i = 0; i < 1500 && requests.stream().noneMatch(r -> r.contains("/user/verifyCode")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            server.takeRequest(10, TimeUnit.MILLISECONDS);
        }
        return activity;
    }

    @Test
    public void thePhoneGoesOutWithThePictureCodeAndTheCodeStepOpens() throws Exception {
        TRegisterOneActivity activity = send("{\"errorCode\":0,\"data\":\"7\"}");
        Intent next = null;
        for (int i = 0; i < 1500 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            next = shadowOf(activity).getNextStartedActivity();
        }

        String asked = requests.stream().filter(r -> r.contains("/user/verifyCode")).findFirst().orElse("");
        assertTrue(asked, asked.contains("imgCode=ab12"));
        assertNotNull(next);
        assertEquals(TVerifyCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13812345678", next.getStringExtra("phoneNumber"));
        assertEquals(TVerifyCodeActivity.REGISTER_VERIFY_STATE, next.getIntExtra("verifyState", -1));
        assertEquals("ab12", PreferenceStore.getDefault().getString("codes"));
    }

    @Test
    public void aRegisteredPhoneOffersToSignIn() throws Exception {
        send("{\"errorCode\":10262,\"data\":\"registered\"}");
        Dialog dialog = null;
        for (int i = 0; i < 1500 && !(dialog instanceof AlertDialog); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            dialog = ShadowDialog.getLatestDialog();
        }

        assertTrue(dialog instanceof AlertDialog);
        assertEquals("该手机号已经注册，是否登录", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}

package com.lorvelia.housekeeper.newhome.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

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
import org.robolectric.shadows.ShadowDialog;

/**
 * Refusing a payment: the owner's reason (15 to 300 characters) goes out, once confirmed, with the
 * project and its stage; the answer's success closes the page with RESULT_OK. A shorter reason
 * sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TDisagreeRemitActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "web"};
    private static final String REASON = "The tiles were laid unevenly in the kitchen";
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

    private TDisagreeRemitActivity open(String reason) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TDisagreeRemitActivity.class)
                .putExtra("yid", "77").putExtra("gcjd", "3");
        TDisagreeRemitActivity activity = Robolectric.buildActivity(TDisagreeRemitActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.edit_content)).setText(reason);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
        return activity;
    }

    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theReasonGoesOutWithTheProjectAndStage() throws Exception {
        TDisagreeRemitActivity activity = open(REASON);
        confirm();
        for (int i = 0; i < 1500 && requests.stream().noneMatch(r -> r.contains("SubmitDisagreePay")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            server.takeRequest(10, TimeUnit.MILLISECONDS);
        }
        String sent = requests.stream().filter(r -> r.contains("SubmitDisagreePay")).findFirst().orElse("");
        assertTrue(sent, sent.contains("question=" + REASON) && sent.contains("yid=77") && sent.contains("type=3"));
        for (int i = 0; i < 1500 && !"提交成功".equals(message()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("提交成功", message());
        confirm();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aShortReasonSendsNothing() throws Exception {
        open("Too short");
        shadowOf(Looper.getMainLooper()).idle();
        server.takeRequest(200, TimeUnit.MILLISECONDS);
        assertFalse(requests.stream().anyMatch(r -> r.contains("SubmitDisagreePay")));
    }

    @Test
    public void backWithAReasonTypedAsksBeforeLeaving() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TDisagreeRemitActivity.class)
                .putExtra("yid", "77").putExtra("gcjd", "3");
        TDisagreeRemitActivity activity = Robolectric.buildActivity(TDisagreeRemitActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.edit_content)).setText(REASON);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertEquals("确定退出", message());
    }

    private String message() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        android.widget.TextView text = d == null ? null : d.findViewById(android.R.id.message);
        return text == null ? "" : text.getText().toString();
    }
}

package com.lorvelia.housekeeper.newhome.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

/**
 * Confirming a remittance: the typed payment, with the channel and bank picked from the node's
 * lists, goes out with the project and stage; a done answer closes the page with RESULT_OK. A form
 * without its channel sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TVerifyRemitActivityTest {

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
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"code\":1,\"msg\":{\"content\":\"已提交\"}}}");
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

    private TVerifyRemitActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TVerifyRemitActivity.class)
                .putExtra("yid", "77").putExtra("newStage", "3").putExtra("newcaiwu", "1")
                .putExtra("banks", "[{\"id\":\"8\",\"name\":\"对公账户\"},{\"id\":\"9\",\"name\":\"监管账户\"}]")
                .putExtra("bankConfig", "[{\"id\":\"1\",\"name\":\"工商银行\"}]");
        TVerifyRemitActivity activity = Robolectric.buildActivity(TVerifyRemitActivity.class, intent).setup().get();
        ((TextView) activity.findViewById(R.id.edit_remit_name)).setText("张三");
        ((TextView) activity.findViewById(R.id.edit_pay_num)).setText("6222000011112222");
        ((TextView) activity.findViewById(R.id.edit_remit_price)).setText("12000");
        ((TextView) activity.findViewById(R.id.edit_remit_date)).setText("2026-12-01");
        ((TextView) activity.findViewById(R.id.edit_remit_time)).setText("10:30");
        return activity;
    }

    private static void pick(Activity activity, int row, int position) {
        activity.findViewById(row).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("selectItems", new int[]{position}));
    }

    @Test
    public void thePaymentGoesOutWithTheProjectAndStage() throws Exception {
        TVerifyRemitActivity activity = open();
        pick(activity, R.id.linear_remit_channel, 1);
        pick(activity, R.id.layout_bank, 0);
        assertEquals("监管账户", ((TextView) activity.findViewById(R.id.edit_remit_channel)).getText().toString());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 1500 && requests.stream().noneMatch(r -> r.contains("SubmitPaymentInfo")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            server.takeRequest(10, TimeUnit.MILLISECONDS);
        }
        String sent = requests.stream().filter(r -> r.contains("SubmitPaymentInfo")).findFirst().orElse("");
        for (String field : new String[]{"yid=77", "account_name=张三", "account=6222000011112222", "remittance=12000",
                "pay_date=2026-12-01", "pay_time=10:30", "newStage=3", "dataType=1", "pay_bank_id=9", "pay_account=工商银行"}) {
            assertTrue(field + " in " + sent, sent.contains(field));
        }
        for (int i = 0; i < 1500 && !"已提交".equals(message()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFormWithoutItsChannelSendsNothing() throws Exception {
        TVerifyRemitActivity activity = open();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
        shadowOf(Looper.getMainLooper()).idle();
        server.takeRequest(200, TimeUnit.MILLISECONDS);
        assertEquals("请选择汇款渠道", ShadowToast.getTextOfLatestToast());
        assertFalse(requests.stream().anyMatch(r -> r.contains("SubmitPaymentInfo")));
    }

    private String message() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        TextView text = d == null ? null : d.findViewById(android.R.id.message);
        return text == null ? "" : text.getText().toString();
    }
}

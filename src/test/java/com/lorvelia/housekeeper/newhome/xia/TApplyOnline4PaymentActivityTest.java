package com.lorvelia.housekeeper.newhome.xia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.toolkit.AppContext;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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

/**
 * The delay compensation page shows the project's delay as its request answers it, and submitting
 * applies for the compensation of that project.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TApplyOnline4PaymentActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "web"};
    private static final String INFO = "{\"status\":200,\"result\":{\"companyName\":\"Oak Builders\",\"companyDutyDay\":\"12\","
            + "\"companyTrueDutyDay\":\"9\",\"companyUndutyDay\":\"3\",\"compensateMoney\":\"450\"}}";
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
                return new MockResponse().setBody(request.getPath().contains("selectPostPoneProjectInfo") ? INFO
                        : "{\"errorCode\":0,\"data\":{\"code\":1,\"msg\":{\"content\":\"Applied\"}}}");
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

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            server.takeRequest(10, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void theDelayIsShownAndSubmittingAppliesForItsCompensation() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TApplyOnline4PaymentActivity.class).putExtra("projectId", "77");
        TApplyOnline4PaymentActivity activity = Robolectric.buildActivity(TApplyOnline4PaymentActivity.class, intent).setup().get();
        TextView pay = activity.findViewById(R.id.tv_delay_pay);
        waitFor(() -> pay.getText().length() > 0);

        assertTrue(requests.get(0), requests.get(0).contains("77"));
        assertEquals("450元", pay.getText().toString());
        assertEquals("12天", ((TextView) activity.findViewById(R.id.tv_delay_day)).getText().toString());
        assertEquals("9天", ((TextView) activity.findViewById(R.id.tv_delay_duty_day)).getText().toString());
        assertEquals("3天", ((TextView) activity.findViewById(R.id.tv_no_delay_duty_day)).getText().toString());

        activity.findViewById(R.id.btn_submit).performClick();
        waitFor(activity::isFinishing);
        String apply = requests.get(requests.size() - 1);
        assertTrue(apply, apply.contains("ApplyForIndemnity") && apply.contains("yid=77"));
        assertTrue(activity.isFinishing());
    }
}

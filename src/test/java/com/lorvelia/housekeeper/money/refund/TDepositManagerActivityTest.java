package com.lorvelia.housekeeper.money.refund;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.net.InetAddress;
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

/** The deposit page's 充值 opens the deposit payment only once a new wallet protocol is accepted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TDepositManagerActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("wallet/queryAllInfo")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"hasNewWalletProtocol\":true}}");
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"totalMoney\":\"500\",\"balance\":\"200\",\"totalPay\":\"300\"}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        System.setProperty("supreme.host.web", server.url("").toString().replaceAll("/$", ""));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        System.clearProperty("supreme.host.web");
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void rechargeWaitsForTheNewProtocolToBeAccepted() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TDepositManagerActivity.class).putExtra("yid", "Y1");
        TDepositManagerActivity activity = Robolectric.buildActivity(TDepositManagerActivity.class, intent).setup().get();

        activity.findViewById(R.id.tv_recharge).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("protocol") != null);

        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

package com.lorvelia.housekeeper.money.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.concurrent.atomic.AtomicReference;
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
 * The older cashier (`/money/shouyintai`, which the project page's pay action opens with its
 * `orderIds`) asks for the server orders' amount and pay methods and shows the amount grouped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TMoneyShouYinTaiActivityTest {

    private MockWebServer server;
    private final AtomicReference<String> asked = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String result = "{}";
                if (request.getPath().contains("frt/cashier/productAndOrder")) {
                    try {
                        asked.set(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                    result = "{\"totalAmount\":\"1500.5\",\"cashierVOS\":[{\"payProductCode\":\"6!612!61224!004\",\"text\":\"支付宝\"}]}";
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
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
    public void cashierAsksForTheServerOrdersAndShowsTheAmount() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMoneyShouYinTaiActivity.class)
                .putExtra("orderIds", "S1,S2");
        TMoneyShouYinTaiActivity activity = Robolectric.buildActivity(TMoneyShouYinTaiActivity.class, intent).setup().get();
        TextView amount = activity.findViewById(R.id.syt_tv_amount);
        waitFor(() -> amount.getText().length() > 0);

        assertTrue(asked.get(), asked.get().contains("\"serverOrderCodes\":[\"S1\",\"S2\"]"));
        assertEquals("1,500.5", amount.getText().toString());
        TextView method = activity.findViewById(R.id.syt_lly_pay_method).findViewById(R.id.include_syt_tv_name);
        assertEquals("支付宝", method.getText().toString());
    }
}

package com.lorvelia.housekeeper.money.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * The cashier (`/money/counterPay`) asks for the business orders it was opened with and shows their
 * amount, order and pay methods; paying with Alipay goes to the pay SDK, whose stand-in answers
 * unpaid, so the order is not taken as paid and the cashier stays open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TMoneyShouYinTaiNewActivityTest {

    private MockWebServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                try {
                    requests.add(URLDecoder.decode(path + " " + request.getBody().readUtf8(), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new AssertionError(e);
                }
                String result = "{}";
                if (path.contains("frt/cashier/productAndBusiness")) {
                    result = "{\"totalAmount\":\"1500.00\",\"maxThresholdAmount\":\"50000\","
                            + "\"businessOrderVOS\":[{\"orderCode\":\"A1\",\"goodsName\":[\"设计费\"],\"orderAmount\":\"1500.00\"}],"
                            + "\"cashierVOS\":[{\"payProductCode\":\"6!612!61224!004\",\"text\":\"支付宝\",\"needWd\":\"0\"}]}";
                } else if (path.contains("frt/cashier/checkoutCounterPayWeb")) {
                    result = "{\"status\":1,\"response\":{\"object\":{\"response\":\"order-info\"}}}";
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

    private boolean asked(String path) {
        for (String request : requests) {
            if (request.contains(path)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void cashierShowsTheOrderAndAStandInPaymentLeavesItUnpaid() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMoneyShouYinTaiNewActivity.class)
                .putExtra("orderIds", "A1");
        TMoneyShouYinTaiNewActivity activity = Robolectric.buildActivity(TMoneyShouYinTaiNewActivity.class, intent).setup().get();
        TextView amount = activity.findViewById(R.id.syt_tv_amount);
        waitFor(() -> amount.getText().length() > 0);

        assertTrue(requests.toString(), asked("/cgi/frt/cashier/productAndBusiness") && asked("{\"businessOrderCodes\":[\"A1\"]"));
        assertEquals("1500.00", amount.getText().toString());
        TextView method = activity.findViewById(R.id.syt_lly_pay_method).findViewById(R.id.include_syt_tv_name);
        assertEquals("支付宝", method.getText().toString());

        // Alipay counts as installed when its scheme resolves.
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(alipay);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("alipays");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(alipay, filter);

        activity.findViewById(R.id.syt_btn_submit).performClick();
        // The pay SDK's progress dialog closes once the SDK has answered.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());

        assertTrue(requests.toString(), asked("\"payProductCode\":\"6!612!61224!004\""));
        assertFalse(requests.toString(), asked("queryOrderStatus"));
        assertFalse(activity.isFinishing());
        assertFalse(shadowOf(activity).getResultCode() == payment.PaymentFlow.resultCode);
    }
}

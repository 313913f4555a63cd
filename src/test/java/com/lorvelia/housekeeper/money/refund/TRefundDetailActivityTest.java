package com.lorvelia.housekeeper.money.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The refund page (`/money/deposit/refund`, opened from the refund list's rows) applies for the refund of a
 * refundable order with the account name, bank and card number typed in; an empty name is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TRefundDetailActivityTest {

    private MockWebServer server;
    private final AtomicReference<String> applied = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String result = "{}";
                if (request.getPath().contains("deposit/refund/getRefundDetail")) {
                    result = "{\"orderNo\":\"D1\",\"refundLable\":0,\"totalMoney\":\"500\",\"refundableMoney\":\"480\",\"methodText\":\"银行卡\"}";
                } else if (request.getPath().contains("cfg/queryChildrenByWholeCode")) {
                    result = "[{\"propertyName\":\"招商银行\",\"propertyCode\":\"CMB\"}]";
                } else if (request.getPath().contains("deposit/refund/appRefundApplication")) {
                    try {
                        applied.set(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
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
    public void refundIsAppliedForWithTheAccountTyped() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TRefundDetailActivity.class)
                .putExtra("yid", "Y1").putExtra("orderNo", "D1");
        TRefundDetailActivity activity = Robolectric.buildActivity(TRefundDetailActivity.class, intent).setup().get();
        TextView refundable = activity.findViewById(R.id.tv_refund_amount);
        waitFor(() -> refundable.getText().toString().contains("480"));
        Button apply = activity.findViewById(R.id.apply_refund_or_exit);
        assertEquals("申请退款", apply.getText().toString());

        apply.performClick();
        assertEquals("请输入开户人姓名", ShadowToast.getTextOfLatestToast());
        assertNull(applied.get());

        ((EditText) activity.findViewById(R.id.et_user_name)).setText("张三");
        activity.findViewById(R.id.ll_chose_blank).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestDialog() != null);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        assertEquals("招商银行", ((TextView) activity.findViewById(R.id.tv_chose_Blank)).getText().toString());
        ((EditText) activity.findViewById(R.id.tv_blank_card_num_content)).setText("6225 8800");
        apply.performClick();
        waitFor(() -> applied.get() != null && activity.isFinishing());

        String body = applied.get();
        for (String field : new String[]{"\"orderNo\":\"D1\"", "\"yid\":\"Y1\"", "\"acname\":\"张三\"",
                "\"acnumber\":\"62258800\"", "\"bank\":\"招商银行\"", "\"bankCode\":\"CMB\""}) {
            assertTrue(body, body.contains(field));
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}

package com.lorvelia.housekeeper.money.surplus.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.money.bean.TMoneyInfo;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The withdraw page takes the first bound card, refuses an amount over the balance or over 50000,
 * and sends a valid one with the typed payment password (one is set); the success page follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TWithdrawCashActivityTest {

    private MockWebServer server;
    private final AtomicReference<String> withdrawal = new AtomicReference<>();
    private String cards = "[{\"id\":7,\"bankName\":\"招商银行\",\"bankAccount\":\"6225880012341234\",\"bankCode\":\"CMB\"}]";

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String result = "{}";
                if (request.getPath().contains("fmd/app/bankAccountQueryPage")) {
                    result = cards;
                } else if (request.getPath().contains("frt/app/createWithdraw")) {
                    try {
                        withdrawal.set(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                    result = "1";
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
        TMoneyInfo.getInstance().setData(null);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void refusesTooLargeAmountsAndSendsTheTypedOne() throws Exception {
        TMoneyInfo.getInstance().getMoneyData().setCanMoney(80000);
        TMoneyInfo.getInstance().getMoneyData().setHasPassword(true);
        TWithdrawCashActivity activity = Robolectric.buildActivity(TWithdrawCashActivity.class).setup().get();
        TextView card = activity.findViewById(R.id.money_withdraw_txt_way);
        waitFor(() -> "招商银行(1234)".equals(card.getText().toString()));

        EditText amount = activity.findViewById(R.id.money_withdraw_edt_amount);
        View next = activity.findViewById(R.id.money_withdraw_btn);
        TextView tip = activity.findViewById(R.id.money_withdraw_txt_balance_tip);
        // the field and the button stand on the screen, the button under the field
        Rect field = new Rect();
        Rect button = new Rect();
        assertTrue(amount.getGlobalVisibleRect(field) && next.getGlobalVisibleRect(button));
        assertTrue(button.height() == next.getHeight() && button.top >= field.bottom);
        amount.setText("90000");
        assertFalse(next.isEnabled());
        assertEquals("输入金额超过零钱余额", tip.getText().toString());
        amount.setText("60000");
        assertFalse(next.isEnabled());
        amount.setText("300");
        assertTrue(next.isEnabled());

        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("paymentDialog");
        View password = dialog.requireView().findViewById(R.id.money_recharge_pwd_input);
        for (int digit = 1; digit <= 6; digit++) {
            password.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + digit));
        }
        waitFor(() -> withdrawal.get() != null);
        assertTrue(withdrawal.get(), withdrawal.get().contains("\"amount\":300"));
        assertTrue(withdrawal.get(), withdrawal.get().contains("\"bankAccount\":\"6225880012341234\""));
        assertTrue(withdrawal.get(), withdrawal.get().contains("verifyPasswordDTO"));

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(TWithdrawCashSuccessActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNoCardThePasswordLeavesTheScreenFree() {
        cards = "[]";
        TMoneyInfo.getInstance().getMoneyData().setCanMoney(800);
        TWithdrawCashActivity activity = Robolectric.buildActivity(TWithdrawCashActivity.class).setup().get();
        activity.onPassword("123456", 300);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

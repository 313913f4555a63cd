package com.lorvelia.housekeeper.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.money.bill.TBillListActivity;

import java.net.InetAddress;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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

/**
 * The wallet asks for its money data and shows the balance, the unpaid count and the password and
 * bank card hints; "all bills" opens the bill list. A new service protocol must be agreed to: closing
 * its dialog closes the wallet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TMoneyActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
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

    private TMoneyActivity openWith(String moneyData) throws Exception {
        TMoneyActivity activity = Robolectric.buildActivity(TMoneyActivity.class).setup().get();
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/cgi/views/frt/wallet/queryAllInfo"));
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":" + moneyData + "}"));
        return activity;
    }

    @Test
    public void walletShowsItsBalanceAndOpensTheBills() throws Exception {
        TMoneyActivity activity = openWith("{\"totalMoney\":1234.5,\"canMoney\":1000,\"frozenMoney\":200,"
                + "\"hasPassword\":true,\"tocostNewNum\":4,\"tocostOldNum\":7,\"isAuthentication\":false}");
        TextView total = activity.findViewById(R.id.own_money_total);
        waitFor(() -> total.getText().length() > 0);

        assertTrue(total.getText().toString(), total.getText().toString().endsWith("1,234.50"));
        assertTrue(((TextView) activity.findViewById(R.id.own_money_remain_ok)).getText().toString().endsWith("1,000.00"));
        assertTrue(((TextView) activity.findViewById(R.id.own_money_remain_unok)).getText().toString().endsWith("200.00"));
        TextView unpaid = activity.findViewById(R.id.own_money_unpay_dot);
        assertEquals(View.VISIBLE, unpaid.getVisibility());
        assertEquals("9+", unpaid.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.own_money_set_dot).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.own_money_bank_dot).getVisibility());

        activity.findViewById(R.id.own_money_list).performClick();
        assertEquals(TBillListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lookShowsTheHiddenAmounts() throws Exception {
        TMoneyActivity activity = openWith("{\"totalMoney\":1}");
        View amounts = activity.findViewById(R.id.own_money_containt_show);
        assertEquals(View.GONE, amounts.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.own_money_look).performClick();
        assertEquals(View.VISIBLE, amounts.getVisibility());
    }

    @Test
    public void closingTheNewProtocolClosesTheWallet() throws Exception {
        TMoneyActivity activity = openWith("{\"totalMoney\":1,\"hasNewWalletProtocol\":true}");
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("protocol") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("protocol");

        dialog.requireView().findViewById(R.id.money_protocol_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }
}

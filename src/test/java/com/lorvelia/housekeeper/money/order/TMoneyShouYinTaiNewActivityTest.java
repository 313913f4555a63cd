package com.lorvelia.housekeeper.money.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.entity.user.UserInfo;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.helper.TAppLoginOutStateHelper;
import com.lorvelia.housekeeper.base.core.TUserManager;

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
import testenv.FreshAppStart;

/**
 * The cashier (`/money/counterPay`) asks for the business orders it was opened with and shows their
 * amount, order and pay methods; paying with Alipay goes to the pay SDK, whose stand-in answers
 * unpaid, so the order is not taken as paid and the cashier stays open. An order's 去支付 places the server orders
 * and opens the cashier with them.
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
                String seen;
                try {
                    seen = URLDecoder.decode(path + " " + request.getBody().readUtf8(), "UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new AssertionError(e);
                }
                requests.add(seen);
                String result = "{}";
                if (path.startsWith("/index.php") && seen.contains("action=CashierDesk")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"projectName\":\"王先生\",\"totalMoney\":\"1500.00\"}}");
                } else if (path.startsWith("/index.php") && seen.contains("action=CreateServerOrderv8_1")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"data\":{\"serverOrderNos\":[\"A1\",\"A2\"]}}}");
                } else if (path.contains("frt/cashier/productAndBusiness")) {
                    result = "{\"totalAmount\":\"1500.00\",\"maxThresholdAmount\":\"50000\","
                            + "\"businessOrderVOS\":[{\"orderCode\":\"A1\",\"goodsName\":[\"设计费\"],\"orderAmount\":\"1000.00\"},"
                            + "{\"orderCode\":\"A2\",\"goodsName\":[\"施工费\"],\"orderAmount\":\"500.00\"}],"
                            + "\"cashierVOS\":[{\"payProductCode\":\"6!612!61224!004\",\"text\":\"支付宝\",\"needWd\":\"0\"},"
                            + "{\"payProductCode\":\"6!612!61224!001\",\"text\":\"钱包余额\",\"needCheckBalance\":\"1\",\"balance\":\"20.00\",\"balanceIsEngough\":\"0\"}]}";
                } else if (path.contains("frt/cashier/checkoutCounterPayWeb")) {
                    result = "{\"status\":1,\"response\":{\"object\":{\"response\":\"order-info\"}}}";
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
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
        TUserManager.getInstance().clearUser();
        TBaseModuleApplication.sAppLoginOutStateHelper = null;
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

    /** A view the screen lays out where it can be seen. */
    private static boolean laidOut(android.view.View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    @Test
    public void payOnAnOrderOpensTheCashierShowingItsAmountOrdersAndPayMethods() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        TUser user = new TUser();
        user.setUserId("42");
        user.userInfo = new UserInfo();
        user.token = "token42";
        FreshAppStart.signIn(user);
        // The cashier's route asks for a signed-in user on top of the screens, which this helper tracks.
        TAppLoginOutStateHelper screens = new TAppLoginOutStateHelper();
        screens.initLoginOutListener(RuntimeEnvironment.getApplication());
        TBaseModuleApplication.sAppLoginOutStateHelper = screens;

        // The unpaid order list's 去支付 opens the order as this does.
        Intent order = new Intent(RuntimeEnvironment.getApplication(), TMoneyOrderDetailActivity.class).putExtra("yid", "5501");
        TMoneyOrderDetailActivity detail = Robolectric.buildActivity(TMoneyOrderDetailActivity.class, order).setup().get();
        TextView pay = detail.findViewById(R.id.money_order_tv_commit);
        waitFor(() -> pay.getText().toString().contains("1500.00"));
        assertTrue(laidOut(pay) && laidOut(detail.findViewById(R.id.money_shoukuan_1)));

        pay.performClick();
        Intent next = null;
        for (int i = 0; i < 1000 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(detail).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertTrue(requests.toString(), next != null && next.getComponent().getClassName().equals(TMoneyShouYinTaiNewActivity.class.getName()));
        TMoneyShouYinTaiNewActivity cashier = Robolectric.buildActivity(TMoneyShouYinTaiNewActivity.class, next).setup().get();
        TextView amount = cashier.findViewById(R.id.syt_tv_amount);
        waitFor(() -> amount.getText().length() > 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(requests.toString(), asked("{\"businessOrderCodes\":[\"A1\",\"A2\"]"));
        assertEquals("1500.00", amount.getText().toString());
        // Its bar reads the screen's name.
        assertEquals("收银台", cashier.getBaseActionBar().getTvTitle().getText().toString());
        assertTrue(laidOut(amount) && laidOut(cashier.findViewById(R.id.syt_tv_order_tip)));
        ViewGroup methods = cashier.findViewById(R.id.syt_lly_pay_method);
        assertEquals(2, methods.getChildCount());
        // One pay method below another.
        assertTrue(methods.getChildAt(1).getTop() >= methods.getChildAt(0).getBottom());
        String[] names = {"支付宝", "钱包余额"};
        for (int i = 0; i < names.length; i++) {
            TextView name = methods.getChildAt(i).findViewById(R.id.include_syt_tv_name);
            assertEquals(names[i], name.getText().toString());
            assertTrue(names[i], laidOut(name));
        }
        assertTrue(laidOut(cashier.findViewById(R.id.syt_btn_submit)));
    }

    @Test
    public void startOpensTheCashierForTheOrdersItIsHanded() throws Exception {
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        TMoneyShouYinTaiNewActivity.start(caller, new java.util.ArrayList<>(java.util.Arrays.asList("A1")), 1);
        Intent next = shadowOf(caller).getNextStartedActivity();
        TMoneyShouYinTaiNewActivity cashier = Robolectric.buildActivity(TMoneyShouYinTaiNewActivity.class, next).setup().get();
        TextView amount = cashier.findViewById(R.id.syt_tv_amount);
        waitFor(() -> amount.getText().length() > 0);

        assertFalse(cashier.isFinishing());
        assertTrue(requests.toString(), asked("{\"businessOrderCodes\":[\"A1\"]"));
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

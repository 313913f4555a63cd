package com.lorvelia.housekeeper.money.customhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.entity.user.UserInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.helper.TAppLoginOutStateHelper;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.money.order.TMoneyShouYinTaiNewActivity;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.toolkit.AppContext;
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
import org.robolectric.shadows.ShadowToast;
import testenv.FreshAppStart;

/**
 * The whole-house custom pages (`/money/customhouse/activity`): the page shows the owner's unpaid and
 * paid counts and subsidy; the project tabs, the subsidy and pay record lists show what their requests
 * answer; the pay page refuses a missing shop or amount, then places the order for the shop picked and
 * opens the cashier with the order the server gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCustomHouseActivityTest {

    private MockWebServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();
    /** A list page is answered once it is laid out: its base attaches the adapter in a task run at the first layout. */
    private final Semaphore lists = new Semaphore(0);

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                try {
                    asked.add(path + " " + URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new AssertionError(e);
                }
                String result = "{}";
                try {
                    if (path.endsWith("fhc/subsidyRecordAPP") || path.endsWith("fhc/cashRecordAPP")) {
                        lists.tryAcquire(15, TimeUnit.SECONDS);
                    }
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                if (path.endsWith("fhc/queryMyCountAPP")) {
                    result = "{\"cashedCount\":150,\"waitCashCount\":3,\"subsidyAmount\":\"12.50\"}";
                } else if (path.endsWith("fhc/waitCashListAPP")) {
                    result = "[{\"projectId\":7,\"projectName\":\"Kitchen\"}]";
                } else if (path.endsWith("fhc/CashedListAPP")) {
                    result = "[{\"projectId\":8,\"projectName\":\"Hall\",\"receiveAmount\":\"300\",\"shopId\":5,\"shopName\":\"Shop A\",\"ifContinue\":true}]";
                } else if (path.endsWith("fhc/subsidyRecordAPP")) {
                    result = "[{\"amount\":\"88\",\"projectName\":\"Kitchen\",\"orderNo\":\"S1\"}]";
                } else if (path.endsWith("fhc/cashRecordAPP")) {
                    result = "[{\"orderAmount\":\"300\",\"orderNo\":\"R1\",\"cashStatus\":1}]";
                } else if (path.endsWith("fhc/selectShopListAPP")) {
                    result = "[{\"shopId\":5,\"shopName\":\"Shop A\",\"cityId\":\"12\"}]";
                } else if (path.endsWith("pbd/cityConfig/pingAnCheck")) {
                    result = "false";
                } else if (path.endsWith("fhc/thirdPartyPay")) {
                    result = "\"ORD9\"";
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
        TUser user = new TUser();
        user.setUserId("42");
        user.userInfo = new UserInfo();
        user.token = "token42";
        FreshAppStart.signIn(user);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        TUserManager.getInstance().clearUser();
        TBaseModuleApplication.sAppLoginOutStateHelper = null;
        server.shutdown();
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(asked.toString(), condition.getAsBoolean());
    }

    private String request(String path) {
        for (String one : asked) {
            if (one.startsWith("/cgi/" + path + " ")) {
                return one;
            }
        }
        return null;
    }

    private static View shown(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text) != null;
    }

    /** Waits for the next started screen of the given class; earlier tests may leave others queued. */
    private Intent started(Class<?> screen) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 1500; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            if (next == null) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
        throw new AssertionError("not started: " + screen.getName());
    }

    @Test
    public void pageShowsTheOwnersCountsAndSubsidy() throws Exception {
        TCustomHouseActivity page = Robolectric.buildActivity(TCustomHouseActivity.class).setup().get();
        TextView notPaid = page.findViewById(R.id.tv_notpay_dot);
        waitFor(() -> "3".equals(notPaid.getText().toString()));

        assertTrue(asked.toString(), request("fhc/queryMyCountAPP").contains("\"ownerId\":\"42\""));
        assertEquals("99+", ((TextView) page.findViewById(R.id.tv_alreadypay_dot)).getText().toString());
        assertEquals("¥12.50", ((TextView) page.findViewById(R.id.tv_allowance_hint)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_allowance_opreate).getVisibility());
        // The project rows say what they open.
        assertTrue(shows(page, "未支付"));
        assertTrue(shows(page, "已支付"));

        page.findViewById(R.id.ll_already_pay).performClick();
        assertEquals(1, started(TProjectListActivity.class).getIntExtra("positon", -1));
    }

    @Test
    public void projectTabsListTheUnpaidAndPaidProjects() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TProjectListActivity.class).putExtra("positon", 0);
        TProjectListActivity page = Robolectric.buildActivity(TProjectListActivity.class, intent).setup().get();
        waitFor(() -> shows(page, "Kitchen(7)"));

        ((View) shown(page.getWindow().getDecorView(), "Kitchen(7)").getParent()).findViewById(R.id.tv_pay_immediately).performClick();
        Intent pay = started(TPayInfoActivity.class);
        assertEquals("7", pay.getStringExtra("project_id"));

        ((androidx.viewpager.widget.ViewPager) page.findViewById(R.id.vp_project_list)).setCurrentItem(1);
        waitFor(() -> shows(page, "Hall(8)"));
        assertTrue(shows(page, "已付：300"));
        assertTrue(shows(page, "商家：Shop A"));
    }

    @Test
    public void subsidyAndPayRecordListsShowTheirPages() throws Exception {
        TSubsidyActivity subsidy = Robolectric.buildActivity(TSubsidyActivity.class).setup().get();
        lists.release();
        waitFor(() -> shows(subsidy, "补贴金额: ¥88"));
        assertTrue(request("fhc/subsidyRecordAPP"), request("fhc/subsidyRecordAPP").contains("\"ownerId\":\"42\""));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TPayRecordActivity.class)
                .putExtra("project_id", "8").putExtra("project_name", "Hall");
        TPayRecordActivity records = Robolectric.buildActivity(TPayRecordActivity.class, intent).setup().get();
        lists.release();
        waitFor(() -> shows(records, "订单编号:R1"));
        assertTrue(request("fhc/cashRecordAPP").contains("\"projectId\":\"8\""));
        assertTrue(shows(records, "Hall"));
    }

    @Test
    public void payPageRefusesAMissingShopOrAmountThenOpensTheCashierWithTheOrder() throws Exception {
        // The cashier's route asks for a signed-in user on top of the screens, which this helper tracks.
        TAppLoginOutStateHelper screens = new TAppLoginOutStateHelper();
        screens.initLoginOutListener(RuntimeEnvironment.getApplication());
        TBaseModuleApplication.sAppLoginOutStateHelper = screens;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TPayInfoActivity.class)
                .putExtra("project_id", "7").putExtra("project_name", "Kitchen");
        TPayInfoActivity page = Robolectric.buildActivity(TPayInfoActivity.class, intent).setup().get();
        waitFor(() -> request("fhc/selectShopListAPP") != null);
        assertTrue(request("fhc/selectShopListAPP").contains("\"projectId\":\"7\""));

        View pay = page.findViewById(R.id.activity_pay_info_content_pay_btn);
        pay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择商家", ShadowToast.getTextOfLatestToast());

        waitFor(() -> {
            page.findViewById(R.id.activity_pay_info_content_choose_merchant_ll).performClick();
            return AlertDialog.class.isInstance(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        });
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 0, 0);
        assertEquals("Shop A", ((TextView) page.findViewById(R.id.activity_pay_info_content_merchant_tv)).getText().toString());
        pay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入支付金额", ShadowToast.getTextOfLatestToast());
        assertEquals(null, request("fhc/thirdPartyPay"));

        ((EditText) page.findViewById(R.id.activity_pay_info_content_pay_amount_et)).setText("1000");
        pay.performClick();
        Intent cashier = started(TMoneyShouYinTaiNewActivity.class);
        assertEquals("ORD9", cashier.getStringExtra("orderIds"));
        assertTrue(request("pbd/cityConfig/pingAnCheck").contains("\"cityId\":\"12\""));
        String order = request("fhc/thirdPartyPay");
        assertNotNull(asked.toString(), order);
        for (String field : new String[]{"\"projectId\":\"7\"", "\"shopId\":5", "\"amount\":\"1000\"", "thirdPartyPayDTO"}) {
            assertTrue(order, order.contains(field));
        }
        assertTrue(page.isFinishing());
    }
}

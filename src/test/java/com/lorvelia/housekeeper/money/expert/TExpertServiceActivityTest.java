package com.lorvelia.housekeeper.money.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.toolkit.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.entity.user.UserInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.tianeye.Tianeye;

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
import testenv.FreshAppStart;

/**
 * The expert pages: the service page asks the expert connection for the signed-in owner and shows
 * its deadline; the pay result page shows the result it is handed, and its button closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TExpertServiceActivityTest {

    private static final String[] HOSTS = {"supreme.host.java", "supreme.host.c1", "supreme.host.c2"};
    private MockWebServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("dsp/fls/ownerInfoService/connectExpert")) {
                    try {
                        asked.add(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    return ok("{\"serviceDeadline\":\"2027-01-31\",\"serviceStatus\":3}");
                }
                return ok("{}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty(host, server.url("/cgi/").toString());
        }
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
        TUser user = new TUser();
        user.setUserId("42");
        user.accountId = "4200";
        user.userInfo = new UserInfo();
        user.setNick("Ann");
        user.token = "token42";
        FreshAppStart.signIn(user);
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty(host);
        }
        TUserManager.getInstance().clearUser();
        server.shutdown();
    }

    private static MockResponse ok(String result) {
        return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void showsTheOwnersServiceDeadline() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TExpertServiceActivity.class)
                .putExtra("groupId", "7");
        TExpertServiceActivity page = Robolectric.buildActivity(TExpertServiceActivity.class, intent).setup().get();
        assertEquals("Ann", ((TextView) page.findViewById(R.id.money_expert_service_user_name)).getText().toString());
        TextView deadline = page.findViewById(R.id.money_expert_service_deadline);
        idleUntil(() -> deadline.getText().toString().contains("2027-01-31"));
        String body = asked.get(0);
        assertTrue(body, body.contains("\"ownerAccountId\":\"4200\"") && body.contains("\"ownerId\":\"42\""));
    }

    @Test
    public void thePayResultShowsWhatItIsHandedAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TExpertPayResultActivity.class)
                .putExtra("isSuccess", true).putExtra("payMoney", "1000").putExtra("name", "Expert month")
                .putExtra("deadline", "2027-01-31");
        TExpertPayResultActivity page = Robolectric.buildActivity(TExpertPayResultActivity.class, intent).setup().get();
        assertEquals("支付成功", ((TextView) page.findViewById(R.id.result_tip)).getText().toString());
        assertEquals("1000", ((TextView) page.findViewById(R.id.result_money)).getText().toString());
        assertEquals("2027-01-31", ((TextView) page.findViewById(R.id.time_content)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.time_content).getVisibility());
        page.findViewById(R.id.result_bt).performClick();
        assertTrue(page.isFinishing());

        TExpertPayResultActivity unpaid = Robolectric.buildActivity(TExpertPayResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TExpertPayResultActivity.class)).setup().get();
        assertEquals("支付失败", ((TextView) unpaid.findViewById(R.id.result_tip)).getText().toString());
        assertEquals(View.GONE, unpaid.findViewById(R.id.time_content).getVisibility());
    }
}

package com.lorvelia.module.login.biz.floatlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.module.login.application.AppGlobals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.toolkit.AppContext;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The login page that a sign-in check opens: the code it sends signs the user in and the waiting
 * check passes; a wrong code keeps the page; its close leaves it, and leaving without signing in
 * cancels the check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class ModuleLoginFloatLoginActivityTest {

    private static final String SENT_CODE = "135790";

    private MockWebServer server;
    private final List<String> heard = new ArrayList<>();

    private final LoginHelper.LoginCheckListener check = new LoginHelper.LoginCheckListener() {
        @Override
        public void onPassLoginCheck() {
            heard.add("pass");
        }

        @Override
        public void onCancelLogin() {
            heard.add("cancel");
        }
    };

    @Before
    public void setUp() throws Exception {
        ReflectionHelpers.setStaticField(TUserStatusReceiverHelper.class, "instance", null);
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        ARouter.init(RuntimeEnvironment.getApplication());
        TUserManager.getInstance().clearUser();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                String body;
                try {
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(400);
                }
                if (path.contains("user/login/sendMsg/ByCode")) {
                    return ok("null");
                }
                if (path.contains("user/regOrLogin/verifyCode")) {
                    return body.contains(SENT_CODE) ? ok("{\"uid\":\"9\",\"token\":\"tok9\"}")
                            : new MockResponse().setBody("{\"status\":4001,\"message\":\"验证码错误\"}");
                }
                if (path.contains("user/app/detail/info/v2")) {
                    return ok("{\"uid\":\"9\",\"to8toToken\":\"tok9\"}");
                }
                return ok("{}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
    }

    private static MockResponse ok(String result) {
        return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    /** The page that a signed-out user's check opens, with the extra that LoginHelper gives it. */
    private ActivityController<ModuleLoginFloatLoginActivity> openLoginPage(int loginType) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LoginHelper.checkLoginWithListener(from, check);
        Intent intent = new Intent(from, ModuleLoginFloatLoginActivity.class).putExtra("loginType", loginType);
        return Robolectric.buildActivity(ModuleLoginFloatLoginActivity.class, intent).setup();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    @Test
    public void theSentCodeSignsInAndTheCheckPasses() throws Exception {
        ModuleLoginFloatLoginActivity page = openLoginPage(0).get();
        View codeForm = page.findViewById(com.lorvelia.housekeeper.base.R.id.txt_countdown);
        android.widget.EditText phone = page.findViewById(com.lorvelia.housekeeper.base.R.id.edit_account);
        assertTrue(codeForm.isShown());

        assertEquals("获取验证码", ((android.widget.TextView) codeForm).getText().toString());
        phone.setText("13800000009");
        codeForm.performClick();
        // The answered request starts the 60 s countdown on the link.
        await(() -> server.getRequestCount() > 0 && ((android.widget.TextView) codeForm).getText().toString().endsWith("s)后重发"));
        assertEquals("(60s)后重发", ((android.widget.TextView) codeForm).getText().toString());
        assertFalse(codeForm.isEnabled());

        android.widget.EditText code = (android.widget.EditText) ((View) codeForm.getParent())
                .findViewById(com.lorvelia.housekeeper.base.R.id.edit_password);
        View commit = ((View) codeForm.getParent()).findViewById(com.lorvelia.housekeeper.base.R.id.btn_commit);
        code.setText("000000");
        commit.performClick();
        await(() -> server.getRequestCount() > 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
        assertFalse(TUserManager.getInstance().isLogined());

        code.setText(SENT_CODE);
        commit.performClick();
        await(page::isFinishing);
        await(() -> !heard.isEmpty());
        assertTrue(TUserManager.getInstance().isLogined());
        assertEquals("9", TUserManager.getInstance().getuid());
        assertEquals("[pass]", heard.toString());
    }

    @Test
    public void leavingThePageWithoutSigningInCancelsTheCheck() throws Exception {
        ActivityController<ModuleLoginFloatLoginActivity> page = openLoginPage(ModuleLoginFloatLoginActivity.LOGIN_BY_PASSWORD);
        // Opened for a password sign-in, the page shows the password form under its title; its close leaves.
        assertTrue(page.get().findViewById(com.lorvelia.housekeeper.base.R.id.cb_psw_eye).isShown());
        View form = (View) page.get().findViewById(com.lorvelia.housekeeper.base.R.id.cb_psw_eye).getParent();
        assertEquals("密码登录", ((android.widget.TextView) form.findViewById(com.lorvelia.housekeeper.base.R.id.txt_title)).getText().toString());
        assertEquals("我已阅读并同意用户服务协议和隐私政策",
                ((android.widget.TextView) form.findViewById(com.lorvelia.housekeeper.base.R.id.txt_login_agreement)).getText().toString());
        assertTrue(form.findViewById(com.lorvelia.housekeeper.base.R.id.layout_close).performClick());
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
        await(() -> !heard.isEmpty());
        assertEquals("[cancel]", heard.toString());
    }
}

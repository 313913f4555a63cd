package com.lorvelia.module.login.biz.floatlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.ui.login.onelogin.OneLoginConfig;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.toolkit.AppContext;
import login2.AppActivityManager;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The login page that a sign-in check opens hosts the login dialog: the code it sends signs the
 * user in and the waiting check passes; its close leaves the page and cancels the check; the
 * one-tap and third-party ways answer through their stand-ins, which give no sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class ModuleLoginFloatLoginActivityTest {

    private static final String SENT_CODE = "135790";

    private MockWebServer server;
    private ActivityController<ModuleLoginFloatLoginActivity> page;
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
                    return ok("\"验证码已发送\"");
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
        OneLoginConfig.enableJpushLogin = false;
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    /** The page that a signed-out user's check opens, with the extra that LoginHelper gives it; its dialog. */
    private Dialog openLoginPage(int loginType) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LoginHelper.checkLoginWithListener(from, check);
        Intent intent = new Intent(from, ModuleLoginFloatLoginActivity.class).putExtra("loginType", loginType);
        page = Robolectric.buildActivity(ModuleLoginFloatLoginActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    @Test
    public void theSentCodeSignsInAndTheCheckPasses() throws Exception {
        Dialog dialog = openLoginPage(0);
        // The page is see-through: the screen that it opened over stands behind its dialog.
        assertTrue(page.get().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
        TextView countdown = dialog.findViewById(R.id.txt_countdown);
        assertTrue(countdown.isShown());
        assertEquals("验证码登录", ((TextView) ((android.view.View) countdown.getParent()).findViewById(R.id.txt_title)).getText().toString());
        ((EditText) dialog.findViewById(R.id.edit_account)).setText("13800000009");
        countdown.performClick();
        // The answered request starts the 60 s countdown on the link.
        await(() -> countdown.getText().toString().endsWith("s)后重发"));
        assertFalse(countdown.isEnabled());

        ((CheckBox) dialog.findViewById(R.id.cb_login_agreement)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.edit_password)).setText(SENT_CODE);
        dialog.findViewById(R.id.btn_commit).performClick();
        await(() -> page.get().isFinishing() && !heard.isEmpty());
        assertTrue(TUserManager.getInstance().isLogined());
        assertEquals("9", TUserManager.getInstance().getuid());
        assertEquals("[pass]", heard.toString());
    }

    @Test
    public void leavingThePageWithoutSigningInCancelsTheCheck() throws Exception {
        Dialog dialog = openLoginPage(ModuleLoginFloatLoginActivity.LOGIN_BY_PASSWORD);
        // Opened for a password sign-in, the dialog shows the password page under its title; its close leaves.
        android.view.View form = (android.view.View) dialog.findViewById(R.id.cb_psw_eye).getParent();
        assertTrue(form.isShown());
        assertEquals("密码登录", ((TextView) form.findViewById(R.id.txt_title)).getText().toString());
        assertTrue(form.findViewById(R.id.layout_close).performClick());
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
        await(() -> !heard.isEmpty());
        assertEquals("[cancel]", heard.toString());
    }

    @Test
    public void theOneTapAndThirdPartyWaysGiveNoSignIn() throws Exception {
        // The carrier's one-tap sign-in, when the launch config offers it, finds no carrier: the code page shows.
        OneLoginConfig.enableJpushLogin = true;
        AppActivityManager.getInstance().init(RuntimeEnvironment.getApplication(), "id", "key");
        assertTrue(openLoginPage(0).findViewById(R.id.txt_countdown).isShown());
        page.pause().stop().destroy();

        // Weibo, from the third-party page, is asked for an account and is not installed.
        android.view.View weibo = openLoginPage(5).findViewById(R.id.img_login_wb);
        android.view.View thirdPartyPage = (android.view.View) weibo.getParent().getParent();
        assertTrue(weibo.isShown());
        ((CheckBox) thirdPartyPage.findViewById(R.id.cb_login_agreement)).setChecked(true);
        weibo.performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Weibo is not installed", ShadowToast.getTextOfLatestToast());
        assertFalse(page.get().isFinishing());
        assertFalse(TUserManager.getInstance().isLogined());
    }
}

package com.lorvelia.housekeeper.newucenter.own;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.ui.forget.TPasswordThreeActivity;
import com.lorvelia.housekeeper.base.ui.login.TVerifyCodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import testenv.FreshAppStart;

/**
 * Changing the password from account and safety: the code screen's bar holds 下一步, which once the
 * sent code is typed opens the new password screen, whose bar's 完成 refuses a short password;
 * changing the phone hands the code screen the bound phone as the old one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TAccountAndSafeActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String result = request.getPath().contains("user/verify/code/send") ? "\"sent\"" : "\"ok\"";
                return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
        TUser user = new TUser();
        user.setUserId("9");
        user.token = "tok9";
        user.setPhoneNumber("13800000009");
        FreshAppStart.signIn(user);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The view on the screen, its bar included, that shows the text. */
    private static View shown(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theScreenHasTheSettingsBarWhoseBackClosesIt() {
        TAccountAndSafeActivity safety = Robolectric.buildActivity(TAccountAndSafeActivity.class).setup().get();
        assertEquals("账号与安全", safety.getBaseActionBar().getTvTitle().getText().toString());
        safety.getBaseActionBar().getIvBack().performClick();
        assertTrue(safety.isFinishing());
    }

    @Test
    public void theCodeScreenAndTheNewPasswordScreenGoOnThroughTheirBars() throws Exception {
        TAccountAndSafeActivity safety = Robolectric.buildActivity(TAccountAndSafeActivity.class).setup().get();
        assertEquals("13800000009", tap(safety, R.id.linear_bind_phone).getStringExtra("oldPhoneNumber"));

        Intent toCode = tap(safety, R.id.txt_modify_password);
        TVerifyCodeActivity code = Robolectric.buildActivity(TVerifyCodeActivity.class, toCode).setup().get();
        assertNotNull("the code screen's bar shows 下一步", shown(code.getWindow().getDecorView(), "下一步"));
        TextView send = code.findViewById(R.id.txt_verify_code);
        assertEquals("获取验证码", send.getText().toString());
        send.performClick();
        await(() -> !send.isEnabled());
        ((TextView) code.findViewById(R.id.edit_verify_code)).setText("135790");
        shadowOf(Looper.getMainLooper()).idle();
        shown(code.getWindow().getDecorView(), "下一步").performClick();
        await(() -> shadowOf(code).peekNextStartedActivity() != null);

        Intent toPassword = shadowOf(code).getNextStartedActivity();
        assertEquals(TPasswordThreeActivity.class.getName(), toPassword.getComponent().getClassName());
        TPasswordThreeActivity password = Robolectric.buildActivity(TPasswordThreeActivity.class, toPassword).setup().get();
        ((TextView) password.findViewById(R.id.edit_password)).setText("123");
        ((TextView) password.findViewById(R.id.edit_affirm_password)).setText("123");
        shadowOf(Looper.getMainLooper()).idle();
        int sent = server.getRequestCount();
        View finish = shown(password.getWindow().getDecorView(), "完成");
        assertNotNull("the new password screen's bar shows 完成", finish);
        finish.performClick();
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
        assertFalse(password.isFinishing());
        assertEquals(sent, server.getRequestCount());
    }
}

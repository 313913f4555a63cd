package com.lorvelia.housekeeper.newucenter.own;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.ApiServer;

import com.alibaba.android.arouter.thread.DefaultPoolExecutor;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.housekeeper.base.application.initializer.PrivacyInitProject;
import com.lorvelia.module.login.biz.floatlogin.ModuleLoginFloatLoginActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Signed out, the own tab's name opens one login page; signing in there closes it and the tab shows the user. */
@RunWith(RobolectricTestRunner.class)
public class TOwnCenterSignInTest {
    private ApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private static void answer(File data, String path, String result) throws Exception {
        File file = new File(data, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("{\"status\":200,\"result\":" + result + "}").getBytes(StandardCharsets.UTF_8));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Adds the login pages started since the last look to logins. */
    private static List<Intent> startedLogins(Application app, List<Intent> logins) {
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (ModuleLoginFloatLoginActivity.class.getName().equals(next.getComponent().getClassName())) logins.add(next);
        }
        return logins;
    }

    @Test
    public void theNameOpensOneLoginPageAndTheSignedInUserShows() throws Exception {
        File data = Files.createTempDirectory("ownlogin").toFile();
        answer(data, "cgi/user/login/sendMsg/ByCode", "\"验证码已发送\"");
        answer(data, "cgi/user/regOrLogin/verifyCode", "{\"uid\":\"9\",\"token\":\"tok9\"}");
        answer(data, "cgi/user/app/detail/info/v2", "{\"uid\":\"9\",\"to8toToken\":\"tok9\",\"userInfo\":{\"authorName\":\"王小装\"}}");
        server = ApiServer.start(data, System.out);
        server.pointHosts();
        Application app = RuntimeEnvironment.getApplication();
        // The main screen follows the policy's consent.
        PrivacyInitProject.granted();
        TMainActivity main = Robolectric.buildActivity(TMainActivity.class).setup().get();
        main.findViewById(R.id.ttab_own).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens that the start opened
        }

        TextView name = main.findViewById(R.id.tv_ucenter_own_username_big);
        // The router passes each route through its interceptors on its pool, then starts the screen on the main thread.
        ThreadPoolExecutor router = DefaultPoolExecutor.getInstance();
        long queued = router.getTaskCount();
        long done = router.getCompletedTaskCount();
        name.performClick();
        long routes = router.getTaskCount() - queued;
        List<Intent> logins = new ArrayList<>();
        waitFor(() -> !startedLogins(app, logins).isEmpty() && router.getCompletedTaskCount() - done >= routes);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, startedLogins(app, logins).size());

        ActivityController<ModuleLoginFloatLoginActivity> page = Robolectric.buildActivity(ModuleLoginFloatLoginActivity.class, logins.get(0)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_account)).setText("13800000009");
        TextView countdown = dialog.findViewById(R.id.txt_countdown);
        countdown.performClick();
        waitFor(() -> countdown.getText().toString().endsWith("s)后重发"));
        ((CheckBox) dialog.findViewById(R.id.cb_login_agreement)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.edit_password)).setText("123456");
        dialog.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> page.get().isFinishing() && "王小装".equals(name.getText().toString()));
    }
}

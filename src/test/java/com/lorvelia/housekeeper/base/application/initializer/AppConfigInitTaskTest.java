package com.lorvelia.housekeeper.base.application.initializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import apiserver.ApiServer;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.ui.login.onelogin.OneLoginConfig;
import com.lorvelia.housekeeper.base.util.globalconfig.ConfigStartUpItem;
import com.lorvelia.module.login.biz.LoginSpTool;
import com.lorvelia.module.login.biz.floatlogin.ModuleLoginFloatLoginActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.config.cache.CacheManager;
import app.toolkit.FileCache;

/**
 * A start with the policy granted asks the launch config; its one-tap switch sends the login page to the carrier's
 * one-tap sign-in first, whose failure (no carrier) shows the code page, not the page of the last sign-in's way.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConfigInitTaskTest {
    private ApiServer server;

    @After
    public void tearDown() {
        OneLoginConfig.enableJpushLogin = false;
        // The file cache outlives the test's application: later starts find no stored launch config.
        FileCache.getDefault().remove("base_config_StartUp");
        ReflectionHelpers.setField(LoginSpTool.getInstance(), "lastLoginInfo", null);
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theLaunchConfigsOneTapSwitchOpensTheOneTapWayFirst() throws Exception {
        File data = Files.createTempDirectory("launch").toFile();
        File config = new File(data, "cgi/gw/app/startUpConfig.json");
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), "{\"status\":200,\"result\":{\"jpushLoginSwitch\":\"1\"}}".getBytes(StandardCharsets.UTF_8));
        server = ApiServer.start(data, System.out);
        server.pointHosts();
        Application app = RuntimeEnvironment.getApplication();

        PrivacyInitProject.granted();
        // Read as the home's head reads it: the answer kept by the start's request (until that answer is on the main
        // thread, the config read is whatever an earlier start left in the file cache).
        waitFor(() -> CacheManager.getInstance().get("start_up") != null
                && ((ConfigStartUpItem) CacheManager.getInstance().getItem("start_up")).getLoadSucceeded());
        assertTrue(OneLoginConfig.enableJpushLogin);

        // The last sign-in was by password; the one-tap way comes first and, finding no carrier, gives the code page.
        LoginSpTool.getInstance().saveUserInfo(2, "13800000009", "王小装", null);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new LoginHelper().launchLogin(from, 0);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(ModuleLoginFloatLoginActivity.class.getName(), login.getComponent().getClassName());
        Robolectric.buildActivity(ModuleLoginFloatLoginActivity.class, login).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(R.id.txt_countdown).isShown());
        View password = dialog.findViewById(R.id.cb_psw_eye);
        assertFalse(password != null && password.isShown());
    }
}

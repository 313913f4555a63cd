package com.lorvelia.housekeeper.newucenter.own;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import apiserver.ApiServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 检查更新 on the about screen asks the update service as a manual check: a newer version shows the update dialog, else the answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TAboutTo8toActivityTest {
    private ApiServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void checkingForAnUpdateShowsTheDialogOrTheAnswer() throws Exception {
        File data = Files.createTempDirectory("update").toFile();
        File answer = new File(data, "cgi/ias/aus/update/check.json");
        answer.getParentFile().mkdirs();
        Files.write(answer.toPath(), ("{\"status\":200,\"result\":{\"strategyId\":7,\"version\":\"11.15.0\",\"updateType\":1,"
                + "\"updateTitle\":\"发现新版本 11.15.0\",\"packageRemark\":\"修复了一些问题\",\"packageUrl\":\"http://127.0.0.1:1/a.apk\"}}")
                .getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        server = ApiServer.start(data, new PrintStream(log, true, "UTF-8"));
        server.pointHosts();
        if (!Tianeye.isInitialized()) { // the update dialog reports its show
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        TAboutTo8toActivity about = Robolectric.buildActivity(TAboutTo8toActivity.class).setup().get();
        assertEquals("关于我们", about.getBaseActionBar().getTvTitle().getText().toString());

        about.findViewById(R.id.linear_setting_update).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 11.15.0", ((TextView) dialog.findViewById(R.id.tv_update_title)).getText().toString());
        String asked = URLDecoder.decode(log.toString("UTF-8"), "UTF-8");
        assertTrue(asked, asked.contains("/cgi/ias/aus/update/check") && asked.contains("\"isManualFlag\":true"));

        dialog.dismiss();
        Files.write(answer.toPath(), "{\"status\":200,\"result\":null}".getBytes(StandardCharsets.UTF_8));
        about.findViewById(R.id.linear_setting_update).performClick();
        waitFor(() -> "当前已是最新版本".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}

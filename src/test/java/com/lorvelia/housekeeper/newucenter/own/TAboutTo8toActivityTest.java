package com.lorvelia.housekeeper.newucenter.own;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import java.security.MessageDigest;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * 检查更新 on the about screen asks the update service as a manual check: a newer version shows the update dialog, else
 * the answer; the dialog's 立即更新 downloads the package and hands it to the installer.
 */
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

    @Test
    public void theUpdateDialogDownloadsThePackageAndOpensTheInstaller() throws Exception {
        File data = Files.createTempDirectory("update").toFile();
        byte[] apk = new byte[50_000];
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) (i * 7);
        new File(data, "pkg").mkdirs();
        Files.write(new File(data, "pkg/tbt-11.15.0.apk").toPath(), apk);
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(apk)) md5.append(String.format("%02x", b));
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        server = ApiServer.start(data, new PrintStream(log, true, "UTF-8"));
        server.pointHosts();
        File answer = new File(data, "cgi/ias/aus/update/check.json");
        answer.getParentFile().mkdirs();
        Files.write(answer.toPath(), ("{\"status\":200,\"result\":{\"strategyId\":7,\"version\":\"11.15.0\",\"updateType\":1,"
                + "\"updateTitle\":\"发现新版本 11.15.0\",\"packageRemark\":\"修复了一些问题\",\"packageCheck\":\"" + md5
                + "\",\"packageUrl\":\"" + server.url() + "pkg/tbt-11.15.0.apk\"}}").getBytes(StandardCharsets.UTF_8));
        if (!Tianeye.isInitialized()) { // the update dialog reports its show
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        // On Wi-Fi the update downloads at once; the phone's installer opens packages, and the app may ask it to.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ComponentName installer = new ComponentName("com.android.packageinstaller", "InstallStart");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(installer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("application/vnd.android.package-archive");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(installer, filter);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        TAboutTo8toActivity about = Robolectric.buildActivity(TAboutTo8toActivity.class).setup().get();

        about.findViewById(R.id.linear_setting_update).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("beta_confirm_button").performClick();

        waitFor(() -> shadowOf(about).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", shadowOf(about).getNextStartedActivity().getType());
    }
}

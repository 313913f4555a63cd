package app.update2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A quiet download (the uni-app packages): the whole file lands under its name and the callback
 * hears it; a failed request is reported as failed and leaves no file. The app's update, once
 * downloaded, goes to the package installer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeManagerTest {

    private static final byte[] BODY = new byte[100_000];
    private HttpServer server;
    private File dir;

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < BODY.length; i++) BODY[i] = (byte) (i * 31);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.wgt", exchange -> {
            exchange.sendResponseHeaders(200, BODY.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(BODY);
            }
        });
        server.createContext("/missing.wgt", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "uni");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void theDownloadedFileIsHandedOnWhole() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        File[] got = new File[1];
        UpgradeManager.INSTANCE.downloadQuickStart(url("/app.wgt"), dir.getPath(), "app.wgt-1.temp", new QuickDownloadListener() {
            @Override
            public void onProgress(@NonNull String status, double progress) {
            }

            @Override
            public void onComplete(@NonNull String fileNameWithSuffix, @NonNull String path) {
                got[0] = new File(path, fileNameWithSuffix);
                done.countDown();
            }
        });

        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertArrayEquals(BODY, Files.readAllBytes(got[0].toPath()));
    }

    @Test
    public void aFailedRequestIsReportedAndLeavesNoFile() throws Exception {
        CountDownLatch failed = new CountDownLatch(1);
        AtomicBoolean completed = new AtomicBoolean();
        UpgradeManager.INSTANCE.downloadQuickStart(url("/missing.wgt"), dir.getPath(), "missing.wgt", new QuickDownloadListener() {
            @Override
            public void onProgress(@NonNull String status, double progress) {
            }

            @Override
            public void onComplete(@NonNull String fileNameWithSuffix, @NonNull String path) {
                completed.set(true);
            }

            @Override
            public void onFailed() {
                failed.countDown();
            }
        });

        assertTrue(failed.await(20, TimeUnit.SECONDS));
        assertFalse(completed.get());
        assertFalse(new File(dir, "missing.wgt").exists());
    }

    @Test
    public void aDownloadedUpdateGoesToTheInstallerBeforeAndroid8() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName installer = new ComponentName("com.android.packageinstaller", "InstallStart");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(installer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("application/vnd.android.package-archive");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(installer, filter);
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        try {
            UpgradeManager.INSTANCE.setListener(null);
            UpgradeManager.INSTANCE.start(app, url("/app.wgt"), "", android.R.drawable.stat_sys_download, "下载中",
                    true, "com.lorvelia.housekeeper.base.provider.TFileProvider", false);

            Intent started = null;
            for (int i = 0; i < 1000 && started == null; i++) {
                Thread.sleep(20);
                started = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull("the installer is opened", started);
            assertEquals("application/vnd.android.package-archive", started.getType());
            assertArrayEquals(BODY, Files.readAllBytes(new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app.wgt").toPath()));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}

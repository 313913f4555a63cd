package com.lorvelia.hotpatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class HotpatchManagerTest {

    /** Waits, running the main thread, until the manager has checked as many downloads or cached patches. */
    private static void awaitChecked(int count) throws InterruptedException {
        for (int i = 0; i < 1500 && checked() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static long checked() {
        return ShadowLog.getLogsForTag("osmd").stream()
                .filter(log -> log.msg.equals("md5 mismatch") || log.msg.equals("dowloadded") || log.msg.equals("cunzai")).count();
    }

    @Test
    public void aPatchIsKeptOnlyWhenItsMd5Matches() throws Exception {
        byte[] patch = "patch-bytes".getBytes(StandardCharsets.UTF_8);
        String[] info = new String[1];
        AtomicInteger downloads = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/oauth.php", ex -> {
            ex.getRequestBody().readAllBytes();
            byte[] body = info[0].getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/", ex -> {
            ex.sendResponseHeaders(200, patch.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(patch);
            }
            downloads.incrementAndGet();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            System.setProperty("supreme.host.hotpatch", base + "/oauth.php");
            Application app = RuntimeEnvironment.getApplication();
            File patchDir = new File(app.getFilesDir(), "apatch");

            String good = base + "/good.apatch";
            info[0] = "{\"data\":[{\"patchurl\":\"" + good + "\",\"patchmd5\":\"" + Utils.md5("patch-bytes") + "\"}]}";
            HotpatchManager.getInstance().init(app);
            awaitChecked(1);
            File kept = new File(patchDir, new File(Utils.getCacheApkFilePath(app, good)).getName());
            assertArrayEquals(patch, Files.readAllBytes(kept.toPath()));

            String bad = base + "/bad.apatch";
            info[0] = "{\"data\":[{\"patchurl\":\"" + bad + "\",\"patchmd5\":\"00000000000000000000000000000000\"}]}";
            HotpatchManager.getInstance().init(app);
            awaitChecked(2);
            assertFalse(new File(Utils.getCacheApkFilePath(app, bad)).exists());
            assertFalse(new File(patchDir, new File(Utils.getCacheApkFilePath(app, bad)).getName()).exists());
            assertTrue(kept.exists());
        } finally {
            server.stop(0);
            System.clearProperty("supreme.host.hotpatch");
        }
    }

    @Test
    public void aPatchLeftInTheCacheByAnEarlierRunIsApplied() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = "http://127.0.0.1:9/left.apatch";
        byte[] patch = "patch-bytes".getBytes(StandardCharsets.UTF_8);
        File cached = new File(Utils.getCacheApkFilePath(app, url));
        Files.write(cached.toPath(), patch);
        byte[] body = ("{\"data\":[{\"patchurl\":\"" + url + "\",\"patchmd5\":\"" + Utils.md5("patch-bytes") + "\"}]}")
                .getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/oauth.php", ex -> {
            ex.getRequestBody().readAllBytes();
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            System.setProperty("supreme.host.hotpatch", "http://127.0.0.1:" + server.getAddress().getPort() + "/oauth.php");
            HotpatchManager.getInstance().init(app);
            awaitChecked(1);
            assertArrayEquals(patch, Files.readAllBytes(new File(new File(app.getFilesDir(), "apatch"), cached.getName()).toPath()));
        } finally {
            server.stop(0);
            System.clearProperty("supreme.host.hotpatch");
        }
    }
}

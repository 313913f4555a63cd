package com.lorvelia.update.rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lorvelia.update.net.NetConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class RNUpdaterTest {
    private HttpServer server;
    private String base;
    private volatile String answer;
    private volatile byte[] zip;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/upinfo", ex -> reply(ex, answer.getBytes(StandardCharsets.UTF_8)));
        server.createContext("/pkg.zip", ex -> reply(ex, zip));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        NetConfig.RN_UPDATE_URL = base + "/upinfo";
    }

    private static void reply(com.sun.net.httpserver.HttpExchange ex, byte[] body) throws java.io.IOException {
        ex.getRequestBody().readAllBytes();
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private static byte[] zipOf(String name, String content) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry(name));
            out.write(content.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        return bytes.toByteArray();
    }

    private static String md5(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private void serve(String version, byte[] pkg, String md5) {
        zip = pkg;
        answer = "{\"data\":{\"version\":\"" + version + "\",\"completePackagePath\":\"" + base
                + "/pkg.zip\",\"completePackagemd5\":\"" + md5 + "\"}}";
    }

    @Test
    public void aNewerPackageIsDownloadedCheckedAndMadeCurrent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RNUpdater updater = new RNUpdater(context);
        byte[] pkg = zipOf("2/index.android.bundle", "bundle v2");
        serve("2", pkg, md5(pkg));

        UpdateInfo info = updater.checkUpdate(context, null);
        assertEquals("2", info.getVersion());
        assertTrue(updater.download(info));
        assertEquals("2", updater.getPackage().getCurrentPackageInfo().getVersion());
        File bundle = new File(updater.getPackage().getCurrentPackageBundleFolderPath(), "index.android.bundle");
        assertEquals("bundle v2", new String(Files.readAllBytes(bundle.toPath()), StandardCharsets.UTF_8));

        // The same version again is no update.
        assertNull(updater.checkUpdate(context, null));
    }

    @Test
    public void aPackageThatFailsItsChecksLeavesTheCurrentOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RNUpdater updater = new RNUpdater(context);
        byte[] good = zipOf("3/a.bundle", "v3");
        serve("3", good, md5(good));
        assertTrue(updater.download(updater.checkUpdate(context, null)));

        serve("4", good, "0123456789abcdef0123456789abcdef");
        assertFalse(updater.download(updater.checkUpdate(context, null)));

        byte[] escaping = zipOf("../../outside.txt", "x");
        serve("5", escaping, md5(escaping));
        assertFalse(updater.download(updater.checkUpdate(context, null)));
        assertEquals("3", updater.getPackage().getCurrentPackageInfo().getVersion());
    }
}

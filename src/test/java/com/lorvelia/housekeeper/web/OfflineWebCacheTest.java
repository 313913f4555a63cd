package com.lorvelia.housekeeper.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.api.common.CommonHeadersProvider;
import com.lorvelia.housekeeper.base.api.common.NetworkParamsProvider;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import interceptor.UrlHelper;
import offline.OfflineLoader;
import offline.ServiceRegistry;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import app.cache2.CacheConfig;
import app.cache2.CacheManager;
import app.cache2.CacheSwitch;

/**
 * The offline web cache as WebCacheTask starts it: the package list is asked for with the public params
 * and the common headers, the listed package is downloaded and checked against its md5, and the web
 * screens' page tracker then serves its files, for the cache's hosts, in place of the network. The cache's
 * steps hand on through the main thread, so the waits run its looper.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineWebCacheTest {

    private static final String BASE = "https://m.site.example/app/";

    private MockWebServer server;
    private Application app;
    private volatile int zipDownloads;
    private volatile RecordedRequest listRequest;
    private volatile boolean listBad;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/package")) {
                    listRequest = request;
                    String bad = "{\"appId\":\"bad\",\"version\":\"1\",\"md5\":\"00000000000000000000000000000000\","
                            + "\"domains\":[\"bad.site.example\"],\"url\":\"" + server.url("/bad.zip") + "\"},";
                    return new MockResponse().setBody("{\"data\":[" + (listBad ? bad : "")
                            + "{\"appId\":\"h5\",\"name\":\"h5\",\"version\":\"7\",\"md5\":\"" + md5(zip())
                            + "\",\"url\":\"" + server.url("/h5.zip") + "\"}]}");
                }
                if (request.getPath().equals("/h5.zip")) {
                    zipDownloads++;
                }
                return new MockResponse().setBody(new Buffer().write(zip()));
            }
        });
        server.start();
        // a fresh cache for each test's files
        for (Class<?> single : new Class<?>[]{CacheSwitch.class, CacheManager.class}) {
            java.lang.reflect.Field instance = single.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @After
    public void tearDown() throws Exception {
        try {
            server.shutdown();
        } catch (java.io.IOException stillServing) {
            // checks that the test queued may still be asking when it ends; the server's threads stop with them
        }
    }

    private void startCache() {
        OfflineLoader loader = new OfflineLoader(app);
        loader.setRegisterCallback(() -> {
            ServiceRegistry.getInstance().register(NetworkParamsProvider.class);
            ServiceRegistry.getInstance().register(CommonHeadersProvider.class);
        });
        loader.load();
        CacheSwitch.getInstance().init(app, CacheConfig.builder().build(), "tbt-app", "HouseKeeper",
                server.url("/package?source=tbt-app").toString());
    }

    private static void pass() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }

    private WebResourceResponse waitFor(String url) throws InterruptedException {
        PageLoadTracker tracker = new PageLoadTracker("page", "web");
        WebResourceResponse response = null;
        for (int i = 0; i < 1500 && response == null; i++) {
            response = tracker.onLoadResource(null, url);
            if (response == null) {
                pass();
            }
        }
        return response;
    }

    @Test
    public void servesAPackagesFileAskedForWithTheCommonParamsAndHeaders() throws Exception {
        listBad = true;
        CommonParams.setPublicParam("cityId", "12");
        UrlHelper.getUrlCache().put("X-App-Token", "tok");
        startCache();

        WebResourceResponse response = waitFor(BASE + "js/main.js?v=3");

        assertNotNull(response);
        assertEquals("application/javascript", response.getMimeType());
        assertEquals("var page = 1;", read(response.getData()));
        assertEquals("12", listRequest.getRequestUrl().queryParameter("cityId"));
        assertEquals("tbt-app", listRequest.getRequestUrl().queryParameter("source"));
        assertEquals("tok", listRequest.getHeader("X-App-Token"));
        assertEquals("<html>home</html>", read(new PageLoadTracker("p", "w").onLoadResource(null, BASE).getData()));
        assertNull(new PageLoadTracker("p", "w").onLoadResource(null, "https://m.site.example/other/a.js"));
        // listed before it, the package whose download does not match its md5 was not stored
        assertNull(new PageLoadTracker("p", "w").onLoadResource(null, "https://bad.site.example/app/index.html"));
    }

    @Test
    public void keepsAStoredPackageOfTheSameVersionAndServesNothingWhenSwitchedOff() throws Exception {
        startCache();
        assertNotNull(waitFor(BASE + "index.html"));

        // A later check keeps the stored package of the same version. The checks run in turn: once a
        // further check's list request arrives, the later check is done.
        for (int i = 0; i < 1500 && server.getRequestCount() < 4; i++) {
            CacheSwitch.getInstance().checkAndUpdate();
            pass();
        }
        assertEquals(1, zipDownloads);
        assertNotNull(new PageLoadTracker("p", "w").onLoadResource(null, BASE + "index.html"));

        CacheSwitch.getInstance().setEnabled(false);
        assertNull(new PageLoadTracker("p", "w").onLoadResource(null, BASE + "index.html"));
    }

    /** A fixed time, so that each zip() is the same bytes. */
    private static ZipEntry entry(String name) {
        ZipEntry entry = new ZipEntry(name);
        entry.setTime(0L);
        return entry;
    }

    private static byte[] zip() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(bytes)) {
                out.putNextEntry(entry("app/index.html"));
                out.write("<html>home</html>".getBytes(StandardCharsets.UTF_8));
                out.putNextEntry(entry("app/js/main.js"));
                out.write("var page = 1;".getBytes(StandardCharsets.UTF_8));
            }
            return bytes.toByteArray();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[256];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}

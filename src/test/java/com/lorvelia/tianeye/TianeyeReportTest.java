package com.lorvelia.tianeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import com.lorvelia.supreme.sdk.utils.Utils;

import api.LogSink;

@RunWith(RobolectricTestRunner.class)
public class TianeyeReportTest {
    private final List<JSONArray> uploads = new CopyOnWriteArrayList<>();
    private volatile int status = 200;

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The collector's side: the batch is AES-encrypted in "data". */
    private void receive(byte[] body) throws Exception {
        JSONObject post = new JSONObject(new String(body, StandardCharsets.UTF_8));
        assertEquals(1, post.getInt("encryption"));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8), "AES"));
        JSONObject batch = new JSONObject(new String(cipher.doFinal(Base64.decode(post.getString("data"), Base64.NO_WRAP)), StandardCharsets.UTF_8));
        uploads.add(batch.optJSONArray("group") == null ? new JSONArray() : batch.getJSONArray("group"));
    }

    @Test
    public void eventsAreReportedInBatchesAndKeptWhenTheUploadFails() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sendAppData", ex -> {
            try {
                receive(ex.getRequestBody().readAllBytes());
            } catch (Exception e) {
                throw new java.io.IOException(e);
            }
            ex.sendResponseHeaders(status, 2);
            try (OutputStream out = ex.getResponseBody()) {
                out.write("{}".getBytes());
            }
        });
        server.start();
        try {
            // As the app's start does before Tianeye comes up.
            Utils.init(RuntimeEnvironment.getApplication());
            System.setProperty("supreme.host.collector", "http://127.0.0.1:" + server.getAddress().getPort());
            Tianeye tianeye = Tianeye.getInstance();
            tianeye.setApplicationId("test-app");
            tianeye.setLogSink(new LogSink() {
                @Override
                public long getReportInterval() {
                    return 1000;
                }

                @Override
                public int getReportSize() {
                    return 2;
                }
            });
            // Another test class may have started the kit in this sandbox: this one needs a first start.
            java.lang.reflect.Field initialized = Tianeye.class.getDeclaredField("initialized");
            initialized.setAccessible(true);
            initialized.setBoolean(null, false);
            tianeye.initialize(RuntimeEnvironment.getApplication());
            // A first start reports the install right away.
            await(() -> uploads.size() == 1);
            assertEquals("appInstall", uploads.get(0).getJSONObject(0).getString("event"));
            uploads.clear();

            // Reported at once, in a batch of its own.
            tianeye.logEventImmediately("appOpen");
            await(() -> uploads.size() == 1);
            assertEquals("appOpen", uploads.get(0).getJSONObject(0).getString("event"));

            // Queued, then sent on the next report cycle in uploads of at most two.
            for (int i = 0; i < 5; i++) {
                tianeye.logEventAsync("e" + i);
            }
            api.EventStore store = tianeye.getEventManager().getEventStore();
            await(() -> store.getEventCount() == 5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            await(() -> uploads.size() == 4 && store.getEventCount() == 0);
            assertEquals(2, uploads.get(1).length());
            assertEquals("e0", uploads.get(1).getJSONObject(0).getString("event"));
            assertEquals(2, uploads.get(2).length());
            assertEquals(1, uploads.get(3).length());
            assertEquals("e4", uploads.get(3).getJSONObject(0).getString("event"));

            // A refused upload puts its events back in the queue.
            status = 500;
            tianeye.logEventImmediately("appShare");
            await(() -> store.getEventCount() == 1);
            assertEquals("appShare", store.pollEvents(1).getJSONObject(0).getString("event"));
        } finally {
            server.stop(0);
        }
    }
}

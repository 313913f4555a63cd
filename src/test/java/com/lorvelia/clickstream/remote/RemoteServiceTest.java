package com.lorvelia.clickstream.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvelia.clickstream.IEventService;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteServiceTest {

    // One server for the class: the click-stream manager is the process's one, made with the first test's context.
    private static HttpServer server;
    private static final BlockingQueue<String> bodies = new ArrayBlockingQueue<>(4);
    private static volatile int status = 200;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/clickstream", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            bodies.add(out.toString("UTF-8"));
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
    }

    @Before
    public void pointAtServer() {
        bodies.clear();
        status = 200;
        System.setProperty("supreme.host.clickstream", "http://127.0.0.1:" + server.getAddress().getPort() + "/clickstream");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        System.clearProperty("supreme.host.clickstream");
    }

    /** An event recorded through the started service's binder is sent, with the service's uid, on flush. */
    @Test
    public void recordedEventIsSentToTheServerOnFlush() throws Exception {
        Intent intent = new Intent().putExtra("uid", "u42");
        RemoteService service = Robolectric.buildService(RemoteService.class, intent).create().startCommand(0, 1).get();
        IEventService events = IEventService.EventServiceStub.asInterface(service.onBind(intent));

        events.onEventWithLabel("share", "wechat");
        events.flush();

        JSONArray sent = sentEvents(bodies.poll(10, TimeUnit.SECONDS), "u42", "share");
        assertEquals(1, sent.length());
        JSONObject event = sent.getJSONObject(0);
        assertEquals("share", event.getString("name"));
        assertEquals("wechat", event.getString("label"));
        assertTrue(event.getLong("time") > 0);
    }

    /** A batch the server refuses is kept and goes out again, before later events, on the next flush. */
    @Test
    public void refusedBatchIsSentAgainOnNextFlush() throws Exception {
        Intent intent = new Intent().putExtra("uid", "u7");
        RemoteService service = Robolectric.buildService(RemoteService.class, intent).create().startCommand(0, 1).get();
        IEventService events = IEventService.EventServiceStub.asInterface(service.onBind(intent));

        status = 500;
        events.onEvent("first");
        events.flush();
        assertNotNull(bodies.poll(10, TimeUnit.SECONDS));
        // the sender hands the refusal back, then waits for the next request
        for (int i = 0; i < 1500 && !senderWaits(); i++) {
            Thread.sleep(10);
        }

        status = 200;
        events.onEvent("second");
        events.flush();
        JSONArray sent = sentEvents(bodies.poll(10, TimeUnit.SECONDS), "u7", "first", "second");
        assertEquals(2, sent.length());
        assertEquals("first", sent.getJSONObject(0).getString("name"));
        assertEquals("second", sent.getJSONObject(1).getString("name"));
    }

    /**
     * The sent events of those names. The click-stream manager is one for the JVM: events that other tests
     * recorded go out in the same batch.
     */
    private static JSONArray sentEvents(String body, String expectedUid, String... names) throws Exception {
        assertNotNull(body);
        String sentEvents = null;
        String uid = null;
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals("events")) {
                sentEvents = URLDecoder.decode(kv[1], "UTF-8");
            } else if (kv[0].equals("uid")) {
                uid = URLDecoder.decode(kv[1], "UTF-8");
            }
        }
        assertEquals(expectedUid, uid);
        JSONArray all = new JSONArray(sentEvents);
        JSONArray named = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            if (java.util.Arrays.asList(names).contains(all.getJSONObject(i).optString("name"))) {
                named.put(all.getJSONObject(i));
            }
        }
        return named;
    }

    private static boolean senderWaits() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("clickstream-network".equals(thread.getName()) && thread.getState() != Thread.State.WAITING) {
                return false;
            }
        }
        return true;
    }
}

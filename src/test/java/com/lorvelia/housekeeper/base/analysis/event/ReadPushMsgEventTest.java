package com.lorvelia.housekeeper.base.analysis.event;

import static org.junit.Assert.assertEquals;

import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.tianeye.event.AppOpenEvent;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;


@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lorvelia.tianeye")
public class ReadPushMsgEventTest {

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("supreme.host.collector", "http://127.0.0.1:" + server.getAddress().getPort());
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        AppOpenEvent.Companion.reset();
    }

    @After
    public void tearDown() {
        server.stop(0);
        AppOpenEvent.Companion.reset();
    }

    @Test
    public void openingAnExternalPushMarksTheAppOpenWithItsExtraData() throws Exception {
        String extra = "{\"type\":8,\"url\":\"/case/1\"}";
        JSONObject push = new JSONObject().put("type", 0).put("extraDataParams", extra);

        ReadPushMsgEvent.reportOpenPushEvent(push);

        assertEquals("push", AppOpenEvent.Companion.getLaunchFrom());
        assertEquals(extra, AppOpenEvent.Companion.getWidgetValue());
    }

    @Test
    public void openingAnInAppPushMarksTheAppOpenWithTheWholeMessage() throws Exception {
        JSONObject push = new JSONObject().put("type", 3).put("extraDataParams", "{\"type\":8}");

        ReadPushMsgEvent.reportOpenPushEvent(push);

        assertEquals("push", AppOpenEvent.Companion.getLaunchFrom());
        assertEquals(push.toString(), AppOpenEvent.Companion.getWidgetValue());
    }
}

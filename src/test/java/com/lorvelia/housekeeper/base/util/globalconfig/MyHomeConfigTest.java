package com.lorvelia.housekeeper.base.util.globalconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvelia.housekeeper.base.entity.TMyHomeEvent;
import com.lorvelia.module.login.application.AppGlobals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import common.PreferenceStore;
import app.lib.event.bus.EventDispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The "my home" tab's badge: on a first install the unread-icon request goes out without a login
 * and the tab hears the icon to show; once the icon is read, a signed-out user asks no more.
 */
@RunWith(RobolectricTestRunner.class)
public class MyHomeConfigTest {

    public static class HomeTab {
        final List<TMyHomeEvent> events = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onBadge(TMyHomeEvent event) {
            events.add(event);
        }
    }

    private MockWebServer server;
    private final HomeTab tab = new HomeTab();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c1", server.url("/cgi/").toString());
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        EventDispatcher.getDefault().register(tab);
    }

    @After
    public void tearDown() throws Exception {
        EventDispatcher.getDefault().unregister(tab);
        System.clearProperty("supreme.host.c1");
        PreferenceStore.getInstance().putBoolean("isAppFirstInstall", true);
        server.shutdown();
    }

    @Test
    public void aFirstInstallHearsTheUnreadIconUntilItIsRead() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"status\":200,\"result\":{\"icon\":\"http://img/new.png\",\"iconWidth\":20,\"iconHeight\":12}}"));

        MyHomeConfig.initHomeTabConfig();
        for (int i = 0; i < 1500 && tab.events.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(1, tab.events.size());
        assertTrue(tab.events.get(0).configItem.hasMsgShow);
        assertEquals("http://img/new.png", tab.events.get(0).configItem.icon);
        RecordedRequest unread = server.takeRequest();
        assertTrue(unread.getPath(), unread.getPath().startsWith("/cgi/msc/app/appBottomTab/getUnreadIconMsg"));

        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":\"ok\"}"));
        MyHomeConfig.readIconMsg();
        RecordedRequest read = server.takeRequest(30, TimeUnit.SECONDS);
        assertTrue(read.getPath(), read.getPath().startsWith("/cgi/msc/app/appBottomTab/readIconMsg"));

        MyHomeConfig.initHomeTabConfig();
        assertFalse(PreferenceStore.getInstance().getBoolean("isAppFirstInstall", true));
        // a read sent after it comes after any unread request that it sent
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":\"ok\"}"));
        MyHomeConfig.readIconMsg();
        read = server.takeRequest(30, TimeUnit.SECONDS);
        assertTrue(read.getPath(), read.getPath().startsWith("/cgi/msc/app/appBottomTab/readIconMsg"));
        assertEquals(3, server.getRequestCount());
    }
}

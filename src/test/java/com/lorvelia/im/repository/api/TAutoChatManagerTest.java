package com.lorvelia.im.repository.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.toolkit.AppContext;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.TSDKIMKit;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The auto chat of a design consultation: paused with its screen, it sends no step; a step the server answers with no config pauses it. */
@RunWith(RobolectricTestRunner.class)
public class TAutoChatManagerTest {

    @Test
    public void aPausedChatSendsNoStepAndAStepWithNoConfigPausesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(app);
        TSDKIMKit.init(app, "key", TConstact.TAppInfo.TO8TO.appName(), false, 0);
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":null}"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c1", server.url("/cgi/").toString());
        TAutoChatManager chat = TAutoChatManager.getInstance().init(7, 8, "g7");
        AutoChatLifecycleObserver screen = new AutoChatLifecycleObserver();
        try {
            chat.delayStart();
            screen.onPause();
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            assertEquals(0, server.getRequestCount());

            screen.onResume();
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            for (int i = 0; i < 1500 && chat.getChatStatus() != TAutoChatManager.ChatStatus.PAUSE; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            assertEquals(1, server.getRequestCount());
            assertEquals(TAutoChatManager.ChatStatus.PAUSE, chat.getChatStatus());
        } finally {
            chat.pauseAndRelease();
            System.clearProperty("supreme.host.c1");
            server.shutdown();
        }
    }
}

package com.lorvelia.housekeeper.newhome.complaint;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.toolkit.AppContext;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The complaint screen names itself after its bar is made: the bar reads that title, not the app's name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TComplaintActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "web"};
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        for (int i = 0; i < 8; i++) server.enqueue(new MockResponse().setResponseCode(404));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    @Test
    public void theBarReadsTheTitleTheScreenSets() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TComplaintActivity.class).putExtra("yid", 5);
        TComplaintActivity activity = Robolectric.buildActivity(TComplaintActivity.class, intent).setup().get();
        assertEquals("撤销投诉", activity.getBaseActionBar().getTvTitle().getText().toString());
    }
}

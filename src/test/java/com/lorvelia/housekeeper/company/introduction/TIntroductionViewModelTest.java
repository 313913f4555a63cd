package com.lorvelia.housekeeper.company.introduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.toolkit.AppContext;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.supreme.sdk.utils.RegisterDateUtils;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The company introduction's info: a company answered without its info still reports the load as done;
 * a customer's registration shows its business period from its start to its end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TIntroductionViewModelTest {

    @Test
    public void aCompanyAnsweredWithoutInfoStillReportsTheLoad() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"data\":null}}"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.dacapi", server.url("/dac").toString());
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        try {
            TIntroductionViewModel model = new TIntroductionViewModel(RuntimeEnvironment.getApplication());
            model.requestInfo(7, 0);
            for (int i = 0; i < 1500 && model.getIntroduceLiveData().getValue() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue(server.getRequestCount() == 1 && model.getIntroduceLiveData().getValue() != null);
            assertEquals(1, model.getIntroduceLiveData().getValue().status);
        } finally {
            System.clearProperty("supreme.host.dacapi");
            server.shutdown();
        }
    }

    @Test
    public void aCustomersRegistrationShowsItsBusinessPeriod() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{\"regLocation\":\"Futian\","
                + "\"fromTime\":1262318400000,\"toTime\":2208988800000}}"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        try {
            TIntroductionViewModel model = new TIntroductionViewModel(RuntimeEnvironment.getApplication());
            model.requestInfo(0, 9);
            for (int i = 0; i < 1500 && model.getIntroduceLiveData().getValue() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(1, model.getIntroduceLiveData().getValue().status);
            assertEquals(RegisterDateUtils.formatDate(1262318400000L) + "/" + RegisterDateUtils.formatDate(2208988800000L),
                    model.getIntroduceLiveData().getValue().data.tradetime);
        } finally {
            System.clearProperty("supreme.host.java");
            server.shutdown();
        }
    }
}

package com.lorvelia.steward.ui.projectmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lorvelia.api.entity.brackgroud.TSignCom;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Signing up the company that the owner chose: the company and the project go out from the bar's "提交", and the
 * screen closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class TSureNoSpruceSelectTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    @Test
    public void theChosenCompanyIsSentForTheProject() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"data\":{}}"));
        TSignCom company = new TSignCom();
        company.comId = "9";
        company.productId = "77";
        company.comName = "Oak";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TSureNoSpruceSelect.start(host, company, 5);
        Intent intent = shadowOf(host).getNextStartedActivity();
        TSureNoSpruceSelect activity = Robolectric.buildActivity(TSureNoSpruceSelect.class, intent).setup().get();

        activity.getActionBarView().getConfirmBtn().performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 1500 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        String body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
        assertTrue(request.getPath().startsWith("/cgi/signCompany/submit"));
        assertTrue(body, body.contains("comId=9") && body.contains("productId=77") && body.contains("comName=Oak"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}

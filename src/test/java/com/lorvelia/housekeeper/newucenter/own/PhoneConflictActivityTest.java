package com.lorvelia.housekeeper.newucenter.own;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.URLDecoder;

import app.toolkit.AppContext;
import com.lorvelia.module.login.application.AppGlobals;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The phone conflict page shows the two accounts that the bind check answers for the given phone and code. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lorvelia.housekeeper.newucenter.own")
public class PhoneConflictActivityTest {

    private MockWebServer server;
    private volatile String checkBody;

    @Before
    public void setUp() throws Exception {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (!request.getRequestUrl().encodedPath().endsWith("user/bindPhone/check")) {
                    return new MockResponse().setResponseCode(404);
                }
                try {
                    checkBody = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(400);
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"result\":{\"isCancel\":0,"
                        + "\"phoneUser\":{\"authorName\":\"Ann\",\"mobile\":\"138****0012\"},"
                        + "\"user\":{\"authorName\":\"Bob\",\"mobile\":\"139****0034\"}}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    @Test
    public void showsTheAccountHoldingThePhoneAndTheSignedInOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneConflictActivity.class)
                .putExtra("mobile", "13800000012").putExtra("captcha", "2468");
        PhoneConflictActivity page = Robolectric.buildActivity(PhoneConflictActivity.class, intent).setup().get();
        TextView holder = page.findViewById(R.id.txt_1_name);
        for (int i = 0; i < 1500 && holder.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(checkBody, checkBody.contains("\"captcha\":\"2468\""));
        assertEquals("Ann", holder.getText().toString());
        assertEquals("138****0012", ((TextView) page.findViewById(R.id.txt_1_phone)).getText().toString());
        assertEquals("Bob", ((TextView) page.findViewById(R.id.txt_2_name)).getText().toString());
    }
}

package com.lorvelia.steward.ui.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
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
import testenv.FreshAppStart;

/**
 * Booking a visit to a live site: the confirm item sends the typed name, phone and note for the
 * signed-in user's live site, and the screen closes once the server takes it.
 */
@RunWith(RobolectricTestRunner.class)
public class TOrderLocaleActivityTest {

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
        TUserManager.getInstance().clearUser();
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    @Test
    public void theTypedBookingIsSentForTheUsersLiveSite() throws Exception {
        FreshAppStart.signIn(
                new Gson().fromJson("{\"uid\":\"31\",\"projectInfo\":{\"liveId\":\"708\"}}", TUser.class));
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"data\":\"ok\"}"));
        TOrderLocaleActivity activity = Robolectric.buildActivity(TOrderLocaleActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.txt_name)).setText("Wang");
        ((EditText) activity.findViewById(R.id.txt_phone)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.txt_desc)).setText("weekend");

        shadowOf(activity).clickMenuItem(R.id.action_order_locale_confirm);
        for (int i = 0; i < 1500 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        String body = request.getBody().readUtf8();

        assertTrue(request.getPath().startsWith("/cgi/live/order"));
        assertTrue(body, body.contains("uid=31") && body.contains("name=Wang") && body.contains("phone=13800138000")
                && body.contains("liveId=708") && body.contains("desc=weekend"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBookingWithNoNameIsNotSent() throws Exception {
        FreshAppStart.signIn(new Gson().fromJson("{\"uid\":\"31\",\"projectInfo\":{\"liveId\":\"708\"}}", TUser.class));
        TOrderLocaleActivity activity = Robolectric.buildActivity(TOrderLocaleActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.txt_phone)).setText("13800138000");

        shadowOf(activity).clickMenuItem(R.id.action_order_locale_confirm);
        assertEquals("请输入您的称呼", String.valueOf(((EditText) activity.findViewById(R.id.txt_name)).getError()));
        assertFalse(activity.isFinishing());
    }
}

package com.lorvelia.steward.ui.own;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import testenv.FreshAppStart;

/**
 * Binding a number with a password: both the binding and the password are sent, and once both are answered the
 * number is the user's and the screen closes with success.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSetPasswordActivityTest {

    private MockWebServer server;
    private final Map<String, String> sent = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                sent.put(request.getPath().replaceAll("\\?.*", ""), request.getBody().readUtf8());
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":\"\"}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        FreshAppStart.signIn(new Gson().fromJson("{\"uid\":\"31\"}", TUser.class));
    }

    @After
    public void tearDown() throws Exception {
        TUserManager.getInstance().clearUser();
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    @Test
    public void theNumberAndThePasswordAreSentAndTheScreenCloses() throws Exception {
        Intent intent = new Intent().putExtra("userId", "31").putExtra("phoneNumber", "13800000009");
        TSetPasswordActivity activity = Robolectric.buildActivity(TSetPasswordActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.edit_set_password)).setText("secret7");
        shadowOf(activity).clickMenuItem(R.id.action_finish);

        for (int i = 0; i < 1500 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(URLDecoder.decode(sent.get("/cgi/user/bindPhone"), "UTF-8").contains("phone=13800000009"));
        assertNotNull(sent.get("/cgi/user/setPassword"));
        String password = URLDecoder.decode(sent.get("/cgi/user/setPassword"), "UTF-8");
        assertTrue(password, password.contains("uid=31") && password.matches("(.*&)?password=[^&]+(&.*)?"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("13800000009", TUserManager.getInstance().getUser().getPhoneNumber());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}

package com.lorvelia.steward.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.util.concurrent.LinkedBlockingQueue;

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
import org.robolectric.shadows.ShadowDialog;
import testenv.FreshAppStart;

/**
 * The service application form: a filled form is sent with the service type, and a taken
 * application (status 1) counts one more project for the user, whose project is the new one.
 */
@RunWith(RobolectricTestRunner.class)
public class TServiceApplyActivityTest {

    private MockWebServer server;
    private final LinkedBlockingQueue<String> applyBodies = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/cgi/service/apply")) {
                    applyBodies.add(request.getBody().readUtf8());
                    return new MockResponse().setBody(
                            "{\"errorCode\":0,\"data\":{\"statu\":1,\"yid\":\"55\",\"title\":\"ok\",\"content\":\"sent\"}}");
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":12}");
            }
        });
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
    public void aFilledFormIsSentAndATakenApplicationBecomesTheUsersProject() throws Exception {
        FreshAppStart.signIn(new Gson().fromJson("{\"uid\":\"31\",\"projectInfo\":{\"projectNum\":0}}", TUser.class));
        // The older screens hide the theme's action bar for their own; nothing declares this one, so its theme is given here.
        ActivityInfo info = new ActivityInfo();
        info.name = TServiceApplyActivity.class.getName();
        info.packageName = RuntimeEnvironment.getApplication().getPackageName();
        info.theme = R.style.Theme_AppCompat_Light_DarkActionBar;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
        TServiceApplyActivity activity = Robolectric.buildActivity(TServiceApplyActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.name)).setText("Wang");
        ((EditText) activity.findViewById(R.id.phone)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.square)).setText("90");
        ((TextView) activity.findViewById(R.id.price)).setText("15w");
        ((TextView) activity.findViewById(R.id.city)).setText("Shanghai");

        ((ActionBarLayout) activity.findViewById(R.id.main_title_bar)).getConfirmBtn().performClick();
        for (int i = 0; i < 1500 && !"55".equals(TUserManager.getInstance().getUser().getProjectId()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        String body = applyBodies.poll();
        assertNotNull(body);
        assertTrue(body, body.contains("uid=31") && body.contains("name=Wang") && body.contains("phone=13800138000")
                && body.contains("square=90") && body.contains("price=15w") && body.contains("city=Shanghai")
                && body.contains("serviceType=7"));
        assertEquals("55", TUserManager.getInstance().getUser().getProjectId());
        assertEquals(1, TUserManager.getInstance().getUser().getProjectNum());
    }

    @Test
    public void aSignedOutUsersTakenApplicationIsConfirmed() throws Exception {
        ActivityInfo info = new ActivityInfo();
        info.name = TServiceApplyActivity.class.getName();
        info.packageName = RuntimeEnvironment.getApplication().getPackageName();
        info.theme = R.style.Theme_AppCompat_Light_DarkActionBar;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
        TServiceApplyActivity activity = Robolectric.buildActivity(TServiceApplyActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.name)).setText("Wang");
        ((EditText) activity.findViewById(R.id.phone)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.square)).setText("90");
        ((TextView) activity.findViewById(R.id.price)).setText("15w");
        ((TextView) activity.findViewById(R.id.city)).setText("Shanghai");

        ((ActionBarLayout) activity.findViewById(R.id.main_title_bar)).getConfirmBtn().performClick();
        for (int i = 0; i < 1500 && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

package com.lorvelia.steward.ui.own;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.net.URLDecoder;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import testenv.FreshAppStart;

/**
 * The stage change: the user's stage is the page shown; an unchanged stage sends nothing and closes; another
 * stage, once confirmed, is sent and becomes the user's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TDecorateStatusChangeActivityTest {

    private MockWebServer server;
    private final LinkedBlockingQueue<String> sent = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/cgi/user/decorateStatus")) {
                    sent.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":\"\"}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        FreshAppStart.signIn(new Gson().fromJson(
                "{\"uid\":\"31\",\"projectInfo\":{},\"decorationInfo\":{\"progressId\":3}}", TUser.class));
    }

    @After
    public void tearDown() throws Exception {
        TUserManager.getInstance().clearUser();
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    @Test
    public void anUnchangedStageSendsNothing() {
        TDecorateStatusChangeActivity activity = Robolectric.buildActivity(TDecorateStatusChangeActivity.class).setup().get();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.pager_decorate_status)).getCurrentItem());
        shadowOf(activity).clickMenuItem(R.id.action_submit);
        assertTrue(activity.isFinishing());
        assertTrue(sent.isEmpty());
    }

    @Test
    public void theChosenStageIsSentOnceConfirmed() throws Exception {
        TDecorateStatusChangeActivity activity = Robolectric.buildActivity(TDecorateStatusChangeActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.pager_decorate_status)).setCurrentItem(5);
        shadowOf(activity).clickMenuItem(R.id.action_submit);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        String body = null;
        for (int i = 0; i < 1500 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (body == null) {
                body = sent.poll();
            }
            Thread.sleep(10);
        }
        if (body == null) {
            body = sent.poll();
        }
        assertNotNull(body);
        body = URLDecoder.decode(body, "UTF-8");
        assertTrue(body, body.contains("uid=31") && body.contains("status=6"));
        assertEquals(6, TUserManager.getInstance().getUser().getProgressId());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}

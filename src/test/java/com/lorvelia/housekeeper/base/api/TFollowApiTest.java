package com.lorvelia.housekeeper.base.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.module.login.utils.ModuleLoginUserStatusReceiverHelper;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import netcallback.ResponseCallback;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testenv.FreshAppStart;

/**
 * Following a user, the requests going to a server on 127.0.0.1: the follow is sent for the
 * signed-in user, and a "state already changed" error is answered by the server's current status.
 */
@RunWith(RobolectricTestRunner.class)
public class TFollowApiTest {

    private MockWebServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
        context = RuntimeEnvironment.getApplication();
        AppGlobals.appContext = context;
        TUser user = new TUser();
        user.setUserId("42");
        user.token = "token42";
        FreshAppStart.signIn(user);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c2");
        TUserManager.getInstance().clearUser();
        Field instance = ModuleLoginUserStatusReceiverHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        server.shutdown();
    }

    private TFollowApi.TFollowResBean follow(String target) throws InterruptedException {
        AtomicReference<TFollowApi.TFollowResBean> result = new AtomicReference<>();
        TFollowApi.follow(context, target, new ResponseCallback<TFollowApi.TFollowResBean>() {
            @Override
            public void onSuccess(TFollowApi.TFollowResBean bean) {
                result.set(bean);
            }

            @Override
            public void onError(ApiError error) {
            }
        });
        for (int i = 0; i < 1500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result.get();
    }

    @Test
    public void followingAUserSendsTheFollowAndReportsItFollowed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{\"followStatus\":1}}"));

        TFollowApi.TFollowResBean bean = follow("1001");

        assertNotNull(bean);
        assertTrue(bean.isFollow());
        RecordedRequest request = server.takeRequest();
        assertTrue(request.getPath(), request.getPath().startsWith("/cgi/ics/relationship/follow"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("1001") && body.contains("42"));
    }

    @Test
    public void anAlreadyFollowedErrorIsAnsweredByTheCurrentStatus() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":10011,\"msg\":\"already followed\"}"));
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":[{\"followStatus\":2}]}"));

        TFollowApi.TFollowResBean bean = follow("1001");

        assertNotNull(bean);
        assertEquals(2, bean.getFollowStatus());
        server.takeRequest();
        RecordedRequest check = server.takeRequest();
        assertTrue(check.getPath(), check.getPath().startsWith("/cgi/ics/relationship/checkFollowStatus"));
    }
}

package message.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.newmessage.entity.MainMsgItem;
import com.lorvelia.housekeeper.newmessage.entity.TMsg;
import com.lorvelia.housekeeper.newmessage.ui.ItemModel;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.module.login.utils.ModuleLoginUserStatusReceiverHelper;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;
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
 * The message requests against a server on 127.0.0.1: each message type goes to its own list
 * (hot, system, interaction or the general one) and its rows come back typed; a signed-out user
 * gets no rows without a request; reading type -1 is refused before any request.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageApiTest {

    private MockWebServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
        context = RuntimeEnvironment.getApplication();
        AppGlobals.appContext = context;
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

    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 1500 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return ref.get();
    }

    private String listPathFor(int msgType) throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":[{\"msgId\":\"7\",\"title\":\"Site visit\","
                + "\"sendTime\":1700000000,\"minorType\":151}]}"));
        AtomicReference<List<ItemModel>> rows = new AtomicReference<>();
        MessageApi.listMsgsByType(context, 2, 10, msgType, new ResponseCallback<List<ItemModel>>() {
            @Override
            public void onSuccess(List<ItemModel> data) {
                rows.set(data);
            }

            @Override
            public void onError(ApiError error) {
            }
        });
        assertNotNull(await(rows));
        TMsg msg = (TMsg) rows.get().get(0);
        assertEquals("7", msg.getMsgId());
        assertEquals("Site visit", msg.getTitle());
        assertEquals(151, msg.getItemType());
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        String body = java.net.URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("\"msgType\":\"" + msgType + "\"") && body.contains("\"page\":\"2\""));
        return request.getPath();
    }

    @Test
    public void eachTypeAsksItsOwnList() throws Exception {
        assertTrue(listPathFor(16).contains("/app/hot/msg/list"));
        assertTrue(listPathFor(15).contains("/app/system/msg/list"));
        assertTrue(listPathFor(3).contains("/app/interactive/msg/list"));
        assertTrue(listPathFor(17).contains("/app/msg/list"));
    }

    @Test
    public void signedOutGetsNoRowsAndSendsNothing() throws Exception {
        AtomicReference<List<MainMsgItem>> rows = new AtomicReference<>();
        MessageApi.listMainMsgs(new ResponseCallback<List<MainMsgItem>>() {
            @Override
            public void onSuccess(List<MainMsgItem> data) {
                rows.set(data);
            }

            @Override
            public void onError(ApiError error) {
            }
        });
        assertEquals(0, rows.get().size());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void readingTypeMinusOneIsRefused() throws Exception {
        TUser user = new TUser();
        user.setUserId("42");
        user.token = "token42";
        FreshAppStart.signIn(user);
        MessageApi.readAllMsgsByType("-1", new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onError(ApiError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.getRequestCount());
    }
}

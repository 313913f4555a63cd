package com.lorvelia.housekeeper.newmessage.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.newmessage.entity.MsgCenterResult;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.module.login.utils.ModuleLoginUserStatusReceiverHelper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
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
 * The message centre's state from a server on 127.0.0.1: the message rows and the interaction
 * unread counts load together, reading a type sends it and loads the counts again, and a failed
 * count request still hands the rows on, with no counts.
 */
@RunWith(RobolectricTestRunner.class)
public class TMessageCenterViewModelTest {

    private MockWebServer server;
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private volatile boolean countsFail;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                try {
                    bodies.add(java.net.URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                if (path.contains("app/msg/aiAgent/list")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":[{\"type\":15,\"typeName\":\"System\","
                            + "\"message\":\"Welcome\",\"time\":\"1700000000\",\"count\":2}]}");
                }
                if (path.contains("app/interactive/msg/count")) {
                    if (countsFail) return new MockResponse().setResponseCode(500);
                    return new MockResponse().setBody("{\"status\":200,\"result\":[{\"msgType\":1,\"count\":3},"
                            + "{\"msgType\":3,\"count\":120}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":{}}");
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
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

    private MsgCenterResult awaitResult(TMessageCenterViewModel model, MsgCenterResult previous) throws InterruptedException {
        for (int i = 0; i < 1500 && model.msgCenterResultLiveData.getValue() == previous; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return model.msgCenterResultLiveData.getValue();
    }

    @Test
    public void loadsRowsAndUnreadCounts() throws Exception {
        TMessageCenterViewModel model = new TMessageCenterViewModel();
        model.updateUnReadMsgCount();

        MsgCenterResult result = awaitResult(model, null);
        assertNotNull(result);
        assertEquals(1, result.mainMsgs.size());
        assertEquals("System", result.mainMsgs.get(0).getTypeName());
        assertEquals(2, result.mainMsgs.get(0).getCount());
        assertEquals(3, result.newFollow);
        assertEquals(0, result.likeCollect);
        assertEquals(120, result.comment);
    }

    @Test
    public void readingATypeSendsItAndReloadsTheCounts() throws Exception {
        TMessageCenterViewModel model = new TMessageCenterViewModel();
        model.readAllMsgByType(2);

        assertNotNull(awaitResult(model, null));
        int read = -1;
        for (int i = 0; i < paths.size(); i++) {
            if (paths.get(i).contains("set/msg/read/all")) read = i;
        }
        assertTrue(paths.toString(), read >= 0);
        assertTrue(bodies.get(read), bodies.get(read).contains("\"msgType\":\"2\""));
    }

    @Test
    public void failedCountsKeepTheRows() throws Exception {
        countsFail = true;
        TMessageCenterViewModel model = new TMessageCenterViewModel();
        model.updateUnReadMsgCount();

        MsgCenterResult result = awaitResult(model, null);
        assertNotNull(result);
        assertEquals(1, result.mainMsgs.size());
        assertEquals(0, result.newFollow + result.likeCollect + result.comment);
    }
}

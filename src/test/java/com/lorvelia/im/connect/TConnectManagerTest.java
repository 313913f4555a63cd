package com.lorvelia.im.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.repository.impl.TCacheDataSource;
import com.lorvelia.im.repository.impl.TCommonRepository;

import io.rong.imlib.MessageStore;
import io.rong.imlib.RongIMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Signing in to the chat with the cached token: the states the app's listener is told. */
@RunWith(RobolectricTestRunner.class)
public class TConnectManagerTest {
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        TSDKIMKit.init(RuntimeEnvironment.getApplication(), "key", TConstact.TAppInfo.TO8TO.appName(), false, 0);
        // An earlier test's sign-in may leave a connect in flight whose answer never came; each case starts cleared.
        TConnectManager.getInstance().onClear();
        TConnectManager.getInstance().setConnectListener(new TConnectListener() {
            @Override
            public void onConnecting() {
                events.add("connecting");
            }

            @Override
            public void onConnected(String userId) {
                events.add("connected " + userId);
            }

            @Override
            public void onConnectFail(String err) {
                events.add("failed " + err);
            }
        });
    }

    @After
    public void tearDown() {
        TConnectManager.getInstance().onClear();
    }

    @Test
    public void cachedTokenSignsItsUserIn() {
        TCommonRepository.getInstance().putSPData(TCacheDataSource.TSharedPreType.RONG_TOKEN, "alice");

        TConnectManager.getInstance().connect();

        assertEquals("[connecting, connected alice]", events.toString());
        assertFalse(TConnectManager.getInstance().isConnecting());
    }

    @Test
    public void theAccountServiceGivesTheTokenAndTheAccount() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{\"accountId\":9,\"accountType\":\"1\","
                + "\"supplierUserId\":\"dave\",\"token\":\"dave@t\"}}"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        List<String> tokens = new ArrayList<>();
        try {
            TCommonRepository.getInstance().loadRongInfo().subscribe(new com.lorvelia.im.repository.remote.TSubscriber<String>() {
                @Override
                public void onSuccess(String token) {
                    tokens.add(token);
                }
            });
            for (int i = 0; i < 500 && tokens.isEmpty(); i++) {
                Thread.sleep(10);
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            assertEquals("[dave@t]", tokens.toString());
            // The group requests name the signed-in account by the id the account service gave.
            assertEquals("9", TCommonRepository.getInstance().getSPData(TCacheDataSource.TSharedPreType.ACCOUNT_ID));
            assertEquals("/cgi/imd/account/login", server.takeRequest().getPath().replaceFirst("\\?.*", ""));
        } finally {
            System.clearProperty("supreme.host.java");
            server.shutdown();
        }
    }

    @Test
    public void refusedTokenEndsInTheTokenError() {
        TCommonRepository.getInstance().putSPData(TCacheDataSource.TSharedPreType.RONG_TOKEN, "@expired");

        TConnectManager.getInstance().connect();

        assertEquals("[connecting, failed " + RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT.getValue() + "]", events.toString());
        assertFalse(TConnectManager.getInstance().isConnecting());
    }

    @Test
    public void aRefusedTokenIsFetchedAnewAtTheNextConnect() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{\"accountId\":5,\"accountType\":\"1\","
                + "\"supplierUserId\":\"erin\",\"token\":\"erin@t\"}}"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        try {
            TCommonRepository.getInstance().putSPData(TCacheDataSource.TSharedPreType.RONG_TOKEN, "@expired");
            TConnectManager.getInstance().connect();

            TConnectManager.getInstance().connect();
            for (int i = 0; i < 500 && !events.contains("connected erin"); i++) {
                Thread.sleep(10);
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }

            assertEquals("connected erin", events.get(events.size() - 1));
            assertEquals("/cgi/imd/account/login", server.takeRequest().getPath().replaceFirst("\\?.*", ""));
        } finally {
            System.clearProperty("supreme.host.java");
            server.shutdown();
        }
    }

    @Test
    public void signingTheSameUserInOnAnotherClientKicksThisOne() {
        TCommonRepository.getInstance().putSPData(TCacheDataSource.TSharedPreType.RONG_TOKEN, "carol");
        TConnectManager.getInstance().connect();

        MessageStore.get().signIn("carol", "another phone", () -> { });

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent relogin = sent.get(sent.size() - 1);
        assertEquals("relogin", relogin.getAction());
        assertEquals("你的账号已在其他设备登录", relogin.getStringExtra("msg"));
    }
}

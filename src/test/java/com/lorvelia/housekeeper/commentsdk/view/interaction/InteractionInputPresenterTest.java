package com.lorvelia.housekeeper.commentsdk.view.interaction;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.core.TUserManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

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
import testenv.FreshAppStart;

/** The input bar's collect step against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class InteractionInputPresenterTest {

    private MockWebServer server;
    private final List<String> paths = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                return new MockResponse().setBody("{\"status\":200,\"result\":[]}");
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        for (String host : new String[]{"java", "c1", "c2"}) {
            System.setProperty("supreme.host." + host, server.url("/cgi/").toString());
        }
        TUser user = new TUser();
        user.setUserId("42");
        user.token = "token42";
        FreshAppStart.signIn(user);
    }

    @After
    public void tearDown() throws Exception {
        for (String host : new String[]{"java", "c1", "c2"}) {
            System.clearProperty("supreme.host." + host);
        }
        TUserManager.getInstance().clearUser();
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Opening the input asks the shared interaction helper for the user's libraries, and does not crash. */
    @Test
    public void openingTheInputAsksForTheLibraries() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        new InteractionInputPresenter(activity, null).openInputFragment();

        waitFor(() -> {
            synchronized (paths) {
                return paths.toString().contains("ics/inspiration/libraryList");
            }
        });
    }
}

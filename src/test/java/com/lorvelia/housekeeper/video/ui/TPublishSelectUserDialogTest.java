package com.lorvelia.housekeeper.video.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.video.entity.TSelectUser;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.callback3.DismissCallback;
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

/**
 * The select-user dialog lists the users the signed-in user follows, and hands back the one
 * tapped before it closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TPublishSelectUserDialogTest {

    private MockWebServer server;
    private final List<String> listBodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("ics/user/designerFollow/list")) {
                    listBodies.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"status\":200,\"result\":["
                            + "{\"uid\":7,\"name\":\"Lin Studio\",\"fansNum\":12},"
                            + "{\"uid\":8,\"name\":\"Wu Design\"}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        for (String host : new String[]{"c1", "c2", "java"}) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        for (String host : new String[]{"c1", "c2", "java"}) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void listsFollowedUsersAndHandsBackTheTappedOne() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> events = new CopyOnWriteArrayList<>();
        new TPublishSelectUserDialog().start(host.getSupportFragmentManager(), new DismissCallback<TSelectUser>() {
            @Override
            public void onResult(TSelectUser data) {
                events.add("result " + data.uid + " " + data.name);
            }

            @Override
            public void onDismiss() {
                events.add("dismiss");
            }
        });
        waitFor(() -> !host.getSupportFragmentManager().getFragments().isEmpty());
        Fragment dialog = host.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> dialog.getView() != null && dialog.getView().findViewById(R.id.recycler_view) != null);
        RecyclerView list = dialog.getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() >= 2);
        assertTrue(listBodies.get(0), listBodies.get(0).contains("\"page\":1") && listBodies.get(0).contains("\"size\":20"));
        assertEquals("Wu Design", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(1).performClick();
        waitFor(() -> events.contains("dismiss"));
        assertEquals("result 8 Wu Design", events.get(0));
    }
}

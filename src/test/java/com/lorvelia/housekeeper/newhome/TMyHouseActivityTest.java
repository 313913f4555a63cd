package com.lorvelia.housekeeper.newhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import app.toolkit.AppContext;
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
 * My house opens on its project's head (address, ids, the company that serves it) and lists the
 * project's news, as its two backlog requests answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TMyHouseActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("backlogService/newBacklogMainInfo")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"head\":{\"projectId\":\"77\","
                            + "\"workSiteId\":\"3301\",\"address\":\"Sunny Court 3\"},\"imInfo\":{\"corpId\":\"501\","
                            + "\"corpShortName\":\"Oak Works\",\"groupId\":\"g77\"}}}");
                }
                if (path.contains("backlogService/dynamicQueryPage")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":[{\"title\":\"Pipes checked\","
                            + "\"date\":\"2026-12-10\",\"content\":\"All pipes passed\"},{\"title\":\"Tiling began\","
                            + "\"date\":\"2026-12-12\",\"content\":\"The bathroom first\"}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":{}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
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
    public void showsTheProjectsHeadAndItsNews() throws Exception {
        View root = Robolectric.buildActivity(TMyHouseActivity.class, new Intent().putExtra("yid", 77))
                .setup().get().getWindow().getDecorView();
        TextView address = root.findViewById(R.id.txt_address2);
        RecyclerView news = root.findViewById(R.id.recycler_view);
        waitFor(() -> address.getText().length() > 0 && news.getAdapter().getItemCount() >= 2);

        assertEquals("Sunny Court 3", address.getText().toString());
        assertEquals("项目ID: 77", ((TextView) root.findViewById(R.id.txt_project_id)).getText().toString());
        assertEquals("Oak Works为您服务", ((TextView) root.findViewById(R.id.tv_name)).getText().toString());
        waitFor(() -> news.getChildCount() > 0);
        assertEquals("Pipes checked", ((TextView) news.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
    }
}

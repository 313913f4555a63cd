package com.lorvelia.housekeeper.newhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.toolkit.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * My home asks its API for the project of the id it is opened with and shows what it answers: the
 * address with the rooms and area as the title (cut to 8 characters), the stage tip, the to-dos and
 * one tab per phase.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TMyHomeActivityTest {

    private MockWebServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private volatile String homeIndex;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                try {
                    requests.add(path + " " + URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                if (path.contains("ownerProject/myHomeIndex")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":" + homeIndex + "}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":{}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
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
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            server.takeRequest(10, TimeUnit.MILLISECONDS);
        }
    }

    private View open(String projectId) {
        TMyHomeActivity activity = Robolectric.buildActivity(TMyHomeActivity.class,
                new Intent().putExtra("projectId", projectId)).setup().get();
        return activity.getWindow().getDecorView();
    }

    @Test
    public void showsTheProjectThatTheApiAnswers() throws Exception {
        homeIndex = "{\"address\":\"Oak Street 5\",\"room\":\"3室\",\"area\":90,\"stageTips\":\"Tiling is late\","
                + "\"standbyNumber\":2,\"parsePropertyVOs\":[{\"phaseCode\":\"P1\",\"phaseName\":\"Pipes\"},"
                + "{\"phaseCode\":\"P2\",\"phaseName\":\"Tiles\"}]}";
        View root = open("88");
        TextView title = root.findViewById(R.id.id_center_title);
        idleUntil(() -> title.getText().length() > 0);

        String asked = requests.stream().filter(r -> r.contains("myHomeIndex")).findFirst().orElse("");
        assertTrue(asked, asked.contains("\"projectId\":\"88\""));
        assertEquals("Oak Stre...", title.getText().toString());
        TextView tip = root.findViewById(R.id.tv_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals("Tiling is late", tip.getText().toString());
        assertEquals("你当前有2个待办事项，请及时处理哦 ", ((TextView) root.findViewById(R.id.tv_notice)).getText().toString());
        ViewPager pager = root.findViewById(R.id.viewPager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void aProjectWithNoPhasesTipOrToDosShowsNone() throws Exception {
        homeIndex = "{\"address\":\"Elm 1\",\"room\":\"1室\",\"area\":0,\"standbyNumber\":0}";
        View root = open("7");
        TextView title = root.findViewById(R.id.id_center_title);
        idleUntil(() -> title.getText().length() > 0);

        assertEquals("Elm 1·1室", title.getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.tv_tip).getVisibility());
        assertEquals("你当前没有待办事项", ((TextView) root.findViewById(R.id.tv_notice)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.viewPager).getVisibility());
    }
}

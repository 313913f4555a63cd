package com.lorvelia.housekeeper.guide.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.toolkit.AppContext;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import testenv.FreshAppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The new user's guide lists the decoration stages that the guide API answers, and a tapped stage
 * is reported back with its tag and opens the main screen once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TGuidanceActivityTest {

    private MockWebServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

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
                if (path.contains("app/guide/tag/query")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"tagKey\":\"stage\",\"tagKeyId\":7,"
                            + "\"title\":\"Where are you at?\",\"tagValueInfos\":[{\"tagValue\":\"Just bought\",\"tagValueId\":1},"
                            + "{\"tagValue\":\"Renovating\",\"tagValueId\":2}]}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":{}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        // The pages report their views and taps, as the app's start sets up.
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        FreshAppStart.initRouter(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        RxJavaPlugins.reset();
        server.shutdown();
    }

    private void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            server.takeRequest(10, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void listsTheStagesAndReportsTheTappedOne() throws Exception {
        TGuidanceActivity activity = Robolectric.buildActivity(TGuidanceActivity.class,
                new Intent().putExtra("ABTest", 0)).setup().get();
        View root = activity.getWindow().getDecorView();
        LinearLayout stages = root.findViewById(R.id.guidance_index_content);
        idleUntil(() -> stages.getChildCount() == 2);

        assertEquals("Where are you at?", ((TextView) root.findViewById(R.id.guidance_index_title)).getText().toString());
        assertEquals(2, stages.getChildCount());
        View first = stages.getChildAt(0);
        assertEquals("Just bought", ((TextView) first.findViewById(R.id.guidance_title)).getText().toString());

        first.performClick();
        idleUntil(() -> requests.stream().anyMatch(r -> r.contains("app/guide/tag/report")));
        String report = requests.stream().filter(r -> r.contains("app/guide/tag/report")).findFirst().orElse("");
        assertTrue(report, report.contains("Just bought") && report.contains("stage"));
    }

    @Test
    public void aTappedStageOpensTheMainScreenOnce() throws Exception {
        // The requests run on the thread that makes them, so that the report's answer is in once the main thread idles.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        TGuidanceActivity activity = Robolectric.buildActivity(TGuidanceActivity.class,
                new Intent().putExtra("ABTest", 0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The router runs a route's interceptors on its own pool, then starts the screen on the main thread.
        ThreadPoolExecutor router = ReflectionHelpers.getStaticField(ReflectionHelpers.loadClass(
                getClass().getClassLoader(), "com.alibaba.android.arouter.launcher._ARouter"), "executor");
        long routedBefore = router.getCompletedTaskCount(), routesBefore = router.getTaskCount();
        LinearLayout stages = activity.findViewById(R.id.guidance_index_content);
        stages.getChildAt(0).performClick();
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains("app/guide/tag/report")));

        List<Intent> mains = new ArrayList<>();
        BooleanSupplier routed = () -> {
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (TMainActivity.class.getName().equals(started.getComponent().getClassName())) mains.add(started);
            }
            // each route asked since the tap has gone through
            return !mains.isEmpty() && router.getCompletedTaskCount() - routedBefore >= router.getTaskCount() - routesBefore;
        };
        idleUntil(routed);
        shadowOf(Looper.getMainLooper()).idle();
        routed.getAsBoolean();
        assertEquals(1, mains.size());
    }

    @Test
    public void theGuideFillsTheWindow() {
        TGuidanceActivity activity = Robolectric.buildActivity(TGuidanceActivity.class,
                new Intent().putExtra("ABTest", 0)).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        View content = activity.findViewById(android.R.id.content);
        View body = activity.findViewById(R.id.fl_single_fragment_body);

        assertTrue(content.getHeight() > 0);
        assertEquals(content.getWidth(), body.getWidth());
        assertEquals(content.getHeight(), body.getHeight());
    }
}

package com.lorvelia.housekeeper.company.videoAndImage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.toolkit.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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
 * A company's videos and pictures (/company/videoAndImage/company/TCompanyVideoImageListActivity):
 * opened on the videos, its official video list asks the company's videos.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCompanyVideoImageListActivityTest {

    private static final String[] HOSTS = {"supreme.host.java", "supreme.host.c1", "supreme.host.c2"};
    private MockWebServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();
    /** The first page's videos; a later page's request fails, as when the network drops while scrolling. */
    private volatile String firstPage = "[]";

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("dcs/companyInfo/3rd/videoList")) {
                    String body;
                    try {
                        body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    asked.add(body);
                    return body.contains("\"page\":1,") || body.contains("\"page\":1}")
                            ? ok(firstPage) : new MockResponse().setResponseCode(500);
                }
                return ok("{}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty(host, server.url("/cgi/").toString());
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
        for (String host : HOSTS) {
            System.clearProperty(host);
        }
        server.shutdown();
    }

    private static MockResponse ok(String result) {
        return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
    }

    private static void idleUntil(View root, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void opensOnTheVideosAndAsksTheCompanysVideos() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCompanyVideoImageListActivity.class)
                .putExtra("companyId", "31").putExtra("companyName", "Oak").putExtra("position", 0);
        TCompanyVideoImageListActivity activity = Robolectric.buildActivity(TCompanyVideoImageListActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        ViewPager pager = activity.findViewById(R.id.activity_tcompany_video_image_list_viewpager);
        assertEquals(0, pager.getCurrentItem());
        idleUntil(root, () -> !asked.isEmpty());
        String body = asked.get(0);
        assertTrue(body, body.contains("\"companyId\":\"31\"") && body.contains("\"type\":\"1\""));
    }

    @Test
    public void aLaterPageThatFailsShowsTheRetryFooter() throws Exception {
        StringBuilder videos = new StringBuilder("[");
        for (int i = 0; i < 10; i++) {
            videos.append(i == 0 ? "" : ",").append("{\"style\":0,\"content\":{\"id\":\"").append(600 + i).append("\"}}");
        }
        firstPage = videos.append("]").toString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCompanyVideoImageListActivity.class)
                .putExtra("companyId", "31").putExtra("companyName", "Oak").putExtra("position", 0);
        TCompanyVideoImageListActivity activity = Robolectric.buildActivity(TCompanyVideoImageListActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        idleUntil(root, () -> asked.size() >= 2);
        idleUntil(root, () -> {
            View fail = root.findViewById(R.id.load_more_load_fail_view);
            return fail != null && fail.isShown();
        });
    }
}

package com.lorvelia.housekeeper.company.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import app.toolkit.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.tianeye.Tianeye;
import com.mirovo.tmui.widget.TMUIFloatLayout;

import java.net.InetAddress;
import java.net.URLDecoder;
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
 * The expert comment page (route /expert/entrance/common, opened from the chat's expert card): the
 * stars pick their labels; a comment with no star or no label is refused and nothing is sent; with
 * both it is sent with the star, the labels, the text, the city and the expert.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TExpertCommentActivityTest {

    private static final String[] HOSTS = {"supreme.host.java", "supreme.host.c1", "supreme.host.c2"};
    private MockWebServer server;
    private final List<String> sent = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("cfg/queryChildrenByWholeCodes")) {
                    return ok("{\"7!706!70603\":[{\"propertyName\":\"Slow\"}],\"7!706!70605\":[{\"propertyName\":\"Clear\"},{\"propertyName\":\"Patient\"}]}");
                }
                if (path.contains("dsp/fls/ownerInfoService/ownerComment")) {
                    try {
                        sent.add(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    return ok("1");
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

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aCommentNeedsAStarAndALabelThenIsSent() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TExpertCommentActivity.class)
                .putExtra("cityId", "12").putExtra("expertSupplierUserId", "88");
        TExpertCommentActivity activity = Robolectric.buildActivity(TExpertCommentActivity.class, intent).setup().get();
        RatingBar rating = activity.findViewById(R.id.expert_online_rating);
        TMUIFloatLayout labels = activity.findViewById(R.id.expert_online_label);
        View commit = activity.findViewById(R.id.expert_online_commit);

        commit.performClick();
        rating.setRating(5f);
        idleUntil(() -> labels.getChildCount() == 2);
        commit.performClick();
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(0, sent.size());

        labels.getChildAt(1).performClick();
        commit.performClick();
        idleUntil(() -> !sent.isEmpty());
        String body = sent.get(0);
        assertTrue(body, body.contains("\"star\":\"5\"") && body.contains("\"labelContent\":\"Patient\"")
                && body.contains("\"cityId\":\"12\"") && body.contains("\"expertAccountId\":\"88\""));
    }
}

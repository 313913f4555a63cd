package com.lorvelia.housekeeper.housediagnosis.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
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
 * The diagnosis detail, opened by its link, asks for the question the link names and shows it with its answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class HouseDiagnosisDetailActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("house/plan/detail")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"direction\":\"Where should the sofa go?\","
                            + "\"cityName\":\"Hangzhou\",\"communityName\":\"Lake Court\",\"answerScope\":true,"
                            + "\"answerList\":[{\"answerId\":\"5\",\"nickname\":\"Designer Wu\",\"createTime\":\"2026-12-01\","
                            + "\"content\":\"Against the north wall.\"}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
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
    public void showsTheQuestionItsLinkNamesAndItsAnswers() throws Exception {
        // A link's query reaches the page; its number comes as a number.
        TRoute.go(RuntimeEnvironment.getApplication(), "/ask/diagnosis/diagnosisInfo?ask_id=31");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HouseDiagnosisDetailActivity activity = Robolectric.buildActivity(HouseDiagnosisDetailActivity.class, intent)
                .setup().get();
        RecordedRequest request = null;
        for (int i = 0; i < 20 && request == null; i++) {
            RecordedRequest r = server.takeRequest(500, TimeUnit.MILLISECONDS);
            if (r != null && r.getPath().contains("house/plan/detail")) {
                request = r;
            }
        }
        assertNotNull(request);
        String body = URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8);
        assertTrue(body, body.contains("\"askId\":\"31\""));

        RecyclerView list = activity.findViewById(R.id.id_recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View head = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Where should the sofa go?", ((TextView) head.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(((TextView) head.findViewById(R.id.tv_sub)).getText().toString().contains("Lake Court"));
        View answer = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Designer Wu", ((TextView) answer.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Against the north wall.", ((TextView) ((android.view.ViewGroup) answer).getChildAt(2).findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_push).getVisibility());
    }
}

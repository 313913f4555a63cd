package com.lorvelia.housekeeper.ugc.pic.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.ugc.pic.prettypic.info.TImmersionPicInfoActivity;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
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
 * The reference photo list asks for the opened post's photos and shows them; a photo opens its picture page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TPrettyUgcReferencePhotoListActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "openapi"};
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getRequestUrl().encodedPath().endsWith("dhs/social/app/pageEffectPictures")
                        ? "[{\"id\":\"p1\",\"smallPicPath\":\"http://127.0.0.1/1.jpg\"},"
                        + "{\"id\":\"p2\",\"smallPicPath\":\"http://127.0.0.1/2.jpg\"},"
                        + "{\"id\":\"p3\",\"smallPicPath\":\"http://127.0.0.1/3.jpg\"}]"
                        : "null";
                return new MockResponse().setBody("{\"status\":200,\"result\":" + body + "}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        for (String host : HOSTS) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    @Test
    public void thePostsPhotosAreShownAndATappedPhotoOpensItsPicture() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TPrettyUgcReferencePhotoListActivity.class)
                .putExtra("ugc_id", 77);
        TPrettyUgcReferencePhotoListActivity activity =
                Robolectric.buildActivity(TPrettyUgcReferencePhotoListActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        TextView count = root.findViewById(R.id.tv_photo_count);
        waitFor(() -> "参考图(3)".equals(count.getText().toString())
                && laidOut(root).findViewById(R.id.iv_position_12) != null);
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_position_11).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.cl_position_2_3_4).getVisibility());

        RecordedRequest request;
        do {
            request = server.takeRequest(1, TimeUnit.SECONDS);
        } while (request != null && !request.getRequestUrl().encodedPath().endsWith("dhs/social/app/pageEffectPictures"));
        String body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("\"id\":77") && body.contains("\"page\":1"));

        root.findViewById(R.id.iv_position_11).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TImmersionPicInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("p2", opened.getStringExtra("pid"));
    }
}

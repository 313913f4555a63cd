package com.lorvelia.housekeeper.ugc.pic.showimage;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.util.concurrent.CountDownLatch;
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

/** The user's own picture posts: a post's delete icon asks to confirm the delete. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TUgcPicShowImageListActivityTest {

    private MockWebServer server;
    private final CountDownLatch shown = new CountDownLatch(1);

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/publish/list")) {
                    return new MockResponse().setResponseCode(404);
                }
                try {
                    // The list is answered once the screen is shown, as a phone draws a screen
                    // before any answer comes.
                    shown.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"list\":["
                        + "{\"id\":11,\"baseType\":1,\"imgNum\":2,\"title\":\"Kitchen\",\"coverWidth\":100,\"coverHeight\":100},"
                        + "{\"id\":12,\"baseType\":1,\"imgNum\":3,\"title\":\"Hall\",\"coverWidth\":100,\"coverHeight\":100}]}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        String url = server.url("/").toString();
        System.setProperty("supreme.host.api", url.substring(0, url.length() - 1));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.api");
        server.shutdown();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void oneTapOnAPostsDeleteIconAsksToConfirm() throws Exception {
        TUgcPicShowImageListActivity activity = Robolectric.buildActivity(TUgcPicShowImageListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        shown.countDown();
        idleUntil(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            return list != null && list.findViewById(R.id.iv_delete_image) != null;
        });

        activity.findViewById(R.id.recyclerView).findViewById(R.id.iv_delete_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getFragmentManager().findFragmentByTag("delete"));
    }
}

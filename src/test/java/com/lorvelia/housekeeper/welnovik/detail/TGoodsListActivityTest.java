package com.lorvelia.housekeeper.welnovik.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * The goods list asks the open API for the goods of the room model it was opened with; a room with
 * no goods ends its loading and shows the empty tip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TGoodsListActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("openapi/v1/design/rooms/models/77")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":[]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        System.setProperty("supreme.host.openapi", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.openapi");
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aRoomWithNoGoodsEndsItsLoadingWithTheEmptyTip() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TGoodsListActivity.class).putExtra("id", "77");
        TGoodsListActivity activity = Robolectric.buildActivity(TGoodsListActivity.class, intent).setup().visible().get();

        waitFor(() -> activity.findViewById(R.id.tv_tip) != null && activity.findViewById(R.id.tv_tip).isShown());
        assertEquals("暂无数据", ((TextView) activity.findViewById(R.id.tv_tip)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

package com.lorvelia.housekeeper.material.rank.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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
 * The hot brand ranking shows a card per category with its top three brands, each with its score
 * ("0" where none is given).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TMaterialHotRankActivityTest {

    private static final String HOT = "{\"status\":200,\"result\":[{\"categoryName\":\"Tiles\",\"categoryId\":\"5\",\"brandList\":["
            + "{\"brandName\":\"Stone Co\",\"score\":\"98\"},{\"brandName\":\"Clay Co\",\"score\":\"90\"},"
            + "{\"brandName\":\"Glaze Co\"}]}]}";

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c2");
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
    public void showsEachCategoryWithItsThreeBrands() throws Exception {
        server.enqueue(new MockResponse().setBody(HOT));
        TMaterialHotRankActivity activity = Robolectric.buildActivity(TMaterialHotRankActivity.class).setup().get();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/cgi/tls/material/hot/list"));
        waitFor(() -> activity.materialRankAdapter.getData().size() == 2);
        activity.mRv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.mRv.layout(0, 0, 1080, 1920);
        View card = activity.mRv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Tiles", ((TextView) card.findViewById(R.id.rank_title)).getText().toString());
        android.view.ViewGroup rows = card.findViewById(R.id.material_rank_hot_content);
        String[] names = {"Stone Co", "Clay Co", "Glaze Co"};
        String[] scores = {"98", "90", "0"};
        for (int i = 0; i < 3; i++) {
            View row = rows.getChildAt(i * 2);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.brand_title)).getText().toString());
            assertEquals(scores[i], ((TextView) row.findViewById(R.id.brand_score)).getText().toString());
        }
    }
}

package com.lorvelia.housekeeper.material.rank.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialBrandRankBean;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.util.List;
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
 * The brand ranking of a sub-category lists the brands its API answers, under the sub-category's
 * head; a page shorter than 50 brands is the last, its last row closing the card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TMaterialBrandRankActivityTest {

    private static final String RANK = "{\"status\":200,\"result\":{\"subCategory\":{\"categoryId\":5,\"categoryName\":\"Tiles\"},"
            + "\"brandPageResult\":{\"total\":2,\"rows\":["
            + "{\"score\":98,\"brandId\":1,\"brandName\":\"Stone Co\",\"identityStatus\":1,\"uid\":11},"
            + "{\"score\":90,\"brandId\":2,\"brandName\":\"Clay Co\",\"identityStatus\":0,\"uid\":12}]}}}";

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
    @SuppressWarnings("unchecked")
    public void listsTheBrandsItsApiAnswers() throws Exception {
        server.enqueue(new MockResponse().setBody(RANK));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMaterialBrandRankActivity.class)
                .putExtra("subCategoryId", 5);
        TMaterialBrandRankActivity activity = Robolectric.buildActivity(TMaterialBrandRankActivity.class, intent)
                .setup().get();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/cgi/tls/material/category/brand/detail"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("subCategoryId"));
        waitFor(() -> activity.materialRankAdapter.getData().size() == 3);
        List<TMaterialBrandRankBean> rows = activity.materialRankAdapter.getData();
        assertEquals("Stone Co", rows.get(1).rows.brandName);
        assertEquals("Clay Co", rows.get(2).rows.brandName);
        assertTrue(rows.get(2).loadMoreEnd);
        activity.mRv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.mRv.layout(0, 0, 1080, 1920);
        TextView first = activity.mRv.getChildAt(1).findViewById(R.id.rank_title);
        assertEquals("Stone Co", first.getText().toString());
    }

    @Test
    public void endsTheListWhenThePageAfterAFullOneIsEmpty() throws Exception {
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 50; i++) {
            rows.append(i > 1 ? "," : "").append("{\"score\":90,\"brandId\":").append(i).append(",\"brandName\":\"Brand ").append(i).append("\"}");
        }
        String page = "{\"status\":200,\"result\":{\"subCategory\":{\"categoryId\":5,\"categoryName\":\"Tiles\"},"
                + "\"brandPageResult\":{\"total\":50,\"rows\":[%s]}}}";
        server.enqueue(new MockResponse().setBody(String.format(page, rows)));
        server.enqueue(new MockResponse().setBody(String.format(page, "")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMaterialBrandRankActivity.class)
                .putExtra("subCategoryId", 5);
        TMaterialBrandRankActivity activity = Robolectric.buildActivity(TMaterialBrandRankActivity.class, intent)
                .setup().get();
        waitFor(() -> activity.materialRankAdapter.getData().size() == 51);

        activity.mRv.scrollToPosition(51);
        activity.mRv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.mRv.layout(0, 0, 1080, 1920);
        waitFor(() -> activity.materialRankAdapter.getItemCount() == 51);
        assertEquals(51, activity.materialRankAdapter.getData().size());
    }
}

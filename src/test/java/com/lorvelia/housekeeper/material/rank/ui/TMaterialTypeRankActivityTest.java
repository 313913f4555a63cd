package com.lorvelia.housekeeper.material.rank.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.util.ArrayList;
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
 * A sub-category's goods ranking asks the material API for its list and shows the head and the
 * ranked goods; a refresh asks for the first page again and replaces the rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TMaterialTypeRankActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The pages report their views and taps, as the app's start sets up.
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

    private static String page(String... goods) {
        StringBuilder rows = new StringBuilder();
        for (String g : goods) {
            rows.append(rows.length() == 0 ? "" : ",").append("{\"brandName\":\"").append(g)
                    .append("\",\"model\":\"M\",\"features\":\"f\",\"recommendedReason\":\"r\",\"cover\":\"\"}");
        }
        return "{\"status\":200,\"result\":{\"name\":\"Best of the year\",\"subCategory\":{\"categoryName\":\"Tiles\"},"
                + "\"goodsPageResult\":{\"total\":" + goods.length + ",\"rows\":[" + rows + "]}}}";
    }

    private static List<String> shownGoods(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.rank_title);
            if (title != null) {
                names.add(title.getText().toString());
            }
        }
        return names;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void showsTheRankingAndARefreshReplacesIt() throws Exception {
        server.enqueue(new MockResponse().setBody(page("Alpha", "Beta")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMaterialTypeRankActivity.class)
                .putExtra("subCategoryId", 5).putExtra("listId", 9);
        TMaterialTypeRankActivity activity = Robolectric.buildActivity(TMaterialTypeRankActivity.class, intent)
                .setup().get();

        RecordedRequest first = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(first.getPath(), first.getPath().startsWith("/cgi/tls/material/category/goods/detail"));
        String body = first.getBody().readUtf8();
        assertTrue(body, body.contains("subCategoryId=5") && body.contains("listId=9") && body.contains("page=1"));
        RecyclerView list = activity.findViewById(R.id.rv);
        waitFor(() -> shownGoods(list).size() == 2);
        assertEquals("[Alpha/M, Beta/M]", shownGoods(list).toString());
        TextView head = list.getChildAt(0).findViewById(R.id.rank_type_head_title);
        assertEquals("Tiles推荐榜", head.getText().toString());

        server.enqueue(new MockResponse().setBody(page("Gamma")));
        activity.onRefresh();
        String again = server.takeRequest(10, TimeUnit.SECONDS).getBody().readUtf8();
        assertTrue(again, again.contains("page=1"));
        waitFor(() -> shownGoods(list).size() == 1);
        assertEquals("[Gamma/M]", shownGoods(list).toString());
    }
}

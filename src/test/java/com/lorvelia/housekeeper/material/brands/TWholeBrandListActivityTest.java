package com.lorvelia.housekeeper.material.brands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.housekeeper.material.bean.TBrandCate;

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
 * The all-categories page lists the material API's main categories on the left and, on the right,
 * one section per category with its sub-categories; the first category starts selected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TWholeBrandListActivityTest {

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
        System.setProperty("supreme.host.c1", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c1");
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
    public void showsEachCategoryWithItsSubCategories() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":["
                + "{\"categoryId\":\"1\",\"categoryName\":\"Floors\",\"subCategoryList\":["
                + "{\"categoryId\":11,\"mainCategoryId\":1,\"categoryName\":\"Tiles\",\"cover\":\"\"},"
                + "{\"categoryId\":12,\"mainCategoryId\":1,\"categoryName\":\"Wood\",\"cover\":\"\"}]},"
                + "{\"categoryId\":\"2\",\"categoryName\":\"Walls\",\"subCategoryList\":["
                + "{\"categoryId\":21,\"mainCategoryId\":2,\"categoryName\":\"Paint\",\"cover\":\"\"}]}]}"));
        TWholeBrandListActivity activity = Robolectric.buildActivity(TWholeBrandListActivity.class).setup().get();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/cgi/tls/material/category/list"));
        ViewGroup left = activity.findViewById(R.id.activity_twhole_brand_list_cate_content);
        ViewGroup right = activity.findViewById(R.id.activity_twhole_brand_list_right_linear_layout);
        waitFor(() -> right.getChildCount() == 2);

        assertEquals(2, left.getChildCount());
        assertEquals("Floors", ((TextView) left.getChildAt(0)).getText().toString());
        assertEquals("Walls", ((TextView) left.getChildAt(1)).getText().toString());
        TextView title = right.getChildAt(1).findViewById(R.id.item_cate_activity_whole_brand_list_title_tv);
        assertEquals("Walls", title.getText().toString());
        GridView floors = right.getChildAt(0).findViewById(R.id.item_cate_activity_whole_brand_list_content_gridview);
        assertEquals(2, floors.getAdapter().getCount());
        assertEquals("Wood", ((TBrandCate.TBrandItem) floors.getAdapter().getItem(1)).getCategoryName());
        assertEquals("Floors", activity.viewModel.getCurBrandCate().getValue().getCategoryName());
    }

    @Test
    public void aFailedRequestBuildsNoSection() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        TWholeBrandListActivity activity = Robolectric.buildActivity(TWholeBrandListActivity.class).setup().get();

        server.takeRequest(10, TimeUnit.SECONDS);
        waitFor(() -> Integer.valueOf(2).equals(activity.viewModel.status.getValue()));
        ViewGroup right = activity.findViewById(R.id.activity_twhole_brand_list_right_linear_layout);
        assertEquals(0, right.getChildCount());
        assertEquals(null, activity.viewModel.getBrandCates().getValue());
    }

    @Test
    public void aScrollAfterATapOnABrandPicksTheCategoryScrolledTo() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":["
                + "{\"categoryId\":\"1\",\"categoryName\":\"Floors\",\"subCategoryList\":["
                + "{\"categoryId\":11,\"mainCategoryId\":1,\"categoryName\":\"Tiles\",\"cover\":\"\"}]},"
                + "{\"categoryId\":\"2\",\"categoryName\":\"Walls\",\"subCategoryList\":[]}]}"));
        ARouter.init(RuntimeEnvironment.getApplication()); // the tap opens the brand's list
        TWholeBrandListActivity activity = Robolectric.buildActivity(TWholeBrandListActivity.class).setup().get();
        ViewGroup right = activity.findViewById(R.id.activity_twhole_brand_list_right_linear_layout);
        waitFor(() -> right.getChildCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup scroll = activity.findViewById(R.id.activity_twhole_brand_list_items_container);
        View brand = ((GridView) right.getChildAt(0).findViewById(R.id.item_cate_activity_whole_brand_list_content_gridview)).getChildAt(0);
        int[] at = new int[2];
        int[] origin = new int[2];
        brand.getLocationInWindow(at);
        scroll.getLocationInWindow(origin);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            scroll.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] - origin[0] + 5, at[1] - origin[1] + 5, 0));
        }
        scroll.scrollTo(0, 100);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals("Walls", activity.viewModel.getCurBrandCate().getValue().getCategoryName());
    }
}

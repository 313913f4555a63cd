package com.lorvelia.housekeeper.material.brands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.housekeeper.material.viewmodel.TChooseBrandDescViewModel;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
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
 * A main category's page asks the material API for the category, shows its name and its
 * sub-categories, and selects the sub-category it was opened with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TChooseBrandDescActivityTest {

    private static final String DETAIL = "{\"status\":200,\"result\":{\"subCategoryList\":["
            + "{\"categoryId\":11,\"categoryName\":\"Tiles\",\"mainCategoryName\":\"Floors\",\"cover\":\"\"},"
            + "{\"categoryId\":12,\"categoryName\":\"Wood\",\"mainCategoryName\":\"Floors\",\"cover\":\"\"}]}}";

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // The tab pages' own requests find no answer queued and are refused at once.
        ((QueueDispatcher) server.getDispatcher()).setFailFast(true);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The pages report their views and taps, as the app's start sets up.
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        System.setProperty("supreme.host.c1", server.url("/cgi/").toString());
        System.setProperty("supreme.host.java", server.url("/java/").toString());
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c1");
        System.clearProperty("supreme.host.java");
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
    public void showsTheCategoryAndSelectsTheSubCategoryAskedForAboveItsTabs() throws Exception {
        server.enqueue(new MockResponse().setBody(DETAIL));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TChooseBrandDescActivity.class)
                .putExtra("mainCategoryId", 1).putExtra("categoryId", 12);
        TChooseBrandDescActivity activity = Robolectric.buildActivity(TChooseBrandDescActivity.class, intent)
                .setup().get();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/cgi/tls/material/category/detail"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"mainCategoryId\":1") && body.contains("\"subCategoryId\":0"));
        TextView title = activity.findViewById(R.id.activity_choose_brand_desc_title_tv);
        waitFor(() -> "Floors".contentEquals(title.getText()));

        ViewGroup strip = (ViewGroup) ((HorizontalScrollView) activity.findViewById(R.id.activity_choose_brand_view_pager_cates)).getChildAt(0);
        assertEquals(2, strip.getChildCount());
        assertEquals("Tiles", ((TextView) strip.getChildAt(0).findViewById(R.id.item_choose_branch_activity_cate_title_tv)).getText().toString());
        assertEquals(View.INVISIBLE, strip.getChildAt(0).findViewById(R.id.item_choose_branch_activity_cate_bg_iv).getVisibility());
        assertEquals(View.VISIBLE, strip.getChildAt(1).findViewById(R.id.item_choose_branch_activity_cate_bg_iv).getVisibility());
        assertEquals(3, activity.tab_viewPager.getAdapter().getCount());
        // The strip is as high as its items, so the tabs and their pages stand on the screen below it.
        shadowOf(Looper.getMainLooper()).idle();
        View item = strip.getChildAt(1);
        assertEquals(item.findViewById(R.id.item_choose_branch_activity_cate_content).getHeight(), item.getHeight());
        assertTrue(activity.findViewById(R.id.activity_choose_brand_inidicator).getGlobalVisibleRect(new Rect()));
        assertTrue(activity.tab_viewPager.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void onlyTheTopLevelAnswerBuildsThePage() throws Exception {
        TChooseBrandDescViewModel viewModel = new TChooseBrandDescViewModel();
        // A sub-category's answer comes first and is dropped: the tabs are built once, from the
        // top-level answer.
        server.enqueue(new MockResponse().setBody(DETAIL.replace("Floors", "Other")));
        viewModel.requestCateDetailInfo(RuntimeEnvironment.getApplication(), 1, 12, 1);
        server.takeRequest(10, TimeUnit.SECONDS);
        server.enqueue(new MockResponse().setBody(DETAIL));
        viewModel.requestCateDetailInfo(RuntimeEnvironment.getApplication(), 1, 0, 1);
        server.takeRequest(10, TimeUnit.SECONDS);
        waitFor(() -> viewModel.getBrandCates().getValue() != null);

        assertEquals("Floors", viewModel.getCateDetailBean().getValue().getSubCategoryList().get(0).getMainCategoryName());
        assertEquals(3, viewModel.getTabs().size());
        assertEquals("推荐榜单", viewModel.getCurTab().getValue().getName());
    }
}

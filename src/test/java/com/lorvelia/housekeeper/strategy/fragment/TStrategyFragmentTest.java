package com.lorvelia.housekeeper.strategy.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.strategy.activity.TStrategyActivity;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.toolkit.AppContext;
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
import org.robolectric.util.ReflectionHelpers;

/**
 * The guide home's list ("/strategy/list"): a tab per category that its API answers; a category
 * without children lists its guides, one with children lists them with their own children's names.
 */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox: the page keeps its categories in static fields.
@Config(instrumentedPackages = "com.lorvelia.housekeeper.strategy")
public class TStrategyFragmentTest {

    private static final String CATEGORIES = "{\"status\":200,\"result\":{\"data\":["
            + "{\"id\":\"1\",\"categoryName\":\"Kitchen\",\"children\":[]},"
            + "{\"id\":\"2\",\"categoryName\":\"Styles\",\"children\":[{\"id\":\"21\",\"categoryName\":\"Modern\","
            + "\"children\":[{\"id\":\"211\",\"categoryName\":\"Loft\",\"children\":[]}]}]}]}}";

    private MockWebServer server;
    private volatile boolean categoriesFail;
    private final List<String> categoryAsks = new CopyOnWriteArrayList<>();
    private final List<String> lists = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("decoration/strategy/category")) {
                    categoryAsks.add(request.getPath());
                    return categoriesFail ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(CATEGORIES);
                }
                if (request.getPath().endsWith("decoration/strategy/category/list")) {
                    lists.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"allRows\":1,\"data\":["
                            + "{\"id\":7,\"title\":\"Tiles for a wet room\",\"collectNum\":3}]}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/java/").toString());
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(CommonParams.class, "publicParams")).clear();
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    @Test
    public void theTabsAreTheAnsweredCategoriesAndTheFirstListsItsGuides() throws Exception {
        View page = Robolectric.buildActivity(TStrategyActivity.class).setup().get().getWindow().getDecorView();
        waitFor(page, "Tiles for a wet room");
        assertTrue(shows(page, "Kitchen"));
        assertTrue(shows(page, "Styles"));
        assertTrue(lists.toString(), lists.get(0).contains("categoryId=1") && lists.get(0).contains("page=1"));
    }

    @Test
    public void aCategoryWithChildrenListsThemWithTheirChildrensNames() throws Exception {
        TStrategyActivity screen = Robolectric.buildActivity(TStrategyActivity.class).setup().get();
        View page = screen.getWindow().getDecorView();
        waitFor(page, "Styles");
        ((ViewPager) screen.findViewById(R.id.vp_strategy)).setCurrentItem(1);
        waitFor(page, "Modern");
        assertTrue(shows(page, "Loft"));
    }

    @Test
    public void unansweredCategoriesFallBackToTheBundledOnes() throws Exception {
        categoriesFail = true;
        TStrategyActivity screen = Robolectric.buildActivity(TStrategyActivity.class).setup().get();
        ViewPager pager = null;
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && ((pager = screen.findViewById(R.id.vp_strategy)) == null || pager.getAdapter() == null); ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(categoryAsks.toString(), categoryAsks.size() == 1);
        assertTrue("the pager is built from the bundled list", pager != null && pager.getAdapter() != null && pager.getAdapter().getCount() == 0);
        assertTrue(lists.isEmpty());
    }

    private static void waitFor(View page, String text) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !shows(page, text) && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("shows " + text, shows(page, text));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}

package com.lorvelia.housekeeper.strategy.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.strategy.activity.TStrategyActivity;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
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
    private final List<String> lists = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("decoration/strategy/category/list")) {
                    lists.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"allRows\":1,\"data\":["
                            + "{\"id\":7,\"title\":\"Tiles for a wet room\",\"collectNum\":3}]}}");
                }
                if (request.getPath().contains("decoration/strategy/category")) {
                    return new MockResponse().setBody(CATEGORIES);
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
        TStrategyActivity screen = Robolectric.buildActivity(TStrategyActivity.class).setup().get();
        View page = screen.getWindow().getDecorView();
        waitFor(page, "Tiles for a wet room");
        assertTrue("the first tab", shows(page, "Kitchen"));
        assertEquals("a page per category", 2, ((ViewPager) screen.findViewById(R.id.vp_strategy)).getAdapter().getCount());
        String asked = URLDecoder.decode(lists.get(0), "UTF-8");
        assertTrue(asked, asked.contains("\"categoryId\":\"1\"") && asked.contains("\"page\":1"));
    }

    @Test
    public void aCategoryWithChildrenListsThemWithTheirChildrensNames() throws Exception {
        TStrategyActivity screen = Robolectric.buildActivity(TStrategyActivity.class).setup().get();
        View page = screen.getWindow().getDecorView();
        waitFor(page, "Kitchen");
        ((ViewPager) screen.findViewById(R.id.vp_strategy)).setCurrentItem(1);
        waitFor(page, "Modern");
        assertTrue(shows(page, "Loft"));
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

    @Test
    public void aPullToRefreshLoadsTheFirstPageAgain() throws Exception {
        TStrategyActivity screen = Robolectric.buildActivity(TStrategyActivity.class).setup().get();
        View page = screen.getWindow().getDecorView();
        waitFor(page, "Tiles for a wet room");
        int asked = lists.size();
        for (Fragment list : screen.getSupportFragmentManager().findFragmentById(R.id.psp_fragment).getChildFragmentManager().getFragments()) {
            if (list instanceof TStrategyContentFragment) ((TStrategyContentFragment) list).onRefresh();
        }
        for (long end = System.currentTimeMillis() + 10_000; lists.size() == asked && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        String again = URLDecoder.decode(lists.get(asked), "UTF-8");
        assertTrue(again, again.contains("\"page\":1"));
    }
}

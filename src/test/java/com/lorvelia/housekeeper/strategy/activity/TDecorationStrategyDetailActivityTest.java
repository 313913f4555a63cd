package com.lorvelia.housekeeper.strategy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.jsbridge.JsBridgeInstance;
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
 * The guide detail, opened by its route: when the page tells its tabs, the bottom sheet shows the
 * shown ones, and a tab lists what the search answers for the guide's name in the tab's scope;
 * its close button takes the sheet away.
 */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox: the app's start, run by an earlier test, leaves the default city in static state.
@Config(instrumentedPackages = "com.lorvelia.housekeeper.strategy")
public class TDecorationStrategyDetailActivityTest {

    private static final String PAGE = "file:///android_asset/strategy.html?to8toWeb=1";
    private static final String TABS = "{\"method\":\"biz.getTabInfo\",\"params\":{\"strategyName\":\"Floor tiles\","
            + "\"strategyId\":\"12\",\"tabList\":[{\"tabId\":\"11\",\"tabName\":\"Articles\",\"isShow\":true},"
            + "{\"tabId\":\"5\",\"tabName\":\"Hidden tab\",\"isShow\":false}]}}";

    private MockWebServer server;
    private final List<String> searches = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("multi/search")) {
                    searches.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"allTags\":[{\"id\":\"\",\"name\":\"All\"}],"
                            + "\"commonFeedVos\":[{\"style\":0,\"cover\":{\"title\":\"Tiles for a wet room\"}}]}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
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
        System.clearProperty("supreme.host.c2");
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    @Test
    public void theTabsListWhatTheSearchAnswersForTheGuide() throws Exception {
        TDecorationStrategyDetailActivity screen = openAndTellTabs();
        View page = screen.getWindow().getDecorView();
        for (int i = 0; i < 500 && !shows(page, "Tiles for a wet room"); i++) {
            idle();
        }
        assertTrue("the tab lists the answer", shows(page, "Tiles for a wet room"));
        assertTrue(shows(page, "Articles"));
        assertFalse("a tab the page hides is left out", shows(page, "Hidden tab"));
        assertTrue(searches.toString(), searches.get(0).contains("\"keyWord\":\"Floor tiles\""));
        assertTrue(searches.toString(), searches.get(0).contains("\"scope\":\"11\""));
    }

    @Test
    public void theCloseButtonTakesTheSheetAway() throws Exception {
        TDecorationStrategyDetailActivity screen = openAndTellTabs();
        Fragment sheet = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_strategy_detail_bottom_drop);
        assertNotNull(sheet);
        sheet.getView().findViewById(R.id.iv_close).performClick();
        idle();
        assertNull(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_strategy_detail_bottom_drop));
    }

    private TDecorationStrategyDetailActivity openAndTellTabs() throws Exception {
        TRoute.obtain("/newdecorationraiders/detail").withString("url", PAGE).withString("itemId", "12").navigation(RuntimeEnvironment.getApplication());
        Intent intent = started();
        assertEquals(TDecorationStrategyDetailActivity.class.getName(), intent.getComponent().getClassName());
        TDecorationStrategyDetailActivity screen = Robolectric.buildActivity(TDecorationStrategyDetailActivity.class, intent).setup().get();
        idle();
        JsBridgeInstance bridge = (JsBridgeInstance) shadowOf((WebView) screen.getWebView().getView()).getJavascriptInterface("T8TJSbridge");
        bridge.postMessage(TABS);
        idle();
        return screen;
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The route's interceptors run on ARouter's own threads, then the screen starts on the main thread. */
    private static Intent started() throws InterruptedException {
        Intent intent = null;
        for (long end = System.currentTimeMillis() + 10_000; intent == null && System.currentTimeMillis() < end; ) {
            idle();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent;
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

package com.lorvelia.housekeeper.newask.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.bridge.activity.TARouterBaseUiFragmentActivity;
import com.lorvelia.housekeeper.newask.base.TAskBasePageListFragment;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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

/**
 * The latest questions ("/ask/asklist/fragment") in the route host ("/ask/bridge/activity",
 * "router"): a tab per Q&A category, each listing on the screen what "ask/newest" answers for its type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TAskNewListMainFragmentTest {

    private MockWebServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("ask/newest")) {
                    asked.add(request.getPath() + " " + request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"status\":200,\"result\":["
                            + "{\"askId\":21,\"subject\":\"How long does grout cure?\",\"askContent\":\"Bathroom\"},"
                            + "{\"askId\":22,\"subject\":\"Can oak go in a bathroom?\",\"askContent\":\"Humid room\"}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    @Test
    public void theHostShowsTheRoutedListWithItsCategoryAndItsQuestions() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TARouterBaseUiFragmentActivity.class)
                .putExtra("router", "/ask/asklist/fragment");
        TARouterBaseUiFragmentActivity host = Robolectric.buildActivity(TARouterBaseUiFragmentActivity.class, open).setup().get();
        waitFor(() -> !host.getSupportFragmentManager().getFragments().isEmpty());
        TAskNewListMainFragment page = (TAskNewListMainFragment) host.getSupportFragmentManager().getFragments().get(0);
        assertEquals("最新问答", host.getBaseActionBar().getTvTitle().getText().toString());
        assertEquals(1, page.getViewPager().getAdapter().getCount());
        assertEquals("全部", page.getViewPager().getAdapter().getPageTitle(0).toString());

        TAskBasePageListFragment tab = (TAskBasePageListFragment)
                ((TAskNewListMainFragment.ZalraVikFragmentPagerAdapter) page.getViewPager().getAdapter()).getItem(0);
        waitFor(() -> shownTitles(tab.getRecycleView()).size() == 2);
        assertEquals(Arrays.asList("How long does grout cure?", "Can oak go in a bathroom?"), shownTitles(tab.getRecycleView()));
        assertTrue(asked.get(0), asked.get(0).contains("typeId"));
    }

    /** The question titles of the rows that the screen lays out and shows. */
    private static List<String> shownTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; list != null && list.isShown() && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_ask_title);
            if (title != null && list.getChildAt(i).getTop() < list.getHeight()) titles.add(title.getText().toString());
        }
        return titles;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}

package com.lorvelia.housekeeper.company.site.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.toolkit.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;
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

/**
 * The company's 在建工地 (as the company page's sites section starts it): the filter tabs in a bar under
 * the title, the line under them, and the sites' list under the bar filling the rest of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSiteListActivityTest {

    private static final String[] HOSTS = {"supreme.host.java", "supreme.host.c1", "supreme.host.c2"};
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("action=BuildingSiteList")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"data\":["
                            + "{\"id\":31,\"name\":\"Maple Court\",\"phase\":\"Plumbing\"},{\"id\":32,\"name\":\"Oak Yard\",\"phase\":\"Tiling\"}]}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":{}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty(host, server.url("/cgi/").toString());
        }
        System.setProperty("supreme.host.dacapi", server.url("/dacapi").toString());
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty(host);
        }
        System.clearProperty("supreme.host.dacapi");
        server.shutdown();
    }

    private static TextView shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idleUntil(View root, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The view's top, bottom, left and right in the window. */
    private static int[] bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[]{at[1], at[1] + view.getHeight(), at[0], at[0] + view.getWidth()};
    }

    @Test
    public void theFilterTabsStandInABarUnderTheTitleAndTheListFillsTheRest() throws Exception {
        Activity companyPage = Robolectric.buildActivity(Activity.class).setup().get();
        TSiteListActivity.start(companyPage, 7, "Alpha Decor Co");
        Intent started = shadowOf(companyPage).getNextStartedActivity();
        TSiteListActivity activity = Robolectric.buildActivity(TSiteListActivity.class, started).setup().get();
        View root = activity.getWindow().getDecorView();
        idleUntil(root, () -> shown(root, "Maple Court") != null);

        int[] title = bounds(shown(root, "在建工地"));
        int[] bar = bounds(activity.findViewById(R.id.filter_list));
        int[] line = bounds(activity.findViewById(R.id.filter_line));
        int[] list = bounds(activity.findViewById(R.id.company_site_list));
        int[] page = bounds(activity.findViewById(R.id.root_view));
        int[][] tabs = {bounds(activity.findViewById(R.id.tv_filter_1)), bounds(activity.findViewById(R.id.tv_filter_2)),
                bounds(activity.findViewById(R.id.tv_filter_3))};
        String[] names = {"小区", "风格", "阶段"};
        assertTrue("the bar is under the title", bar[0] >= title[1] && bar[1] > bar[0]);
        for (int i = 0; i < 3; i++) {
            assertEquals(tabs[i][0], bounds(shown(root, names[i]))[0]);
            assertTrue("tab " + i + " lies in the bar", tabs[i][0] >= bar[0] && tabs[i][1] <= bar[1] && tabs[i][3] > tabs[i][2]);
            assertTrue("tab " + i + " stands beside the one before", i == 0 || tabs[i][2] >= tabs[i - 1][3]);
        }
        assertTrue("the tabs spread over the bar", tabs[0][2] < page[3] / 3 && tabs[2][3] > page[3] * 2 / 3);
        assertTrue("the line is under the tabs, as wide as the page", line[0] >= bar[1] && line[3] - line[2] == page[3] - page[2]);
        assertTrue("the list is under the line", list[0] >= line[1]);
        assertEquals("the list fills the rest of the page", page[1], list[1]);
        assertEquals(page[3] - page[2], list[3] - list[2]);
        assertTrue(activity.findViewById(R.id.company_site_list).getParent()
                == activity.findViewById(R.id.company_site_list_refresh));
    }
}

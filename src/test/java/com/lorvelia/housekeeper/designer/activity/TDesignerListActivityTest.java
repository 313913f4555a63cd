package com.lorvelia.housekeeper.designer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.toolkit.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.newucenter.homepage.userhomepage.TUcenterHomePageActivity;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import testenv.FreshAppStart;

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
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The designer list page (`/tbt/designer/list`) asks for its filters, then for the designers, and
 * lays them out one below another on the page, each with its name, on the screen's own layout passes; its filter
 * tabs open their panels, its rows the designers' pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TDesignerListActivityTest {

    private static final String[] HOSTS = {"supreme.host.java", "supreme.host.c1", "supreme.host.c2"};
    private static final String[] NAMES = {"Lin Design", "Wang Design", "Chen Design"};
    private MockWebServer server;
    /** Rows the server sends before the named designers. */
    private String firstRows = "";

    @Before
    public void setUp() throws Exception {
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String result = "null";
                if (request.getPath().contains("designer/config/list")) {
                    result = "{\"goodStyle\":[{\"id\":\"12\",\"name\":\"Modern\"},{\"id\":\"13\",\"name\":\"Nordic\"}]}";
                } else if (request.getPath().contains("designer/list/v2")) {
                    StringBuilder list = new StringBuilder("[" + firstRows);
                    for (int i = 0; i < NAMES.length; i++) {
                        list.append(i == 0 ? "" : ",").append("{\"author\":{\"nickName\":\"").append(NAMES[i])
                                .append("\",\"uid\":\"").append(7 + i).append("\"},\"serviceInfo\":{\"servicePrice\":\"200/m2\"}}");
                    }
                    result = list.append("]").toString();
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty(host, server.url("/cgi/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty(host);
        }
        server.shutdown();
    }

    /** Runs the page, its frames laid out as the screen lays them, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theListLaysItsDesignersOutOneBelowAnotherOnThePage() throws Exception {
        TDesignerListActivity activity = Robolectric.buildActivity(TDesignerListActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.container_recycler) != null);
        RecyclerView list = activity.findViewById(R.id.container_recycler);
        waitFor(() -> list.getChildCount() >= NAMES.length && list.isShown());

        View page = activity.findViewById(R.id.fl_single_fragment_body);
        int[] at = new int[2];
        page.getLocationInWindow(at);
        int pageBottom = at[1] + page.getHeight();
        int lastBottom = -1;
        for (int i = 0; i < NAMES.length; i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.tv_designer_name);
            assertEquals(NAMES[i], name.getText().toString());
            assertTrue("row " + i + " has a size", row.getWidth() > 0 && row.getHeight() > 0);
            assertTrue("row " + i + " stands below the one before", row.getTop() >= lastBottom);
            assertTrue("row " + i + " lies in the list", row.getBottom() <= list.getHeight());
            row.getLocationInWindow(at);
            assertTrue("row " + i + " is on the page", at[1] + row.getHeight() <= pageBottom);
            assertTrue("the name of row " + i + " is shown", name.isShown() && name.getWidth() > 0 && name.getHeight() > 0);
            lastBottom = row.getBottom();
        }
    }

    /** A designer's row opens the designer's page; a tab of the filter bar opens its panel of choices. */
    @Test
    public void aRowOpensTheDesignersPageAndAFilterTabItsPanel() throws Exception {
        FreshAppStart.initRouter(RuntimeEnvironment.getApplication());
        TDesignerListActivity activity = Robolectric.buildActivity(TDesignerListActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.container_recycler) != null);
        RecyclerView list = activity.findViewById(R.id.container_recycler);
        waitFor(() -> list.getChildCount() >= NAMES.length);

        list.getChildAt(1).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TUcenterHomePageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("8", page.getStringExtra("target_uid"));

        activity.findViewById(R.id.tv_filter_1).performClick();
        waitFor(() -> {
            PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return panel != null && panel.isShowing() && shows(panel.getContentView(), "Nordic");
        });
    }

    /** A row without its author is shown with a blank name, above the designers that have one. */
    @Test
    public void aRowWithoutAnAuthorIsShownWithABlankName() throws Exception {
        firstRows = "{\"serviceInfo\":{\"servicePrice\":\"300/m2\"}},";
        TDesignerListActivity activity = Robolectric.buildActivity(TDesignerListActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.container_recycler) != null);
        RecyclerView list = activity.findViewById(R.id.container_recycler);
        waitFor(() -> list.getChildCount() > 1);
        assertEquals("", ((TextView) list.getChildAt(0).findViewById(R.id.tv_designer_name)).getText().toString());
        assertEquals(NAMES[0], ((TextView) list.getChildAt(1).findViewById(R.id.tv_designer_name)).getText().toString());
    }

    /** The filters' config here has one tab: a tap on a tab it left out changes nothing, the list stays. */
    @Test
    public void aTabTheConfigLeftOutIsIgnored() throws Exception {
        TDesignerListActivity activity = Robolectric.buildActivity(TDesignerListActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.container_recycler) != null);
        RecyclerView list = activity.findViewById(R.id.container_recycler);
        TextView firstTab = activity.findViewById(R.id.tv_filter_1);
        waitFor(() -> list.getChildCount() >= NAMES.length && "擅长风格".contentEquals(firstTab.getText()));

        activity.findViewById(R.id.tv_filter_3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NAMES[0], ((TextView) list.getChildAt(0).findViewById(R.id.tv_designer_name)).getText().toString());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}

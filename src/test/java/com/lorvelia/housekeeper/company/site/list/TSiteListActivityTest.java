package com.lorvelia.housekeeper.company.site.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.toolkit.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The company's 在建工地: the filter tabs in a bar under the title, the line under them, and the
 * sites' list under the bar filling the rest of the screen. Opened from a phase tile of the company
 * page, it asks the filter conditions, then the sites of the stage whose name the tile passed, under
 * that name on the 阶段 tab; a name that no stage has, or filter conditions that fail, list the sites
 * unfiltered. A 风格 or 小区 choice asks the list again with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class, qualifiers = "w360dp-h780dp")
public class TSiteListActivityTest {

    private MockWebServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();
    private volatile boolean filterFails;
    private ActivityController<TSiteListActivity> screen;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                try {
                    asked.add(URLDecoder.decode(path, "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                if (path.contains("action=BuildingSiteFilterCondition") && filterFails) {
                    return new MockResponse().setResponseCode(500);
                }
                if (path.contains("action=BuildingSiteFilterCondition")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"data\":{\"areaList\":["
                            + "{\"townid\":11,\"townname\":\"南山区\",\"address\":[{\"id\":101,\"name\":\"南山花园\"},{\"id\":102,\"name\":\"海岸城\"}]},"
                            + "{\"townid\":12,\"townname\":\"福田区\",\"address\":[{\"id\":201,\"name\":\"香蜜湖\"},{\"id\":202,\"name\":\"景田\"}]}],"
                            + "\"decorationStyle\":[{\"propertyName\":\"北欧\",\"wholeCode\":\"s1\"},{\"propertyName\":\"现代\",\"wholeCode\":\"s2\"}],"
                            + "\"decorationStage\":[{\"propertyName\":\"开工\",\"wholeCode\":\"P01\"},"
                            + "{\"propertyName\":\"水电\",\"wholeCode\":\"P02\"}]}}}");
                }
                if (path.contains("action=BuildingSiteList")) {
                    String report = "\"reports\":[{\"demo\":\"水电管线开槽完成\",\"files\":[{\"thumbnailSmall\":\"a.png\"},"
                            + "{\"thumbnailSmall\":\"b.png\"}],\"createUserInfo\":{\"nickname\":\"张工长\",\"identity\":\"项目经理\"}}]";
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"data\":[{\"id\":1,\"name\":\"南山花园 3栋\","
                            + "\"phase\":\"水电\"," + report + "},{\"id\":2,\"name\":\"海岸城 8栋\",\"phase\":\"水电\"," + report + "}]}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":{}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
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
        // Answers still on their way reach the next test's main looper: a screen left open would take them and ask
        // its next page from that test's server.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        System.clearProperty("supreme.host.dacapi");
        server.shutdown();
    }

    /** The shown text view whose text holds {@code text}, or null. */
    private static TextView shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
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

    private static boolean shows(View view, String text) {
        return shown(view, text) != null;
    }

    /** The view's top, bottom, left and right in the window. */
    private static int[] bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[]{at[1], at[1] + view.getHeight(), at[0], at[0] + view.getWidth()};
    }

    /** Runs the screen and its clock until the condition holds, waiting on the server's requests. */
    private void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
            shadowOf(Looper.getMainLooper()).idle();
            server.takeRequest(10, TimeUnit.MILLISECONDS);
        }
        assertTrue(asked.toString(), done.getAsBoolean());
    }

    /** Opens the list as the company page does: its 全部 with no stage name, a phase tile with the tile's. */
    private View open(String stageName) {
        Activity companyPage = Robolectric.buildActivity(Activity.class).setup().get();
        TSiteListActivity.start(companyPage, 7, 0, 0, "Alpha Decor Co", stageName);
        Intent started = shadowOf(companyPage).getNextStartedActivity();
        screen = Robolectric.buildActivity(TSiteListActivity.class, started).setup();
        return screen.get().getWindow().getDecorView();
    }

    private boolean listAskedWith(String... parts) {
        for (String request : asked) {
            boolean all = request.contains("action=BuildingSiteList");
            for (String part : parts) {
                all &= request.contains(part);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /** Taps a text as a finger does: the nearest view from it up that takes clicks. */
    private static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup.getContentView() : null;
    }

    /** The first site-list request that was sent, or "". */
    private String firstListRequest() {
        for (String request : asked) {
            if (request.contains("action=BuildingSiteList")) {
                return request;
            }
        }
        return "";
    }

    @Test
    public void theFilterTabsStandInABarUnderTheTitleAndTheListFillsTheRest() throws Exception {
        View root = open("");
        idleUntil(() -> shows(root, "南山花园 3栋"));

        int[] title = bounds(shown(root, "在建工地"));
        int[] bar = bounds(root.findViewById(R.id.filter_list));
        int[] line = bounds(root.findViewById(R.id.filter_line));
        int[] list = bounds(root.findViewById(R.id.company_site_list));
        int[] page = bounds(root.findViewById(R.id.root_view));
        int[][] tabs = {bounds(root.findViewById(R.id.tv_filter_1)), bounds(root.findViewById(R.id.tv_filter_2)),
                bounds(root.findViewById(R.id.tv_filter_3))};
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
        assertTrue(root.findViewById(R.id.company_site_list).getParent() == root.findViewById(R.id.company_site_list_refresh));
    }

    private static int[] at(View row, int id) {
        return bounds(row.findViewById(id));
    }

    @Test
    public void eachSiteIsARowOfItsNameItsReportAndItsAuthorAndTwoFitOnAScreen() throws Exception {
        View root = open("");
        RecyclerView list = root.findViewById(R.id.company_site_list);
        idleUntil(() -> list.getChildCount() > 1 && list.getChildAt(1).findViewById(R.id.item_title) != null);
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("海岸城 8栋", ((TextView) second.findViewById(R.id.item_title)).getText().toString());
        assertTrue("both rows show on the screen", at(second, R.id.item_author_layout)[1] <= bounds(list)[1]);
        assertTrue("the rows read apart", at(first, R.id.item_author_layout)[1] < at(second, R.id.item_title)[0]);
        int[] title = at(first, R.id.item_title);
        int[] state = at(first, R.id.item_state);
        int[] content = at(first, R.id.item_content);
        int[] grid = at(first, R.id.nine_grid_view);
        int[] author = at(first, R.id.item_author_layout);
        assertTrue("the phase stands on the name's line", state[2] >= title[3] && state[0] < title[1] && state[1] > title[0]);
        assertTrue("the report's text is under the name", content[0] >= title[1] && content[3] - content[2] > 200);
        assertTrue("the pictures are under the text", grid[0] >= content[1] && grid[1] - grid[0] > 50);
        assertTrue("the author line is under the pictures", author[0] >= grid[1]);
        assertTrue("the author's name follows the avatar", at(first, R.id.item_name)[2] >= at(first, R.id.item_avatar)[3]);
    }

    @Test
    public void scrollingToTheEndAsksTheNextPage() throws Exception {
        View root = open("");
        RecyclerView list = root.findViewById(R.id.company_site_list);
        idleUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return asked.stream().anyMatch(path -> path.contains("action=BuildingSiteList") && path.contains("page=3"));
        });
    }

    @Test
    public void aPhaseTileListsTheSitesOfItsStageUnderTheStageTab() throws Exception {
        View root = open("水电");
        idleUntil(() -> shows(root, "南山花园 3栋"));
        assertTrue(asked.toString(), asked.get(0).contains("action=BuildingSiteFilterCondition"));
        assertTrue(firstListRequest(), firstListRequest().matches(".*[?&]phase=P02(&.*)?"));
        assertEquals("水电", ((TextView) root.findViewById(R.id.tv_filter_3)).getText().toString());
    }

    @Test
    public void aPhaseNoStageHasStillListsTheSitesUnfiltered() throws Exception {
        View root = open("拆改");
        idleUntil(() -> shows(root, "南山花园 3栋"));
        assertTrue(firstListRequest(), firstListRequest().matches(".*[?&]phase=(&.*)?"));
        assertEquals("阶段", ((TextView) root.findViewById(R.id.tv_filter_3)).getText().toString());
    }

    @Test
    public void aPhaseTileStillListsTheSitesWhenTheFilterConditionsFail() throws Exception {
        filterFails = true;
        View root = open("水电");
        idleUntil(() -> shows(root, "南山花园 3栋"));
    }

    @Test
    public void aStyleChoiceAsksTheListWithItsStyleAndNamesTheTab() throws Exception {
        View root = open("");
        TSiteListViewModel model = ViewModelProviders.of((FragmentActivity) root.findViewById(R.id.filter_list).getContext())
                .get(TSiteListViewModel.class);
        // The style tab's panel takes the styles the screen holds when it opens: wait until the conditions reached it.
        idleUntil(() -> listAskedWith("companyId=7") && asked.toString().contains("BuildingSiteFilterCondition")
                && model.getSiteFilterLiveData().getValue() != null);
        root.findViewById(R.id.tv_filter_2).performClick();
        idleUntil(() -> popup() != null && shown(popup(), "北欧") != null && shown(popup(), "现代") != null);
        tap(shown(popup(), "现代"));
        idleUntil(() -> listAskedWith("style=s2", "page=1"));
        assertEquals("现代", ((TextView) root.findViewById(R.id.tv_filter_2)).getText().toString());
    }

    @Test
    public void theCommunityTabListsAnAreasCommunitiesAndAChoiceAsksTheListWithIt() throws Exception {
        View root = open("");
        idleUntil(() -> listAskedWith("companyId=7") && asked.toString().contains("BuildingSiteFilterCondition"));
        root.findViewById(R.id.tv_filter_1).performClick();
        idleUntil(() -> popup() != null && shown(popup(), "南山区") != null && shown(popup(), "福田区") != null
                && shown(popup(), "南山花园") != null);
        tap(shown(popup(), "福田区"));
        // The area's communities only, where all areas' were listed.
        idleUntil(() -> shown(popup(), "南山花园") == null && shown(popup(), "景田") != null);
        assertTrue("the communities stand right of the areas", bounds(shown(popup(), "景田"))[2] >= bounds(shown(popup(), "福田区"))[3]);
        tap(shown(popup(), "景田"));
        idleUntil(() -> listAskedWith("town_id=12", "buildingId=202", "page=1") && popup() == null);
        assertEquals("景田", ((TextView) root.findViewById(R.id.tv_filter_1)).getText().toString());
        // The tab is let go as the popup closes, so that a tap (the tabs take one 500 ms after the last)
        // opens the popup again.
        View tab = root.findViewById(R.id.tv_filter_1);
        idleUntil(() -> {
            if (!tab.isSelected()) {
                tab.performClick();
            }
            return shown(popup(), "南山区") != null;
        });
    }
}

package com.lorvelia.housekeeper.company.site.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.toolkit.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * 在建工地 (route /company/site/list/act), opened as the company page's sites section opens it: each site is
 * one row as tall as its content (its name and phase on a line, the report's text, its pictures, the author),
 * two rows fit on one screen, and scrolling to the end asks the next page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class, qualifiers = "zh-rCN-w360dp-h780dp")
public class TSiteListActivityTest {

    private MockWebServer siteServer;
    private final List<String> siteRequests = new CopyOnWriteArrayList<>();

    @After
    public void stopSiteServer() throws Exception {
        System.clearProperty("supreme.host.dacapi");
        if (siteServer != null) {
            siteServer.shutdown();
        }
    }

    /** Serves two sites a page, with pictures and an author, and opens the list as the company page does. */
    private RecyclerView openTwoSitesAPage() throws Exception {
        siteServer = new MockWebServer();
        siteServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                siteRequests.add(request.getPath());
                if (!request.getPath().contains("action=BuildingSiteList")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"data\":{}}}");
                }
                String report = "\"reports\":[{\"demo\":\"Pipes pressure-tested today\",\"files\":[{\"thumbnailSmall\":\"a.png\"},"
                        + "{\"thumbnailSmall\":\"b.png\"}],\"createUserInfo\":{\"nickname\":\"Zhang\",\"identity\":\"Foreman\"}}]";
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"data\":[{\"id\":1,\"name\":\"South Garden\","
                        + "\"phase\":\"Plumbing\"," + report + "},{\"id\":2,\"name\":\"Bay City\",\"phase\":\"Tiling\"," + report + "}]}}");
            }
        });
        siteServer.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.dacapi", siteServer.url("/dac").toString());
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
        Activity companyPage = Robolectric.buildActivity(Activity.class).setup().get();
        TSiteListActivity.start(companyPage, 7, "Alpha Decor Co");
        Intent started = shadowOf(companyPage).getNextStartedActivity();
        TSiteListActivity activity = Robolectric.buildActivity(TSiteListActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.company_site_list);
        laidOutUntil(list, () -> list.getChildCount() > 1 && list.getChildAt(1).findViewById(R.id.item_title) != null);
        return list;
    }

    private static void laidOutUntil(View view, BooleanSupplier done) throws InterruptedException {
        View root = view.getRootView();
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(780, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 360, 780);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static int[] at(View row, int id) {
        View view = row.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[] {at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()};
    }

    @Test
    public void eachSiteIsARowOfItsNameItsReportAndItsAuthorAndTwoFitOnAScreen() throws Exception {
        RecyclerView list = openTwoSitesAPage();
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("South Garden", ((TextView) first.findViewById(R.id.item_title)).getText().toString());
        assertEquals("Bay City", ((TextView) second.findViewById(R.id.item_title)).getText().toString());
        int[] listAt = new int[2];
        list.getLocationInWindow(listAt);
        assertTrue("both rows show on the screen", at(second, R.id.item_author_layout)[3] <= listAt[1] + list.getHeight());
        assertTrue("the rows read apart", at(first, R.id.item_author_layout)[3] < at(second, R.id.item_title)[1]);
        int[] title = at(first, R.id.item_title);
        int[] state = at(first, R.id.item_state);
        int[] content = at(first, R.id.item_content);
        int[] grid = at(first, R.id.nine_grid_view);
        int[] author = at(first, R.id.item_author_layout);
        assertTrue("the phase stands on the name's line", state[0] >= title[2] && state[1] < title[3] && state[3] > title[1]);
        assertTrue("the report's text is under the name", content[1] >= title[3] && content[2] - content[0] > 200);
        assertTrue("the pictures are under the text", grid[1] >= content[3] && grid[3] - grid[1] > 50);
        assertTrue("the author line is under the pictures", author[1] >= grid[3]);
        assertTrue("the author's name follows the avatar", at(first, R.id.item_name)[0] >= at(first, R.id.item_avatar)[2]);
    }

    @Test
    public void scrollingToTheEndAsksTheNextPage() throws Exception {
        RecyclerView list = openTwoSitesAPage();
        laidOutUntil(list, () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return siteRequests.stream().anyMatch(path -> path.contains("action=BuildingSiteList") && path.contains("page=3"));
        });
    }
}

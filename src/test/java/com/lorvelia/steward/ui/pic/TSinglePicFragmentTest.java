package com.lorvelia.steward.ui.pic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.steward.custom.sgv.StaggeredGridView;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import app.config.cache.CacheManager;
import app.toolkit.FileCache;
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
import org.robolectric.annotation.Config;

/**
 * The single picture grid: it shows the pictures that the server answers, a tap opens the big-picture screen on
 * that picture, and a space picked in its filter asks again with the space in the first filter slot, the refresh
 * that the pick starts ending with the answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSinglePicFragmentTest {

    private MockWebServer server;
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = org.robolectric.RuntimeEnvironment.getApplication();
        FileCache.getDefault().put("base_config_filterCollection",
                "{\"spaces\":[{\"typeId\":\"0\",\"value\":\"不限\"},{\"typeId\":\"5\",\"value\":\"卧室\"}]}");
        CacheManager.getInstance().getFetcher().register(new GlobalFilterItem());
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/cgi/picture/singleList")) {
                    return new MockResponse().setResponseCode(404);
                }
                String body;
                try {
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (Exception e) {
                    body = "";
                }
                bodies.add(body);
                if (!body.contains("page=0")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":[]}");
                }
                if (body.contains("roomTypeId=5")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":["
                            + "{\"pid\":\"9\",\"filename\":\"http://127.0.0.1:1/9.jpg\",\"width\":300,\"height\":400}]}");
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":["
                        + "{\"pid\":\"1\",\"filename\":\"http://127.0.0.1:1/1.jpg\",\"width\":300,\"height\":200},"
                        + "{\"pid\":\"2\",\"filename\":\"http://127.0.0.1:1/2.jpg\",\"width\":300,\"height\":500}]}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        SinglePicHelpers.getInstance().reload();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static TSinglePicFragment show(AppCompatActivity host) {
        TSinglePicFragment fragment = new TSinglePicFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    @Test
    public void theServersPicturesShowAndATapOpensThatPicture() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TSinglePicFragment fragment = show(host);
        final StaggeredGridView grid = fragment.getView().findViewById(R.id.single_pic_gridview);
        waitUntil(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals(2, grid.getAdapter().getItemCount());

        layOut(grid);
        View cell = grid.findViewWithTag("pic1");
        ((View) cell.getParent()).performClick();
        Intent big = shadowOf(host).getNextStartedActivity();
        assertEquals(TBigSinglePicActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(1, big.getIntExtra("index", -1));

        TBigSinglePicActivity activity = Robolectric.buildActivity(TBigSinglePicActivity.class, big).setup().get();
        ViewPager pager = activity.findViewById(R.id.pic_view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aPickedSpaceAsksInTheFirstFilterSlotTitlesItsTabAndEndsTheRefresh() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TSinglePicFragment fragment = show(host);
        final StaggeredGridView grid = fragment.getView().findViewById(R.id.single_pic_gridview);
        waitUntil(() -> grid.getAdapter().getItemCount() == 2);

        TextView spaceTab = fragment.getView().findViewById(R.id.txt_type_2);
        spaceTab.performClick();
        GridView panel = fragment.getView().findViewById(R.id.type_gridview);
        assertEquals(2, panel.getAdapter().getCount());
        panel.performItemClick(panel.getAdapter().getView(1, null, panel), 1, 1);
        TRefreshView refresh = fragment.getView().findViewById(R.id.single_refresh);
        assertTrue(refresh.isRefreshing());

        waitUntil(() -> grid.getAdapter().getItemCount() == 1);
        assertFalse(refresh.isRefreshing());
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("卧室", spaceTab.getText().toString());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.type_bg).getVisibility());
        assertTrue(bodies.toString(), bodies.stream().anyMatch(body -> body.contains("roomTypeId=5") && body.contains("spaceId=0")));
    }
}

package com.lorvelia.steward.ui.pic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.steward.custom.sgv.StaggeredGridView;
import com.lorvelia.steward.ui.pic.search.TSearchPicActivity;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import app.toolkit.PreferenceStore;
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
 * The picture tab: its pager holds the four grids, the first of which shows the server's design pictures; a tab
 * turns the pager to its grid and is kept as the last picture type, and the search asks for that grid's type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TPicFragmentTest {

    private MockWebServer server;
    private final List<String> paths = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (!path.startsWith("/cgi/picture/")) {
                    return new MockResponse().setResponseCode(404);
                }
                paths.add(path);
                String body = request.getBody().readUtf8();
                if (path.startsWith("/cgi/picture/designList") && body.contains("page=0")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":["
                            + "{\"id\":1,\"name\":\"客厅\",\"imgUrlTobato\":\"http://127.0.0.1:1/1.jpg\",\"width\":300,\"height\":200},"
                            + "{\"id\":2,\"name\":\"卧室\",\"imgUrlTobato\":\"http://127.0.0.1:1/2.jpg\",\"width\":300,\"height\":400}]}");
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":[]}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        DesignPicHelpers.getInstance().reload();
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

    private static int designCount(TPicFragment fragment) {
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof TDesignPicFragment && child.getView() != null) {
                StaggeredGridView grid = child.getView().findViewById(R.id.single_pic_gridview);
                return grid.getAdapter().getItemCount();
            }
        }
        return -1;
    }

    @Test
    public void thePagerHoldsTheFourGridsAndTheDesignGridShowsTheServersPictures() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final TPicFragment fragment = new TPicFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ViewPager pager = fragment.getView().findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        waitUntil(() -> designCount(fragment) == 2);
        assertEquals(2, designCount(fragment));
        assertTrue(paths.toString(), paths.stream().anyMatch(path -> path.startsWith("/cgi/picture/designList")));
    }

    @Test
    public void aTabTurnsThePagerIsKeptAndTheSearchAsksForItsType() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TPicFragment fragment = new TPicFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ViewPager pager = fragment.getView().findViewById(R.id.viewpager);
        ViewGroup tabs = fragment.getView().findViewById(R.id.pst_pic_tab);

        tabs.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(2, PreferenceStore.getDefault().getIntWithDefault("PIC_SHOW_TYPE", 4));

        fragment.getView().findViewById(R.id.img_search).performClick();
        Intent search = shadowOf(host).getNextStartedActivity();
        assertEquals(TSearchPicActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(2, search.getIntExtra("type", -1));

        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(1, PreferenceStore.getDefault().getIntWithDefault("PIC_SHOW_TYPE", 4));
    }
}
